/*
 * Background thread that runs a full refresh of one cache group, so callers such as
 * SystemParamUtils.refreshCache return without waiting for it.
 */
package com.valmezo.portal.cache.task;

import com.melritra.qframe.utils.BeanFactoryUtil;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.service.IDataCacheService;

public class RefreshCacheThread extends Thread {
	
	/**
	 * Static, so the bean found by the first thread that runs is reused by every later instance.
	 */
	private static IDataCacheService dataCacheService;
	private CacheGroup group;
	

	public RefreshCacheThread(CacheGroup group) {
		super();
		this.group = group;
	}

	@Override
	public void run(){
		try{
			if(dataCacheService==null){
				dataCacheService = (IDataCacheService)BeanFactoryUtil.getBean("dataCacheService");
			}
			dataCacheService.refreshFullCache(this.group);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
