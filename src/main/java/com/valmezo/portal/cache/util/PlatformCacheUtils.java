/*
 * Copies the platform lookup map between the caller, MemCached under the PLATFORM group, and
 * CacheObjects: getCacheFromDB writes to both, and getMemFromCache refreshes CacheObjects from
 * MemCached when a value is found.
 */
package com.valmezo.portal.cache.util;

import com.valmezo.cri.cache.constant.CacheConstants;
import com.valmezo.cri.cache.util.MemCachedUtils;
import com.valmezo.cri.logger.SystemLogUtils;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.constant.CacheObjects;
import com.valmezo.portal.cache.vo.CachePlatformVo;

import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PlatformCacheUtils {//平台信息
	private static final String MAP_KEY="MAP";
	private static final ReadWriteLock dataLock = new ReentrantReadWriteLock();
	
	//将MAP set进cache
	public static void setMap(Map<String, CachePlatformVo> map) {
		// Unlike the other setters in these utilities this one is public, so a caller can update
		// MemCached without touching CacheObjects; with caching off it does nothing.
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				MemCachedUtils.set(MAP_KEY, map, CacheGroup.PLATFORM.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}
	
	//从cache中取出MAP对象
	@SuppressWarnings("unchecked")
	private static Map<String, CachePlatformVo> getMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(MAP_KEY, CacheGroup.PLATFORM.name);
				if (obj == null)
					return null;
				return (Map<String, CachePlatformVo>) obj;
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.readLock().unlock();
			}
		}
		// Null here covers a missing key, a failed read and caching switched off alike.
		return null;
	}
		
	//get对象
	public static void getMemFromCache(){
		Map<String, CachePlatformVo> map = getMap();
		if(map!=null){
			SystemLogUtils.Debug("将缓存platformMap存入内存");
			CacheObjects.setPlatformMap(map);
		}
	}
	
	
	public static void getCacheFromDB(Map<String, CachePlatformVo> map){ 
		// A null map is ignored, leaving both stores as they were; otherwise MemCached is written
		// before CacheObjects.
		if(map != null) {
			setMap(map);
			CacheObjects.setPlatformMap(map);
		}
	}
}
