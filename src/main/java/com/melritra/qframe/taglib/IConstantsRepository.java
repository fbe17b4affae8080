package com.melritra.qframe.taglib;

/**
 * 常量信息存储接口
 */
public interface IConstantsRepository {
    /**
     * 注册参数
     * 
     * @param key 对应curModule
     * @param c 需要解释的Constans实现, ConstantsMap
     */
    public void register(Class<?> key, ConstantsMap c);

    /**
     * 获取常量映射
     * 
     * @param constantsType 常量类型,不能为空
     * @param constantsField 常量key,不能为空
     * @return ConstantsMap 常量映射
     */
    public ConstantsMap getConstantsMap(String constantsType, String constantsField);

    /**
     * 获取常量描述信息
     * 
     * @param constantsType 常量类型,不能为空
     * @param constantsField 常量key,不能为空
     * @param value 常量值
     * @return String 常量描述
     */
    public String getConstantsDesc(String constantsType, String constantsField, Object value);
}
