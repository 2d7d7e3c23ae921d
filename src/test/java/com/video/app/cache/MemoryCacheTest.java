package com.video.app.cache;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
    public void entriesPastTheBoundAreEvicted() {
        cache.put("small", "kept until the cache overflows");
        // The bound is an eighth of the heap in bytes; a text counts two bytes per char.
        long bound = Runtime.getRuntime().maxMemory() / 8;
        String big = "x".repeat((int) (bound / 2 + 1));
        cache.put("big", big);
        assertNull(cache.get("big"));
        assertNull(cache.get("small"));
    }
}
