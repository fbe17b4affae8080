/*
 * Declares the single search entry point: a question string and a result limit produce an Answer.
 */
package org.velroto.knowledgebase;

/**
 * 查询接口
 * 
 */
public interface KnowledgeQuery
{
	public Answer query(String questionStr, int top) throws Exception;
}
