/*
 * Declares flush and refresh operations, each rebuilding one cache group fully.
 */
package com.valmezo.portal.cache.service;

import com.valmezo.portal.cache.constant.CacheGroup;

public interface IDataCacheService {
    
    public void flushFullCache(CacheGroup group);
    
    public void refreshFullCache(CacheGroup group);
}
