package org.velroto.knowledgebase;

import java.util.Map;

/**
 * 知识类。知识对象的接口。
 * 
 */
public interface Knowledge {
	/**
	 * 返回该通知知识所具有的属性（键值对）个数
	 * 
	 * @return number of attribution
	 */
	public int getAttSize();

	/**
	 * 返回该知识的属性（键值对）集合
	 * 
	 * @return set of attribution
	 */
	public Map<String, Attribute> getAttMap();

	/**
	 * 根据属性名，得到对应属性
	 * 
	 * @param name
	 *            名
	 * @return 属性类
	 */
	public Attribute getAttribute(String name);
	/**
	 * Text form of the knowledge; in KnowledgeImpl it is the attributes joined by tabs.
	 */
	public String getString();

}
