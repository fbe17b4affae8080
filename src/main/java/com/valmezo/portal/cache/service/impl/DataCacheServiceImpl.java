/*
 * Rebuilds one cache group at a time from the configuration services. flushFullCache and
 * refreshFullCache each ask CacheStatusUtils for a status by the group's name. When a status comes
 * back, they load every row of that group, reshape the rows into maps, hand the maps to the
 * group's cache utility and mark the status successful. A ServiceException is logged and marks the
 * group failed instead.
 */
package com.valmezo.portal.cache.service.impl;

import com.valmezo.cri.cache.util.CacheStatusUtils;
import com.valmezo.cri.cache.vo.CacheStatusVo;
import com.valmezo.cri.exception.ServiceException;
import com.valmezo.cri.service.BaseService;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.service.IDataCacheService;
import com.valmezo.portal.cache.util.BwCacheUtils;
import com.valmezo.portal.cache.util.DepartmentCacheUtils;
import com.valmezo.portal.cache.util.PlatformCacheUtils;
import com.valmezo.portal.cache.util.PlatformInstanceCacheUtils;
import com.valmezo.portal.cache.vo.CacheDepartmentVo;
import com.valmezo.portal.cache.vo.CachePlatformInstanceVo;
import com.valmezo.portal.cache.vo.CachePlatformVo;
import com.valmezo.portal.domain.service.ICfgDepartmentService;
import com.valmezo.portal.domain.vo.CfgDepartmentVo;
import com.valmezo.portal.platform.po.CfgPlatformInstancePo;
import com.valmezo.portal.platform.po.CfgPlatformPo;
import com.valmezo.portal.platform.service.ICfgPlatformInstanceService;
import com.valmezo.portal.platform.service.ICfgPlatformService;
import com.valmezo.portal.system.constant.BwlistColor;
import com.valmezo.portal.system.constant.BwlistType;
import com.valmezo.portal.system.po.CfgBwlistPo;
import com.valmezo.portal.system.service.ICfgBwlistService;
import com.valmezo.portal.system.vo.CfgBwlistVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class DataCacheServiceImpl extends  BaseService implements IDataCacheService{
	
	@Autowired
	ICfgBwlistService bwlistService;
	@Autowired
	ICfgDepartmentService departmentService;
	@Autowired
	ICfgPlatformService platformService;
	@Autowired
	ICfgPlatformInstanceService platformInstanceService;

	@Override
	public void flushFullCache(CacheGroup group) {
		CacheStatusVo status = CacheStatusUtils.flush(group.name);
		// With a null status the reload is skipped, and the else branch calls getMemFromCache on
		// the group's utility; refreshFullCache does nothing in the same case.
		if(status != null){
			try {
				switch (group) {
				case BLACK_WHITE:
					cacheBlackWhite();
					break;
				case DEPARTMENT:
					cacheDepartment();
					break;
					
				case PLATFORM:
					cachePlatform();
					break;
					
				case PLATFORM_INSTANCE:
					cachePlatformInstance();
					break;
				default:
					break;
				}
				// Reached whenever the loader returned without throwing, including when it found
				// no rows and handed nothing to the cache.
				CacheStatusUtils.success(status);
			}catch (ServiceException e) {
				this.logFail("PORTAL", "定期全量缓存", group.desc, e);
				CacheStatusUtils.fail(group.name);
			}
		}else{
			switch (group) {
			case BLACK_WHITE:
				BwCacheUtils.getMemFromCache();
				break;
			case DEPARTMENT:
				DepartmentCacheUtils.getMemFromCache();
				break;
				
			case PLATFORM:
				PlatformCacheUtils.getMemFromCache();
				break;
				
			case PLATFORM_INSTANCE:
				PlatformInstanceCacheUtils.getMemFromCache();
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void refreshFullCache(CacheGroup group) {
		CacheStatusVo status = CacheStatusUtils.refresh(group.name);
		if(status != null){
			try {
				switch (group) {
				case BLACK_WHITE:
					cacheBlackWhite();
					break;
				case DEPARTMENT:
					cacheDepartment();
					break;
					
				case PLATFORM:
					cachePlatform();
					break;
					
				case PLATFORM_INSTANCE:
					cachePlatformInstance();
					break;
				default:
					break;
				}
				CacheStatusUtils.success(status);
			}catch (ServiceException e) {
				this.logFail("PORTAL", "刷新全量缓存", group.desc, e);
				CacheStatusUtils.fail(group.name);
			}
		}
	}
	
	/**
	 * Splits the list rows by color into per-type value lists, also collecting black parameter
	 * values into a flat list and white IP values into a map whose key and value are both the IP.
	 */
	private void cacheBlackWhite() throws ServiceException{
		Map<String, List<String>> blackmap = new ConcurrentHashMap<String, List<String>>();
		Map<String, List<String>> whitemap = new ConcurrentHashMap<String, List<String>>();
		List<String> bplist = new ArrayList<String>();
		Map<String, String> wimap = new ConcurrentHashMap<String,String>();
		List<CfgBwlistVo> list =bwlistService.query(new CfgBwlistPo(), null);
		for(CfgBwlistVo vo : list){
			// Rows whose color is neither black nor white fall through both branches and are
			// dropped.
			if(BwlistColor.BLACK.value.equals(vo.getColor())){
				// Example: two black rows of type X with values a and b give blackmap X -> [a, b];
				// a duplicate row adds its value twice.
				List<String> blist = blackmap.get(vo.getType());
				if(blist ==null){
					blist = new ArrayList<String>();
				}
				blist.add(vo.getBwlistValue());
				blackmap.put(vo.getType(), blist);
				if(BwlistType.PARA.value.equals(vo.getType())){
					bplist.add(vo.getBwlistValue());
				}
				
			}else if(BwlistColor.WHITE.value.equals(vo.getColor())){
				List<String> wlist = whitemap.get(vo.getType());
				if(wlist ==null){
					wlist = new ArrayList<String>();
				}
				wlist.add(vo.getBwlistValue());
				whitemap.put(vo.getType(), wlist);
				if(BwlistType.IP.value.equals(vo.getType())){
					wimap.put(vo.getBwlistValue(), vo.getBwlistValue());
				}
			}
		}
		// With no rows getCacheFromDB is not called, so an empty table never reaches the cache
		// utility.
		if(list !=null && list.size() >0){
			BwCacheUtils.getCacheFromDB(blackmap, whitemap, bplist, wimap);
		}
	}
	
	/**
	 * Copies each department into a cache record, groups the records by unit id and indexes them
	 * by id, then replaces each unit's list with only its root departments, whose children are
	 * linked in place.
	 */
	private void cacheDepartment() throws ServiceException{
		List<CfgDepartmentVo> list =departmentService.getDepartmentList();
		List<CacheDepartmentVo> relist = new ArrayList<CacheDepartmentVo>();
		Map<String,List<CacheDepartmentVo>> treeMap = new HashMap<String,List<CacheDepartmentVo>>();
		Map<String,CacheDepartmentVo> map = new HashMap<String,CacheDepartmentVo>();
		for(CfgDepartmentVo cfgvo : list){
			CacheDepartmentVo cachevo = new CacheDepartmentVo();
			BeanUtils.copyProperties(cfgvo, cachevo);
			relist.add(cachevo);
		}
		// map and treeMap share the same record objects, so the children lists set later by
		// getTopDepartment are also reachable from the id map.
		for(CacheDepartmentVo po : relist){
			List<CacheDepartmentVo> thislist = treeMap.get(po.getUnitId());
			if(thislist ==null){
				thislist = new ArrayList<CacheDepartmentVo>();
			}
			thislist.add(po);
			treeMap.put(po.getUnitId(),thislist );
			map.put(po.getId(), po);
		}
		Set<String> keys =treeMap.keySet();
		for(String key : keys){
			treeMap.put(key, getTopDepartment(treeMap.get(key)));
		}
		if(list !=null && list.size() >0){
			DepartmentCacheUtils.getCacheFromDB(treeMap,map);
		}
	}
	
	// Links each department to its children and returns the roots (parentId "0")
	private List<CacheDepartmentVo>  getTopDepartment(List<CacheDepartmentVo> list){
		// Children are searched only within the same unit's list, so a parent in another unit is
		// never linked. Every record is compared with every other, so cost grows with the square
		// of the unit's size. Example: A(id 1, parent 0) and B(id 2, parent 1) give A children [B]
		// with hasChildren true and state open, B an empty children list, and the result [A].
		List<CacheDepartmentVo> topList = new ArrayList<CacheDepartmentVo>();
		for (CacheDepartmentVo dpt : list) {
			List<CacheDepartmentVo> childrenDpt = new ArrayList<CacheDepartmentVo>();
			for (int j = 0; j < list.size(); j++) {
				CacheDepartmentVo dpt2 = list.get(j);
				if (StringUtils.equals(dpt2.getParentId(), dpt.getId())) {
					dpt.setHasChildren(true);
					dpt.setState("open");
					childrenDpt.add(dpt2);
				}
			}
			dpt.setChildren(childrenDpt);
			if ("0".equals(dpt.getParentId())) {
				topList.add(dpt);
			}
		}
		return topList;
	}
	
	/**
	 * Indexes every platform by id, so a repeated id keeps the last row; an empty or null result
	 * returns before any cache call.
	 */
	private void cachePlatform() throws ServiceException{
		List<CfgPlatformPo> list = platformService.query(new CfgPlatformPo(),null);
		Map<String,CachePlatformVo> map = new HashMap<String,CachePlatformVo>();
		if(list !=null && list.size() >0){
			for(CfgPlatformPo cfgvo : list){
				CachePlatformVo cachevo = new CachePlatformVo();
				BeanUtils.copyProperties(cfgvo, cachevo);
				map.put(cachevo.getId(), cachevo);
			}
			PlatformCacheUtils.getCacheFromDB(map);
		}else{
			return;
		}
	}
	
	private void cachePlatformInstance() throws ServiceException{
		List<CfgPlatformInstancePo> list = platformInstanceService.query(new CfgPlatformInstancePo(), null);
		Map<String,CachePlatformInstanceVo> map = new HashMap<String,CachePlatformInstanceVo>();
		Map<String,List<CachePlatformInstanceVo>> listMap = new HashMap<String,List<CachePlatformInstanceVo>>();
		if(list !=null && list.size() >0){
			for(CfgPlatformInstancePo cfgvo : list){
				CachePlatformInstanceVo cachevo = new CachePlatformInstanceVo();
				BeanUtils.copyProperties(cfgvo, cachevo);
				map.put(cachevo.getId(), cachevo);
				// Groups instances by platform id while also indexing them by their own id, so
				// both lookups share the same record objects.
				List<CachePlatformInstanceVo> thislist = listMap.get(cfgvo.getPlatformId());
				if(thislist==null){
					thislist = new ArrayList<CachePlatformInstanceVo>();
				}
				thislist.add(cachevo);
				listMap.put(cachevo.getPlatformId(), thislist);
			}
			PlatformInstanceCacheUtils.getCacheFromDB(listMap,map);
		}else{
			return;
		}
	}

}
