package com.video.app.cache;

/**
 * Cache接口
 */

public interface ICache {
    /**
     * 存数据
     */
    void put(String key, Object object);

    /**
     * 取缓存数据对象
     */
    Object get(String key);

    /**
     * 清除指定key的缓存内容
     */
    void remove(String key);

    /**
     * 是否有该key的缓存
     */
    boolean contains(String key);

    /**
     * 清除所有缓存
     */
    void clear();
}
