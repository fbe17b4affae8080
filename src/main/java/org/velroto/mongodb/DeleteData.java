/*
 * Drops a whole MongoDB collection from the knowledgebase database: the constructor opens the
 * connection once, delete drops the named collection, and main configures log4j and then drops the
 * cnki collection.
 */
package org.velroto.mongodb;

import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.Mongo;
import com.mongodb.MongoException;

import java.net.UnknownHostException;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.velroto.util.Config;

public class DeleteData {
	Mongo Connection ;
	private Logger logger = Logger.getLogger(InsertData.class);
	DB db;
	public DeleteData()
	{
		try
		{

			// The host comes from the bindIp setting and defaults to localhost. On either caught
			// exception the stack trace is printed and db stays null.
			Connection = new Mongo(Config.get("bindIp","localhost"),11000);
			db= Connection.getDB("knowledgebase");
		}
		catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (MongoException e) {

			e.printStackTrace();
		}
	
	}
	
	public void delete(String collection)
	{
		DBCollection dbc = db.getCollection(collection);

		
		dbc.drop();
		
	}
	public static void main(String[] args) {
		PropertyConfigurator.configure("conf/log4j.properties");
		
		
		DeleteData  deleteData = new DeleteData();
		
		deleteData.delete("cnki");
		
		
		
	}
}
