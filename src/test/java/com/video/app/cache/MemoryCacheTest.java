package com.video.app.cache;

import android.app.Application;
import android.support.v4.util.LruCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryCacheTest {
    private final MemoryCache cache = MemoryCache.getInstance();

    @Before
    public void empty() {
        cache.clear();
    }

    @Test
    public void putGetRemove() {
        cache.put("a", "one");
        cache.put("a", "two");
        cache.put("", "ignored");
        assertEquals("two", cache.get("a", String.class));
        assertTrue(cache.contains("a"));
        assertFalse(cache.contains(""));
        cache.remove("a");
        assertNull(cache.get("a"));
    }

    @Test
    public void theBoundIsAnEighthOfTheHeapCountedInEntries() throws Exception {
        Field f = MemoryCache.class.getDeclaredField("cache");
        f.setAccessible(true);
        LruCache<?, ?> lru = (LruCache<?, ?>) f.get(cache);
        assertEquals(Runtime.getRuntime().maxMemory() / 8, lru.maxSize());
        cache.put("a", "one");
        cache.put("b", "x".repeat(1000));
        assertEquals(2, lru.size());
    }
}
