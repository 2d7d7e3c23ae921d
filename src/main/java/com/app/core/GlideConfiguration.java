/*
 * Glide module that enlarges the image caches and routes URL loads through a shared OkHttp client.
 * applyOptions scales Glide's computed memory cache and bitmap pool and sets a disk cache under
 * the app cache directory. It reads the directory through AppUtils.getContext(), so AppUtils.init
 * must run before Glide is first built.
 */
package com.app.core;

import app.net.util.OkHttpClientFactory;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import java.io.InputStream;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        // The casts truncate; for example, a computed 20,971,520-byte cache becomes 31,457,280
        // bytes.
        int customMemoryCacheSize = (int) (1.5 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.5 * defaultBitmapPoolSize);
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
        // The disk cache is capped at 1024 × 1024 × 250 = 262,144,000 bytes and lives in an
        // "image" folder inside the cache directory.
        builder.setDiskCache(new DiskLruCacheFactory(AppUtils.getContext().getCacheDir() + "/image", 1024 * 1024 * 250));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // GlideUrl models are fetched through the client built by OkHttpClientFactory.
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpClientFactory.createClient()));
    }
}
