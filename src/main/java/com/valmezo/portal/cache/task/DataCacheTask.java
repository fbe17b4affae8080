/*
 * Timer job that asks the data cache service to flush four cache groups in a fixed order:
 * black/white lists, departments, platforms, then platform instances.
 */
package com.valmezo.portal.cache.task;

import com.valmezo.cri.exception.BaseException;
import com.valmezo.cri.logger.SystemLogUtils;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.service.IDataCacheService;

import java.util.TimerTask;

import org.springframework.beans.factory.annotation.Autowired;

public class DataCacheTask extends TimerTask {
	@Autowired
	IDataCacheService dataCacheService;

	@Override
	public void run() {
		// An exception from one group skips the groups after it for this run; the exception is
		// printed and a portal failure entry is logged.
		try{
			dataCacheService.flushFullCache(CacheGroup.BLACK_WHITE);
			dataCacheService.flushFullCache(CacheGroup.DEPARTMENT);
			dataCacheService.flushFullCache(CacheGroup.PLATFORM);
			dataCacheService.flushFullCache(CacheGroup.PLATFORM_INSTANCE);
		}catch(Exception e){
			e.printStackTrace();
			SystemLogUtils.Fail("PORTAL", "刷新","缓存", new BaseException("刷新缓存出错"));
		}catch(Throwable t){
			t.printStackTrace();
		}
	}

}
