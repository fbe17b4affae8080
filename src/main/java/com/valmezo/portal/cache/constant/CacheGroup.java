/*
 * Lists the four cache groups, each with an id code, a key name and a Chinese description, and
 * looks up a group by its id code.
 */
package com.valmezo.portal.cache.constant;

public enum CacheGroup {
	 BLACK_WHITE("1","BLACK_WHITE","黑白名单"), 
	 DEPARTMENT("2","DEPARTMENT","部门信息"),
	 PLATFORM("3","PLATFORM","平台信息"),
	 PLATFORM_INSTANCE("4","PLATFORM_INSTANCE","平台实例");
	public  String id;
	public  String name;
	public  String desc;
	CacheGroup(String id,String name,String desc){
		this.id = id;
		this.name = name;
		this.desc = desc;
	}
	/**
	 * Returns null for a null or unmatched id.
	 */
	public static CacheGroup getEnum(String id){
		if(id==null){
			return null;
		}
		for(CacheGroup type : CacheGroup.values()){
			if(id.equals(type.id)){
				return type;
			}
		}
		return null;
	}

}
