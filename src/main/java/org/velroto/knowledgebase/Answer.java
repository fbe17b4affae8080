package org.velroto.knowledgebase;

import java.util.Set;

/**
 * query结果类。结果集中每一条为一个Knowledge类对象。
 *
 */
public interface Answer 
{
	/**
	 * 得到结果集合
	 * @return Knowledge Set
	 */
	public Set<Knowledge> getKwSet();
	
	/**
	 * 得到总结果条数
	 * @return total of results
	 */
	public int getTotalkw();
	
	/**
	 * 得到字符串结果
	 * @return string of result
	 */
	public String getString();
	
}
