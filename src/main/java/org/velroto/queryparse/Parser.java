package org.velroto.queryparse;

import org.apache.lucene.search.Query;
import org.velroto.knowledgebase.Question;

/**
 * 该接口定义了一个Parser的基本方法
 * 目的是将一个自然语言形势的一个query转换成 Lucene 的 Query的语法形势
 *
 */
public interface  Parser
{
	
	  /**
	   * 将一个query转换为
	   * Lucene的query
	   * @param q
	   * @return
	   */
	 public Query parse(Question q);

}
