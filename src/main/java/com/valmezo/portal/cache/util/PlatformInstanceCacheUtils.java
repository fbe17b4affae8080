/*
 * Holds platform-instance data in two views, instances grouped per platform and instances by their
 * own id. It moves them between the caller's data, MemCached under the PLATFORM_INSTANCE group,
 * and CacheObjects. getCacheFromDB writes each non-null view to MemCached and then to
 * CacheObjects. getMemFromCache reads both views back and replaces only those that MemCached
 * returns. MemCached access depends on CACHE_DATA_STATUS() and is guarded by this class's
 * read/write lock.
 */
package com.valmezo.portal.cache.util;

import com.valmezo.cri.cache.constant.CacheConstants;
import com.valmezo.cri.cache.util.MemCachedUtils;
import com.valmezo.cri.logger.SystemLogUtils;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.constant.CacheObjects;
import com.valmezo.portal.cache.vo.CachePlatformInstanceVo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PlatformInstanceCacheUtils {//平台实例信息
	//<platId,List<CachePlatformInstanceVo>>平台下实例信息
	private static final String LIST_MAP_KEY="LIST_MAP";
	//<id,CachePlatformInstanceVo>实例信息
	private static final String MAP_KEY="MAP";
	/**
	 * Guards only this class's two keys; MAP is shared by name with other utilities and kept apart
	 * by the PLATFORM_INSTANCE group.
	 */
	private static final ReadWriteLock dataLock = new ReentrantReadWriteLock();
	
	private static void setListMap(Map<String, List<CachePlatformInstanceVo>> listMap) {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				// CACHE_DATA_TIME() is passed as the time argument; a failure is only printed and
				// leaves any earlier MemCached value in place.
				MemCachedUtils.set(LIST_MAP_KEY, listMap, CacheGroup.PLATFORM_INSTANCE.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	private static void setMap(Map<String, CachePlatformInstanceVo> map) {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				MemCachedUtils.set(MAP_KEY, map, CacheGroup.PLATFORM_INSTANCE.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, List<CachePlatformInstanceVo>> getListMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(LIST_MAP_KEY, CacheGroup.PLATFORM_INSTANCE.name);
				if (obj == null)
					return null;
				return (Map<String, List<CachePlatformInstanceVo>>) obj;
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.readLock().unlock();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, CachePlatformInstanceVo> getMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(MAP_KEY, CacheGroup.PLATFORM_INSTANCE.name);
				if (obj == null)
					return null;
				return (Map<String, CachePlatformInstanceVo>) obj;
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.readLock().unlock();
			}
		}
		return null;
	}
		
	//get对象
	public static void getMemFromCache(){
		// The two views are read separately, so if only one is present in MemCached, only that one
		// is replaced in CacheObjects.
		Map<String, List<CachePlatformInstanceVo>> listMap = getListMap();
		if(listMap!=null){
			SystemLogUtils.Debug("将缓存instanceListMap存入内存");
			CacheObjects.setInstanceListMap(listMap);
		}
		Map<String, CachePlatformInstanceVo> map = getMap();
		if(map!=null){ 
			SystemLogUtils.Debug("将缓存instanceMap存入内存");
			CacheObjects.setInstanceMap(map);
		}
	}
	
	
	public static void getCacheFromDB(Map<String, List<CachePlatformInstanceVo>> listMap,
			Map<String, CachePlatformInstanceVo> map){
		// Passing null for either view updates just the other one, so the two views can differ
		// until both are supplied.
		if(listMap != null) {
			setListMap(listMap);
			CacheObjects.setInstanceListMap(listMap);
		}
		if(map != null){ 
			setMap(map);
			CacheObjects.setInstanceMap(map);
		}
	}
}
