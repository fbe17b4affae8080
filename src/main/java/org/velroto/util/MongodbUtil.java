package org.velroto.util;

import com.mongodb.DB;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.Mongo;

import java.net.UnknownHostException;

import org.apache.log4j.Logger;

/**
 * One shared connection to the knowledgebase database, at bindIp:11000 as InsertData connects.
 */
public class MongodbUtil {

	private static final Logger logger = Logger.getLogger(MongodbUtil.class);
	private static MongodbUtil instance;

	private Mongo connection;
	private DB db;

	private MongodbUtil() {
		try {
			connection = new Mongo(Config.get("bindIp", "localhost"), 11000);
			db = connection.getDB("knowledgebase");
		} catch (UnknownHostException e) {
			logger.error(e.getMessage(), e);
		}
	}

	public static synchronized MongodbUtil getInstance() {
		if (instance == null)
			instance = new MongodbUtil();
		return instance;
	}

	/** find in collection; a null query reads every document. */
	public DBCursor query(String collection, DBObject query) {
		return db.getCollection(collection).find(query);
	}

	/** Closes the connection; a second call does nothing. */
	public synchronized void close() {
		if (connection != null)
			connection.close();
		connection = null;
	}
}
