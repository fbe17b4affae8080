/*
 * Loads a text file into a MongoDB collection, one document per line, then records every distinct
 * field name it saw in the item collection. The constructor connects and authenticates. insert
 * parses each line into name/value pairs, adds the source and time fields, inserts the document
 * and collects the names in itemSet. main takes the collection name and the file name from its
 * arguments.
 */
package org.velroto.mongodb;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.mongodb.MongoException;

import java.io.File;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.velroto.util.Config;
import org.velroto.util.ReaderUtil;

public class InsertData {
	Mongo Connection ;
	private Logger logger = Logger.getLogger(InsertData.class);
	DB db;
	/**
	 * Field names gathered across insert calls on this instance. The set is never cleared, so a
	 * second insert adds the earlier names to the item collection again.
	 */
	private Set<String> itemSet;
	
	public InsertData()
	{
		try
		{
		  itemSet= new  HashSet<String>();
			Connection = new Mongo(Config.get("bindIp","localhost"),11000);
			db= Connection.getDB("knowledgebase");
			db.authenticateCommand("kbuser", "PASSWORD_PLACEHOLDER".toCharArray());
		}
		catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (MongoException e) {

			e.printStackTrace();
		}
	
	}
	
	public void insert(String collection,String file)
	{
		DBCollection dbc = db.getCollection(collection);
		// The time is taken once per call, so every document from the same file has the same
		// @updatetime.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String updateTime=sdf.format(new Date());
		File input = new File(file);
		ReaderUtil reader = new ReaderUtil(input);
		String line = null;
		int linenum=0;
		while((line = reader.readLine())!= null)
		{
			// A line such as a&&1###b&&2 yields the pairs a=1 and b=2. A pair without exactly two
			// parts around &&, or whose value is the text null, is dropped.
			String[] strs = line.split("###");
			// Splitting an empty line still gives one empty element, so such a line is not skipped
			// here. It becomes a document holding only the source and time fields.
			if(strs.length==0)
			{
				continue;
			}
			DBObject obj = new BasicDBObject();
			for(String str:strs)
			{
				String[] ol = str.split("&&");
				if(ol.length==2 && !ol[1].equals("null"))
				{

					String name = ol[0];
					String value = ol[1];
					// Names containing a dot are skipped entirely. Names starting with ** are
					// stored on the document but kept out of itemSet.
					if(name.indexOf(".")==-1)
					{
						if(!name.startsWith("**"))
							itemSet.add(name);
						obj.put(name, value);
					}
					
					
				}
					
			}
			obj.put("@来源", collection);
			obj.put("@updatetime", updateTime);
		
			dbc.insert(obj);
			// Prints 0, 1, 2 and so on. linenum ends equal to the number of documents inserted and
			// feeds the final log message.
			System.out.println(linenum++);
			
			
		}
		System.out.println(itemSet.size());
		DBCollection itemcollection = db.getCollection("item");
		for(String item:itemSet)
		{
			DBObject itemobj = new BasicDBObject();
			itemobj.put("name", item);
			itemcollection.insert(itemobj);
		}
		logger.debug("insert "+file+" into "+collection +",total "+linenum+"DBObject");
	}
	
	public static void main(String[] args) {
		PropertyConfigurator.configure(Config.get("conf", null)+"/knowledgebase_log4j.properties");
		
		
		InsertData  Insert = new InsertData();
		Insert.insert(args[0],Config.get("knowlegebasedir", null)+"/data/"+args[1]);
		
		
	}
}
