/*
 * Answers questions by searching several Lucene indexes and then loading the full records from
 * MongoDB. A single lazily created instance opens every subdirectory of the configured index
 * directory and merges them into one searcher. That searcher uses a thread pool and a custom
 * similarity. The instance also loads the word lists from Ciku and registers a shutdown hook that
 * calls close. A query string is wrapped in a Question and parsed by ExactParser. Each top hit's
 * _id and @来源 fields then select the MongoDB record that becomes a returned Knowledge item.
 */
package org.velroto.knowledgebase;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.MultiReader;
import org.apache.lucene.search.Explanation;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.similarities.Similarity;
import org.apache.lucene.store.FSDirectory;
import org.bson.types.ObjectId;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.queryparse.ExactParser;
import org.velroto.queryparse.Parser;
import org.velroto.sort.KnowledgeBaseSimilarity;
import org.velroto.util.Ciku;
import org.velroto.util.Config;
import org.velroto.util.MongodbUtil;

/**
 * 支持实时更新的查询类实现类
 */
public class KnowledgeQueryImpl implements KnowledgeQuery 
{
	private final static Logger logger = Logger.getLogger(KnowledgeQueryImpl.class);
	
	//加载磁盘的索引
	private IndexSearcher searcher;	
	//线程池，供搜索时用
	private ExecutorService pool;
	
	/**
	 * The shared instance returned by getInstance. Building it opens every index and the MongoDB
	 * helper, so callers reuse it.
	 */
	private static KnowledgeQueryImpl query;
	
	private MongodbUtil mongo;
	
	//类别集合，用于判断question是否属于类别查询
	public static Set<String> leiBieSet;
	public static Map<String,String> ssMap;
	
	/**
	 * Checks for null again inside the class lock, so a thread that waited on the lock reuses the
	 * instance another thread just built instead of creating a second one.
	 */
	public static KnowledgeQueryImpl getInstance()
	{
		if(query==null)
		{
			synchronized (KnowledgeQueryImpl.class) {
				if(query == null)
				{
					query = new KnowledgeQueryImpl();
				}
			}
		}
		return query;
	}
	
	private KnowledgeQueryImpl()
	{
		Dictionary.getInstance();
		
		// Configuration must load before "index" is read. That path holds one Lucene index per
		// subdirectory, matching the index/dataName layout that KnowlegeInsert writes.
		Config.configure("/yebol/conf/knowledgebase.properties");
		
		String dir = Config.get("index", null);
		
		File dirFile = new File(dir);
		System.out.println(dirFile.getAbsolutePath()+"---"+dirFile.listFiles().length);
		
		File[] files = dirFile.listFiles();
		List<IndexReader> subReaderList = new ArrayList<>();
		try
		{
			// The try surrounds the whole loop, so if one directory fails to open, only the
			// readers opened before it are searched.
			for (int i = 0; i < files.length; i++) 
			{
				System.out.println(files[i].getName());
				IndexReader reader = DirectoryReader.open(FSDirectory.open(files[i]));
				subReaderList.add(reader);
			}
		}
		catch (Exception e)
		{
			System.out.println("fssfd");
			e.printStackTrace();
			logger.error(e.getMessage(), e);
		}	
		
		MultiReader multiReader = null;
		try {
			// The MultiReader joins all sub-readers, so one search covers every imported
			// collection.
			multiReader = new MultiReader(subReaderList.toArray(new IndexReader[subReaderList.size()]));
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}
		
		// The cached pool is handed to IndexSearcher so it can search the sub-indexes
		// concurrently. close shuts the pool down.
		pool = Executors.newCachedThreadPool();
		//上面的结构使得可以从N个索引目录进行查询
		
		searcher = new IndexSearcher(multiReader,pool); 
		// KnowledgeBaseSimilarity replaces the default scoring for every search this instance
		// runs.
		Similarity sim = new KnowledgeBaseSimilarity();
		searcher.setSimilarity(sim);
		
		mongo = MongodbUtil.getInstance();
		Ciku.init();
		// These static fields are set only when an instance is constructed, so containLeibie
		// depends on getInstance having been called.
		leiBieSet = Ciku.leiBieSet;
		ssMap = Ciku.ssMap;
		
		//--启动监听程序--begin--//
		startMonitor();
		//--启动监听程序--end--//
	}
	
	/**
	 * @param question 查询问题，走正常的查询解析
	 * @param top 返回的最大结果数
	 * @return 查询结果的Answer对象
	 */
	public Answer query(Question question, int top) throws IOException
	{
		// ExactParser turns the Question into a Lucene Query, and search then returns at most top
		// hits ranked by score.
		Parser parser = new ExactParser(); 
		Query query = parser.parse(question);
		logger.debug(query.toString());
		
		System.out.println(query.toString());
		
		TopDocs results = null;
		try
		{
			results = searcher.search(query,top);			
		}
		catch (IOException e) 
		{
			logger.error(e.getMessage(), e);
			throw e;
		}
			
		ScoreDoc[] hits = results.scoreDocs;
		Set<Knowledge> kwSet = new LinkedHashSet<Knowledge>();
		// No matches returns an empty answer with total 0.
		if(results.totalHits == 0)
			return new AnswerImpl(kwSet,0);
		for (int i = 0; i < hits.length; i++)
		{    
			Document doc = null;
			
			try 
			{
				doc = searcher.doc(hits[i].doc);
				// The score explanation is computed for each hit only so it can be logged at debug
				// level.
				Explanation e = searcher.explain(query, hits[i].doc);
				logger.debug(e.toString());
			} 
			catch (Exception e) 
			{
				logger.error(e.getMessage(), e);
			}
			
			// _id and @来源 are stored StringFields written by KnowlegeInsert. @来源 goes in the slot
			// of mongo.query where KnowlegeInsert passes the collection name, and _id becomes an
			// ObjectId filter.
			String id = doc.getValues("_id")[0];
			String ly = doc.getValues("@来源")[0];
			
			DBObject obj = new BasicDBObject();
			obj.put("_id", new ObjectId(id));
			DBCursor cursor = mongo.query(ly, obj); 
			while(cursor.hasNext())
			{
				DBObject robj = cursor.next();
				// kwSet is a LinkedHashSet, so hit order is kept and records that are equal under
				// KnowledgeImpl.equals appear once.
				kwSet.add(new KnowledgeImpl(robj));
			}
		}
		// totalHits counts every match, so it can exceed top and the number of items in kwSet.
		return new AnswerImpl(kwSet,results.totalHits);
	}

	public Answer query(String questionStr, int top) throws Exception  {
		logger.debug(questionStr);
		System.out.println(questionStr);
		
		Question q = new Question(questionStr);
		
		return query(q, top);
	}
	
	/**
	 * Sets the searcher to null, so query must not be called after close. The shutdown hook also
	 * calls this method.
	 */
	public void close() throws IOException
	{
		mongo.close();
		pool.shutdown();
		searcher = null;
		System.out.println("close--ok");
	}
	
	//--监听程序--begin--//
	/**
	 * 用来监听程序停止事件，从而执行一些退出命令
	 */
	private void startMonitor() 
	{
		// The hook runs close when the JVM exits, releasing MongoDB and the pool even if close is
		// never called directly.
		Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {                
               
                	try 
                	{
                		close();			
                	} catch (Exception e) 
                	{
                		e.printStackTrace();
                	}
            }
            });
	}
	//--监听程序--end--//
	
	public boolean containLeibie(String wordString)
	{
		return leiBieSet.contains(wordString);
	}
	
	public static void main(String[] args) throws Exception 
	{
		// Searches for args[0], prints the top 10 results and then the elapsed time in
		// milliseconds.
		KnowledgeQueryImpl query = KnowledgeQueryImpl.getInstance();
		
		long startTime = System.currentTimeMillis();
		System.out.println(query.query(args[0], 10));
		long endTime = System.currentTimeMillis();
		System.out.println("查询时间："+(endTime-startTime)+"ms");
		query.close();		
		System.out.println("close");
		System.exit(0);
	}
}
