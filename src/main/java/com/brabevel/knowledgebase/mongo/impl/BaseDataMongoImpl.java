/*
 * Runs a paged MongoDB find on the collection named by a BaseQuestion and returns the cursor. With
 * no query object it pages through the whole collection; otherwise it pages through the matching
 * documents only.
 */
package com.brabevel.knowledgebase.mongo.impl;

import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.brabevel.knowledgebase.knowledge.BaseQuestion;
import com.brabevel.knowledgebase.mongo.IBaseDataMongo;

import common.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;

public class BaseDataMongoImpl implements IBaseDataMongo {

	@Autowired
	MongoOperations mongoTemplate;
	
	private static final Logger logger = Logger.getLogger(BaseDataMongoImpl.class);

	@SuppressWarnings("deprecation")
	@Override
	public DBCursor queryDataOneColl(BaseQuestion baseQuestion) {
		DBCollection collection = mongoTemplate.getCollection(baseQuestion.getCollection());
	
		// 测试查询结果
		logger.debug(baseQuestion.getCollection());
		logger.debug(String.valueOf(baseQuestion.getQuery()));
		DBCursor cursor;
		// Both branches skip getStartIndex() documents and cap the result at getResults(). For
		// example, startIndex 20 with results 10 yields the 21st to 30th documents in the order
		// the server returns them.
		if(baseQuestion.getQuery() == null)
		// 无查询条件的情况，分页查询
			cursor = collection.find().skip(baseQuestion.getPageInfo().getStartIndex()).limit(baseQuestion.getPageInfo().getResults());
		else
		// 有查询条件的情况
			cursor = collection.find(baseQuestion.getQuery()).skip(baseQuestion.getPageInfo().getStartIndex()).limit(baseQuestion.getPageInfo().getResults());
		return cursor;
	}

}
