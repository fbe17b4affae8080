/*
 * Moves the black/white list data (black map, white map, black parameter list and white IP map)
 * between data handed in by the caller, MemCached under the BLACK_WHITE group, and the in-process
 * CacheObjects holder. getCacheFromDB writes each non-null structure to MemCached and then to
 * CacheObjects. getMemFromCache reads each one back from MemCached and copies only the non-null
 * ones into CacheObjects. Every private setter and getter acts only when
 * CacheConstants.CACHE_DATA_STATUS() is true, and it holds the class-wide read/write lock around
 * its single MemCached call.
 */
package com.valmezo.portal.cache.util;

import com.valmezo.cri.cache.constant.CacheConstants;
import com.valmezo.cri.cache.util.MemCachedUtils;
import com.valmezo.cri.logger.SystemLogUtils;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.constant.CacheObjects;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BwCacheUtils {//黑白名单内容
	private static final String BLACK_MAP_KEY = "BLACK_MAP";		//黑名单	key->unitId_callType    value->blackList
	private static final String WHITE_MAP_KEY = "WHITE_MAP";		//白名单	key->unitId_callType    value->whiteList
	private static final String BLACK_PARAM_LIST_LEY = "BLACK_PARAM_LIST";	//黑名单参数
	private static final String WHITE_IP_MAP_KEY = "WHITE_IP_MAP";   //白名单Ip
	/**
	 * One lock covers all four keys within this JVM: a writer excludes other writers and all
	 * readers, while reads of different keys may run together; it does not coordinate separate
	 * processes that share the MemCached.
	 */
	private static final ReadWriteLock dataLock = new ReentrantReadWriteLock();

	private static void setBlackMap(Map<String, List<String>> map) {
		// When caching is switched off the write is skipped silently, but getCacheFromDB still
		// updates CacheObjects.
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				// CACHE_DATA_TIME() is passed as the time argument; a failed set is only printed,
				// so the caller cannot tell it from success.
				MemCachedUtils.set(BLACK_MAP_KEY, map, CacheGroup.BLACK_WHITE.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	private static void setWhiteMap(Map<String, List<String>> map) {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				MemCachedUtils.set(WHITE_MAP_KEY, map, CacheGroup.BLACK_WHITE.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	private static void setBlackParamList(List<String> list) {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				MemCachedUtils.set(BLACK_PARAM_LIST_LEY, list, CacheGroup.BLACK_WHITE.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	private static void setWhiteIpMap(Map<String, String> map) {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.writeLock().lock();
			try {
				MemCachedUtils.set(WHITE_IP_MAP_KEY, map, CacheGroup.BLACK_WHITE.name,CacheConstants.CACHE_DATA_TIME());
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.writeLock().unlock();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, List<String>> getBlackMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				// A missing key, a failed read and caching switched off all yield null, which
				// getMemFromCache treats as leave the in-memory copy unchanged.
				Object obj = MemCachedUtils.get(BLACK_MAP_KEY, CacheGroup.BLACK_WHITE.name);
				if (obj == null)
					return null;
				return (Map<String, List<String>>) obj;
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.readLock().unlock();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, List<String>> getWhiteMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(WHITE_MAP_KEY, CacheGroup.BLACK_WHITE.name);
				if (obj == null)
					return null;
				return (Map<String, List<String>>) obj;
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.readLock().unlock();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static List<String> getBlackParamList() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(BLACK_PARAM_LIST_LEY, CacheGroup.BLACK_WHITE.name);
				if (obj == null)
					return null;
				return (List<String>) obj;
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dataLock.readLock().unlock();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> getWhiteIpMap() {
		if(CacheConstants.CACHE_DATA_STATUS()){
			dataLock.readLock().lock();
			try {
				Object obj = MemCachedUtils.get(WHITE_IP_MAP_KEY, CacheGroup.BLACK_WHITE.name);
				if (obj == null)
					return null;
				return (Map<String, String>) obj;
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
		// Each of the four structures is loaded on its own, so a partial cache leaves the other
		// in-memory values as they were; for example, if only WHITE_IP_MAP is present, only the
		// white IP map in CacheObjects changes.
		Map<String, List<String>> blackmap = getBlackMap();
		if(blackmap!=null){
			SystemLogUtils.Debug("将缓存BlackMap存入内存");
			CacheObjects.setBlackMap(blackmap);
		}
		Map<String, List<String>> whitemap = getWhiteMap();
		if(whitemap!=null){
			SystemLogUtils.Debug("将缓存Whitemap存入内存");
			CacheObjects.setWhiteMap(whitemap);
		}
		List<String> bplist = getBlackParamList();
		if(bplist!=null){
			SystemLogUtils.Debug("将缓存BlackParamList存入内存");
			CacheObjects.setBlackParamList(bplist);
		}
		Map<String, String> wimap = getWhiteIpMap();
		if(wimap!=null){
			SystemLogUtils.Debug("将缓存WhiteIpMap存入内存");
			CacheObjects.setWhiteIpMap(wimap);
		}
	}
	
	
	/**
	 * Null arguments are skipped, which lets a caller refresh only some structures; each non-null
	 * one goes to MemCached first and then to CacheObjects, so this JVM sees the new data even
	 * when the MemCached write was skipped or failed.
	 */
	public static void getCacheFromDB(Map<String, List<String>> blackmap,
			Map<String, List<String>> whitemap,
			List<String> bplist,
			Map<String, String> wimap){
		if(blackmap != null) {
			SystemLogUtils.Debug("将数据库BlackMap存入缓存");
			setBlackMap(blackmap);
			CacheObjects.setBlackMap(blackmap);
		}
		if(whitemap != null) {
			SystemLogUtils.Debug("将数据库Whitemap存入缓存");
			setWhiteMap(whitemap);
			CacheObjects.setWhiteMap(whitemap);
		}
		if(bplist != null) {
			SystemLogUtils.Debug("将数据库BlackParamList存入缓存");
			setBlackParamList(bplist);
			CacheObjects.setBlackParamList(bplist);
		}
		if(wimap != null) {
			SystemLogUtils.Debug("将数据库WhiteIpMap存入缓存");
			setWhiteIpMap(wimap);
			CacheObjects.setWhiteIpMap(wimap);
		}
	}
	
}
