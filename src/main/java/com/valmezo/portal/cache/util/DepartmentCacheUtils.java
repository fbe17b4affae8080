/*
 * Keeps department data in two shapes, a per-unit department list and a per-department lookup, in
 * step between the caller's data, MemCached under the DEPARTMENT group, and CacheObjects.
 * getCacheFromDB pushes each non-null map to MemCached and then to CacheObjects. getMemFromCache
 * pulls both back and replaces only the maps that MemCached returns. Access to MemCached depends
 * on CACHE_DATA_STATUS() and is guarded by this class's own read/write lock.
 */
package com.valmezo.portal.cache.util;

import com.valmezo.cri.cache.constant.CacheConstants;
import com.valmezo.cri.cache.util.MemCachedUtils;
import com.valmezo.cri.logger.SystemLogUtils;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.constant.CacheObjects;
import com.valmezo.portal.cache.vo.CacheDepartmentVo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DepartmentCacheUtils {//坐席部门信息
	//<unitId,List<CacheDepartmentVo>>单位下部门信息树
	private static final String TREE_MAP_KEY="TREE_MAP";
	//<dptId,CacheDepartmentVo>部门信息
	private static final String MAP_KEY="MAP";
	/**
	 * The key MAP is also used by the platform utilities; the group name passed with each call
	 * keeps the entries apart. This lock guards only the two department keys.
	 */
	private static final ReadWriteLock dataLock = new ReentrantReadWriteLock();

	private static void setTreeMap(Map<String, List<CacheDepartmentVo>> treeMap) {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				MemCachedUtils.set(TREE_MAP_KEY, treeMap, CacheGroup.DEPARTMENT.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	private static void setMap(Map<String, CacheDepartmentVo> map) {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				MemCachedUtils.set(MAP_KEY, map, CacheGroup.DEPARTMENT.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, List<CacheDepartmentVo>> getTreeMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(TREE_MAP_KEY, CacheGroup.DEPARTMENT.name);
				if (obj == null)
					return null;
				return (Map<String, List<CacheDepartmentVo>>) obj;
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.readLock().unlock();
			}
		}
		// Reached when caching is off or the read threw, so callers get the same null as for a
		// missing key.
		return null;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, CacheDepartmentVo> getMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(MAP_KEY, CacheGroup.DEPARTMENT.name);
				if (obj == null)
					return null;
				return (Map<String, CacheDepartmentVo>) obj;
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
		// A null from either getter leaves the matching CacheObjects map untouched.
		Map<String, List<CacheDepartmentVo>> treeMap = getTreeMap();
		if(treeMap!=null){
			SystemLogUtils.Debug("将缓存DptTreeMap存入内存");
			CacheObjects.setDepartmentTreeMap(treeMap);
		}
		Map<String, CacheDepartmentVo> map = getMap();
		if(map!=null){ 
			SystemLogUtils.Debug("将缓存dptMap存入内存");
			CacheObjects.setDepartmentMap(map);
		}
	}
	
	
	public static void getCacheFromDB(Map<String, List<CacheDepartmentVo>> treeMap,
			Map<String, CacheDepartmentVo> map){
		// The two maps are stored separately, so passing null for one keeps its earlier MemCached
		// and in-memory values.
		if(treeMap != null) {
			setTreeMap(treeMap);
			CacheObjects.setDepartmentTreeMap(treeMap);
		}
		if(map != null){ 
			setMap(map);
			CacheObjects.setDepartmentMap(map);
		}
	}
}
