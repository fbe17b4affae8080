/*
 * Runs an AND term query over two Lucene indexes read as one, then prints the query, the elapsed
 * time, the hit count and up to ten stored documents. The constructor opens a MongoDB connection
 * to the bindIp setting (default localhost) on port 11000. main builds a one-entry field/value map
 * and searches with it.
 */
package org.velroto.main;

import com.mongodb.Mongo;
import com.mongodb.MongoException;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.MultiReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.FSDirectory;
import org.velroto.util.Config;

public class TestSearch {
	/**
	 * Stays null if either constructor exception is caught, because both are only printed.
	 */
	Mongo Connection = null;
	public TestSearch() {
		try {
			Connection = new Mongo(Config.get("bindIp", "localhost"), 11000);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (MongoException e) {
			e.printStackTrace();
		}
	}
	public void search(Map<String, String> searchMap) throws IOException {
		IndexReader.open(FSDirectory.open(new File("knowledgebase/knowlegebase"))).close();
		IndexReader[] subReaders = new IndexReader[2];
		subReaders[0] = IndexReader.open(FSDirectory.open(new File("knowledgebase/dianping")));
		subReaders[1] = IndexReader.open(FSDirectory.open(new File("knowledgebase/hd")));
		// MultiReader numbers documents across both sub-readers, so hit ids are resolved through
		// searcher below and not through a single sub-reader.
		IndexReader multiReader = new MultiReader(subReaders);
		ExecutorService pool = Executors.newCachedThreadPool();
		// With the executor, the searcher may run the search over the sub-readers on pool threads;
		// the pool is shut down once results are printed.
		IndexSearcher searcher = new IndexSearcher(multiReader, pool);
        IndexSearcher []searcherList = new IndexSearcher[subReaders.length];
        for (int i = 0; i < searcherList.length; i++) {
        	searcherList[i] = new IndexSearcher(subReaders[i]);
		}
        BooleanQuery query = new BooleanQuery();
		Iterator<String> it = searchMap.keySet().iterator();
		// Each map entry becomes a MUST clause, so a match must hold every field/value term; an
		// empty map adds no clauses.
		while (it.hasNext()) {
			String s = it.next();
			TermQuery tq = new TermQuery(new Term(s, searchMap.get(s)));
			query.add(tq, BooleanClause.Occur.MUST);
		}
        System.out.println(query);
        long startTime = System.currentTimeMillis();
        // Only the ten best-scoring hits are kept.
        TopDocs results = searcher.search(query, 10);
        long endTime = System.currentTimeMillis();
        System.out.println("查询时间："+(endTime - startTime)+"ms");
        ScoreDoc[] hits = results.scoreDocs;
        // totalHits counts every match, so it can exceed the number of documents printed.
        System.out.println("hits.length()=="+results.totalHits);
        for (int i = 0; i < hits.length; i++) {
        	Document doc = searcher.doc(hits[i].doc);
        	System.out.println(doc);
        }
        pool.shutdown();
	}
	public static void main(String[] args) throws IOException {
		Map<String, String> searchMap = new HashMap<String, String>();
		searchMap.put("地点", "邻水县");
		new TestSearch().search(searchMap);
	}

}
