/*
 * Contract for a named key-value cache of Cacheable entries. It reports limits on lifetime, count
 * and size, keeps hit and miss counters, and offers a getL1Only lookup.
 */
package com.lib.ut.cache;

import java.util.Collection;

public interface Cache<K, V> {
    public void put(String key, Cacheable value);

    public Cacheable get(String key);

    public Cacheable getL1Only(String key);

    public boolean containsKey(String key);

    public void remove(String key);

    public int getCacheSize();

    public long getMaxLifetime();

    public long getMaxNum();

    public long getMaxSize();

    public long getCacheHits();

    public long getCacheMisses();

    public void clear();

    public Collection values();

    public String getName();
}
