package com.brabevel.knowledgebase.mongo;

import com.mongodb.DBCursor;
import com.brabevel.knowledgebase.knowledge.BaseQuestion;

// 对象持久层，该接口的所有实现类都是是对数据库对前端数据展示的控制；
public interface IBaseDataMongo {
	
	// 数据库基操作：按查询条件分页查询mongodb数据库中指定collection的数据，并返回游标；相当于一个简單的mysql的limit操作
	public DBCursor queryDataOneColl(BaseQuestion baseQuestion);

}
