/*
 * Holds process-wide cached lookup data in static fields: black and white lists, department maps
 * and trees, platforms and platform instances. Each pair of static accessors reads or swaps a
 * whole reference, so a setter replaces the structure rather than merging into it, and a caller
 * that fetched the old map keeps seeing it. No field is given an initial value here, so every
 * getter returns null until its setter has run.
 */
package com.valmezo.portal.cache.constant;

import com.valmezo.portal.cache.vo.CacheDepartmentVo;
import com.valmezo.portal.cache.vo.CachePlatformInstanceVo;
import com.valmezo.portal.cache.vo.CachePlatformVo;

import java.util.List;
import java.util.Map;

public class CacheObjects {
	 /**
	  * The first four fields are public as well as exposed through accessors, so they can also be
	  * assigned directly without the setters.
	  */
	 public static Map<String, List<String>> blackMap;
	 public static Map<String, List<String>> whiteMap;
	 public static Map<String, String> whiteIpMap;
	 public static List<String> blackParamList;
	 /**
	  * Unlike the public fields above, the remaining five are reachable only through their static
	  * getters and setters.
	  */
	 private static Map<String, List<CacheDepartmentVo>> departmentTreeMap;
	 private static Map<String, CacheDepartmentVo> departmentMap;
	 private static Map<String, CachePlatformVo> platformMap;
	 private static Map<String, CachePlatformInstanceVo> instanceMap;
	 private static Map<String, List<CachePlatformInstanceVo>> instanceListMap;
	

	public static Map<String, List<String>> getBlackMap() {
		return blackMap;
	}

	/**
	 * Stores the given map itself, not a copy, so later changes the caller makes to that map show
	 * through the cache.
	 */
	public static void setBlackMap(Map<String, List<String>> blackMap) {
		CacheObjects.blackMap = blackMap;
	}

	public static Map<String, List<String>> getWhiteMap() {
		return whiteMap;
	}

	public static void setWhiteMap(Map<String, List<String>> whiteMap) {
		CacheObjects.whiteMap = whiteMap;
	}

	public static Map<String, String> getWhiteIpMap() {
		return whiteIpMap;
	}

	public static void setWhiteIpMap(Map<String, String> whiteIpMap) {
		CacheObjects.whiteIpMap = whiteIpMap;
	}

	public static List<String> getBlackParamList() {
		return blackParamList;
	}

	public static void setBlackParamList(List<String> blackParamList) {
		CacheObjects.blackParamList = blackParamList;
	}

	public static Map<String, List<CacheDepartmentVo>> getDepartmentTreeMap() {
		return departmentTreeMap;
	}

	public static void setDepartmentTreeMap(
    		Map<String, List<CacheDepartmentVo>> departmentTreeMap) {
		CacheObjects.departmentTreeMap = departmentTreeMap;
	}

	public static Map<String, CacheDepartmentVo> getDepartmentMap() {
		return departmentMap;
	}

	public static void setDepartmentMap(
    		Map<String, CacheDepartmentVo> departmentMap) {
		CacheObjects.departmentMap = departmentMap;
	}

	public static void setPlatformMap(Map<String, CachePlatformVo> platformMap) {
		CacheObjects.platformMap = platformMap;
	}

	public static Map<String, CachePlatformVo> getPlatformMap() {
		return platformMap;
	}

	public static Map<String, CachePlatformInstanceVo> getInstanceMap() {
		return instanceMap;
	}

	public static void setInstanceMap(Map<String, CachePlatformInstanceVo> instanceMap) {
		CacheObjects.instanceMap = instanceMap;
	}

	public static Map<String, List<CachePlatformInstanceVo>> getInstanceListMap() {
		return instanceListMap;
	}

	public static void setInstanceListMap(Map<String, List<CachePlatformInstanceVo>> instanceListMap) {
		CacheObjects.instanceListMap = instanceListMap;
	}
}
