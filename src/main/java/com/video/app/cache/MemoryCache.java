package com.video.app.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import app.log.LogUtils;

/**
 * 基于LruCache的内存缓存，容量为最大可用内存的1/8
 */

public class MemoryCache implements ICache {

    private static MemoryCache instance;
    private LruCache<String, Object> cache;

    private MemoryCache() {
        // Capacity is one eighth of the heap limit in bytes, as sizeOf measures entries. For
        // example, a 256 MB heap gives 33554432.
        int max = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Object>(max) {
            @Override
            protected int sizeOf(String key, Object value) {
                return byteSize(value);
            }
        };
    }

    /**
     * Bytes an entry takes: a bitmap's pixels, a byte array's length, two bytes per char of a
     * text; other objects count as one byte.
     */
    static int byteSize(Object value) {
        if (value instanceof Bitmap) {
            return Math.max(1, ((Bitmap) value).getByteCount());
        } else if (value instanceof byte[]) {
            return Math.max(1, ((byte[]) value).length);
        } else if (value instanceof CharSequence) {
            return Math.max(1, ((CharSequence) value).length() * 2);
        }
        return 1;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a cache.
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
        // Null or empty keys are ignored without storing anything.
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
        // Uses get, so the check also marks the entry as most recently used.
        return cache.get(key) != null;
    }

    @Override
    public void clear() {
        cache.evictAll();
    }

}
