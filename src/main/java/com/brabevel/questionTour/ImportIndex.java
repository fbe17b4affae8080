/*
 * Answers scenic-spot questions from the MongoDB collection "jingdian" in the database
 * "knowledgebase" at mongoIp, port 11000. Each public method opens its own connection, builds an
 * equality query with QueryBuilder and reads the cursor. getShuXing and getMeiShi fetch one field
 * of a spot document; when the exact name has no match they retry it with the suffix 风景区 and then
 * 景区, and they return a fixed not-found message if nothing matches. GetShenguijian and GetTuijian
 * list the spot names stored under a province or city value, keeping only documents with many
 * fields.
 */
package com.brabevel.questionTour;

import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.mongodb.MongoException;
import com.mongodb.QueryBuilder;

import java.net.UnknownHostException;

    public class ImportIndex {
    	/**
    	 * Host used by every connection these methods open; the port 11000 is written out in each
    	 * method.
    	 */
    	public String mongoIp="127.0.0.1";
        // 查找景点属性
    public String getShuXing(String jingdian,String shuxing) {
    	// Returns the toString of field shuxing from the first document whose 景点 equals jingdian.
    	// Lookup order is the exact name, then jingdian+"风景区", then jingdian+"景区". flag records
    	// whether any stage found a document, so a later stage runs only while it is still 0. A
    	// found document without the field gives the same apology string as no document at all.
    	// Example: getShuXing("峨眉山", "交通"), with only "峨眉山风景区" stored, returns that document's 交通
    	// value.
    	String result="";
    	Mongo m=null;
    	try {
			m = new Mongo(mongoIp, 11000);
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		} catch (MongoException e1) {
			e1.printStackTrace();
		}
        
        int flag = 0;
        DB db = m.getDB("knowledgebase");
        DBCollection coll = db.getCollection("jingdian");
        DBObject query = new QueryBuilder().put("景点").is(jingdian).get();
        DBCursor cur = coll.find(query);
        // Only the first matching document is read; any further matches are ignored.
        if ( cur.hasNext() )
        {
            flag = 1;
            DBObject obj = cur.next();
            if (obj.get(shuxing) == null) {
                System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。");
                result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。";
            }
            else{
                System.out.println(obj.get(shuxing));
                result = obj.get(shuxing).toString();
            }
        }
        else if ( ! cur.hasNext() )
        {
            String jingdians = jingdian + "风景区";
            DBObject query1 = new QueryBuilder().put("景点").is(jingdians).get();
            DBCursor cur1 = coll.find(query1);
            if(cur1.hasNext()){
                flag = 1;
                DBObject obj = cur1.next();
                if (obj.get(shuxing) == null) {
                    System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。");
                    result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。";
                }
                else{
                    System.out.println(obj.get(shuxing));
                    result = obj.get(shuxing).toString();
                }
            }
        }
         
        if ( flag == 0 )
        {
            String jingdians = jingdian + "景区";
            DBObject query1 = new QueryBuilder().put("景点").is(jingdians).get();
            DBCursor cur1 = coll.find(query1);
            if(cur1.hasNext()){
                flag = 1;
                DBObject obj = cur1.next();
                if (obj.get(shuxing) == null) {
                    System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。");
                    result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。";
                }
                else{
                    System.out.println(obj.get(shuxing));
                    result = obj.get(shuxing).toString();
                }
            }
        }
        // Reached when none of the three name forms matched a document.
        if(flag == 0) {
            System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。");
            result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +shuxing + "\"的信息，现在链接至百度API。";
        }
        return result;
    }
     
    // 查找景点美食属性
    public String getMeiShi(String jingdian,String meishi) {
    	// Works like getShuXing but for a food field, with one extra check first. If jingdian
    	// equals some document's 省 or 市 value, result becomes a request to ask about a specific
    	// spot and flag is set. The spot lookups still run afterwards and overwrite result when
    	// one of them finds a document.
    	String result = "";
        int flag = 0;
        // found tracks only spot matches and is kept apart from flag, because flag may already be
        // 1 from the province/city check.
        boolean found = false;
        Mongo m = null;
        try {
			m = new Mongo(mongoIp, 11000);
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		} catch (MongoException e1) {
			e1.printStackTrace();
		}
        DB db = m.getDB("knowledgebase");
        DBCollection coll = db.getCollection("jingdian");
        DBObject query2 = new QueryBuilder().put("省").is(jingdian).get();
        DBCursor c1 = coll.find(query2);
        DBObject query3 = new QueryBuilder().put("市").is(jingdian).get();
        DBCursor c2 = coll.find(query3);
        if(c2.hasNext() || c1.hasNext()){
            System.out.println("对不起，请问具体景点的美食！");
            result = "对不起，请问具体景点的美食！";
            flag = 1;
        }
        DBObject query = new QueryBuilder().put("景点").is(jingdian).get();
        DBCursor cur = coll.find(query);
        if ( cur.hasNext() )
        {
            flag = 1;
            found = true;
            DBObject obj = cur.next();
            if (obj.get(meishi) == null) {    	
                System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。");
                result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。";
            }
            else{
                System.out.println(obj.get(meishi));
                result = obj.get(meishi).toString();
            }
        }
        else if ( ! cur.hasNext() )
        {
            String jingdians = jingdian + "风景区";
            DBObject query1 = new QueryBuilder().put("景点").is(jingdians).get();
            DBCursor cur1 = coll.find(query1);
            if(cur1.hasNext()){
                flag = 1;
                found = true;
                DBObject obj = cur1.next();
                if (obj.get(meishi) == null) {
                    System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。");
                    result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。";
                }
                else{
                    System.out.println(obj.get(meishi));
                    result = obj.get(meishi).toString();
                }
            }
        }
         
        // This tests found rather than flag: flag can already be 1 from the province/city check,
        // and the 景区 retry must still run in that case.
        if ( !found )
        {
            String jingdians = jingdian + "景区";
            DBObject query1 = new QueryBuilder().put("景点").is(jingdians).get();
            DBCursor cur1 = coll.find(query1);
            if(cur1.hasNext()){
                flag = 1;
                DBObject obj = cur1.next();
                if (obj.get(meishi) == null) {
                    System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。");
                    result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。";
                }
                else{
                    System.out.println(obj.get(meishi));
                    result = obj.get(meishi).toString();
                }
            }
        }
        // Example: jingdian is a province name and no spot document uses it. flag is then 1 from
        // the first check, so result keeps the "ask about a specific spot" reply instead of this
        // message.
        if(flag == 0) {
            System.out.println("很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。");
            result = "很抱歉！知识库中没有有关\"" + jingdian + "-" +meishi + "\"的信息，现在链接至百度API。";
        }	
        return result;
    }
    //按省推荐景点，如"河南有哪些景点？"
 	  public String GetShenguijian(String sheng)
 	    {
         // Builds a recommendation list for a province. Every document whose 省 equals sheng and
         // has more than 10 fields adds its 景点 value followed by " 、". Example: two qualifying
         // spots A and B give the prefix, then "A 、B 、"; with none, only the prefix is returned.
         String result="";
 		Mongo m = null;
 		try {
 			m = new Mongo(mongoIp, 11000);
 		} catch (UnknownHostException e1) {
 			e1.printStackTrace();
 		} catch (MongoException e1) {
 			e1.printStackTrace();
 		}
 		   DB db = m.getDB("knowledgebase");
 		    DBCollection coll = db.getCollection("jingdian");
 		    DBObject query = new QueryBuilder().put("省").is(sheng).get();
 		    DBCursor cur = coll.find(query);
 		    StringBuilder sb = new StringBuilder("为您推荐以下景点： ");
             System.out.println(sb);
 		   
 		    while (cur.hasNext()) {
 		        DBObject obj = cur.next();
 		         
 		        if(obj.keySet().size() > 10){      //只推荐属性字段较多的景点
 		            result = obj.get("景点").toString();
 		            sb.append(result + " 、");
 		        }
 		  
 		         
 		        }
             System.out.println(sb);
 		    
 		    
 		    return sb.toString();
 		    
 	    }
 	   //按市推荐景点，如"北京有哪些景点？"
 	    public String GetTuijian(String shi)
 	    {
         // Works like GetShenguijian but on the 市 field, with the threshold one lower. A document
         // needs more than 9 fields, so a document with exactly 10 fields qualifies here but not
         // there.
         String result="";
 		Mongo m = null;
 		try {
 			m = new Mongo(mongoIp, 11000);
 		} catch (UnknownHostException e1) {
 			e1.printStackTrace();
 		} catch (MongoException e1) {
 			e1.printStackTrace();
 		}
 		   DB db = m.getDB("knowledgebase");
 		    DBCollection coll = db.getCollection("jingdian");
 		    DBObject query = new QueryBuilder().put("市").is(shi).get();
 		    DBCursor cur = coll.find(query);
 		    StringBuilder sb = new StringBuilder("为您推荐以下景点："); 
         System.out.println(sb);
 		    
 		    while (cur.hasNext()) {
 		        DBObject obj = cur.next();
 		         
 		        if(obj.keySet().size() > 9){
 		            result = obj.get("景点").toString();
 		            sb.append(result +" 、");
 		        }
 		        	
 		    	         
 		        }
             System.out.println(sb);
         
 		    return sb.toString();
 	    }
 	    
 	    
        /**
         * Sample run: looks up the 交通 field of one spot and the recommendations for one province,
         * relying on the methods' own console output to show both.
         */
        public void main(String[] args)
         {
 		    
            ImportIndex imindex = new ImportIndex();
            imindex.getShuXing("峨眉山风景区", "交通");
            imindex.GetShenguijian("江西");
         }
         
    }
