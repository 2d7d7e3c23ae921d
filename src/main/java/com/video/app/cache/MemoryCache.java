/*
 * Process-wide singleton memory cache over an LruCache. put ignores empty keys and replaces an
 * existing value, and a typed get casts the stored object to the caller's type.
 */
package com.video.app.cache;

import android.support.v4.util.LruCache;
import android.text.TextUtils;

import app.log.LogUtils;

/**
 * 基于LruCache的内存缓存，容量为最大可用内存的1/8
 */

public class MemoryCache implements ICache {

    private static volatile MemoryCache instance;
    private LruCache<String, Object> cache;

    private MemoryCache() {
        int max = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<>(max);
    }

    /**
     * Double-checked locking: the volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static MemoryCache getInstance() {
        if (instance == null) {
            synchronized (MemoryCache.class) {
                if (instance == null) {
                    instance = new MemoryCache();
                }
            }
        }
        return instance;
    }


    /**
     * 取指定类型的缓存对象，出错时返回null
     **/
    public synchronized <T  extends Object> T get(String key, Class<T> clazz) {
        T value = null;
        try {
            value = (T) cache.get(key);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return value;
    }

    @Override
    public synchronized void put(String key, Object value) {
        // Null or empty keys are dropped without notice. LruCache itself throws on a null value.
        if (TextUtils.isEmpty(key)) return;
        if (cache.get(key) != null) {
            cache.remove(key);
        }
        cache.put(key, value);
    }

    @Override
    public Object get(String key) {
        return cache.get(key);
    }

    @Override
    public void remove(String key) {
        if (cache.get(key) != null)
            cache.remove(key);
    }

    @Override
    public boolean contains(String key) {
        // A key counts as present only when its value is non-null, and the lookup also refreshes
        // that entry's recency.
        return cache.get(key) != null;
    }

    @Override
    public void clear() {
        cache.evictAll();
    }

}
