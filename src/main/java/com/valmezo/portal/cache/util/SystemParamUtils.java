/*
 * Read-side access over CacheObjects: lookups by IP, unit, department, platform and instance id
 * read the in-process maps, getAllFromCache reloads them from MemCached, and refreshCache starts a
 * background full refresh.
 */
package com.valmezo.portal.cache.util;

import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.constant.CacheObjects;
import com.valmezo.portal.cache.task.RefreshCacheThread;
import com.valmezo.portal.cache.vo.CacheDepartmentVo;
import com.valmezo.portal.cache.vo.CachePlatformInstanceVo;
import com.valmezo.portal.cache.vo.CachePlatformVo;

import java.util.List;
import java.util.Map;

public class SystemParamUtils {
	
	/**
	 * 开线程更新缓存
	 * @param group
	 */
	public static void refreshCache(CacheGroup group){
		// A new thread is started on each call and the calls are not serialized, so two quick
		// calls for the same group run two refreshes at once.
		RefreshCacheThread thread = new RefreshCacheThread(group);
		thread.start();
	}
	
	/**
	 * 判断是否是白名单
	 * @param ip
	 * @return
	 */
	public static boolean isWhiteIp(String ip){
		Map<String, String> map = CacheObjects.getWhiteIpMap();
		if(map == null){ 
			return false;
		}else{
			// Membership is decided by the value for the key, so an IP mapped to a null value
			// counts as not white-listed.
			return map.get(ip)!=null;
		}
	}
	
	/**
	 * 获取黑名单规则
	 * @return
	 */
	public static List<String> getBlackParam(){
		return CacheObjects.getBlackParamList();
	}
	
	public static List<CacheDepartmentVo> getDepartmentTree(String unitId){
		Map<String, List<CacheDepartmentVo>> map = CacheObjects.getDepartmentTreeMap();
		// Returns null for a unit id that has no entry in the map.
		return map.get(unitId);
	}
	
	public static CacheDepartmentVo getDepartment(String dptId){
		Map<String, CacheDepartmentVo> map = CacheObjects.getDepartmentMap();
		return map.get(dptId);
	}
	
	public static CachePlatformVo getPlatform(String platformId){
		Map<String, CachePlatformVo> map = CacheObjects.getPlatformMap();
		return map.get(platformId);
	}
	
	public static List<CachePlatformInstanceVo> getInstanceList(String platformId){
		Map<String, List<CachePlatformInstanceVo>> map = CacheObjects.getInstanceListMap();
		return map.get(platformId);
	}
	
	public static CachePlatformInstanceVo getInstance(String id){
		Map<String, CachePlatformInstanceVo> map = CacheObjects.getInstanceMap();
		return map.get(id);
	}
	
	public static void getAllFromCache(){
		// Each utility replaces only the in-memory structures that MemCached returned, so the
		// order of these calls does not change the result.
		BwCacheUtils.getMemFromCache();
		DepartmentCacheUtils.getMemFromCache();
		PlatformCacheUtils.getMemFromCache();
		PlatformInstanceCacheUtils.getMemFromCache();
	}

}
