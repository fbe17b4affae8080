/*
 * Builds a Lucene index from every record in one MongoDB collection and writes it to a
 * subdirectory, named after the collection, under the configured index path. Each record becomes
 * one document. "**" keys are skipped. "@" and "_" keys are stored unchanged, except @sort, which
 * is kept as a float value. All other keys are indexed but not stored. Values of 名字 and 别称 are
 * collected into two name fields that are analyzed differently. KnowledgeQueryImpl opens and
 * searches these directories.
 */
package org.velroto.knowledgebase;

import com.mongodb.DBCursor;
import com.mongodb.DBObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.miscellaneous.PerFieldAnalyzerWrapper;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.FieldType;
import org.apache.lucene.document.FloatDocValuesField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SwjtSeg;
import org.velroto.splitanalyzer.SplitAnalyzer;
import org.velroto.swjtseganalyzer.SwjtAnalyzer;
import org.velroto.util.Config;
import org.velroto.util.MongodbUtil;

/**
 * 知识事件插入
 *
 */
public class KnowlegeInsert 
{
	private Logger logger = Logger.getLogger(KnowlegeInsert.class);
	private static final Pattern p1 = Pattern.compile("[^一-龥]");	
	public KnowlegeInsert()
	{
		init();
	}

	public void init()
	{
		Dictionary.getInstance();
	}
	
	/**
	 * 直接导入mongodb库中dataName的所有数据
	 * @param dataName
	 * @param mode true为追加方式，false为新建方式
	 * @throws IOException 
	 */
	public void insert(String dataName, boolean mode) throws IOException
	{
		// Falls back to "knowlegebase" if no index path is configured. Output goes to
		// index/dataName, one directory per collection.
		String index = Config.get("index", "knowlegebase");
		
		//定义保存路径
		Directory indexDir = null;
		try 
		{
			indexDir = FSDirectory.open(new File(index + "/" + dataName));
		} catch (IOException e) {
			logger.error(e.getMessage(),e);
			throw e;
		}
		Map<String, Analyzer> analyzerPerField = new HashMap<String, Analyzer>();
		// Only min名字 is segmented by SwjtAnalyzer. Every other field, max名字 included, goes through
		// SplitAnalyzer.
		analyzerPerField.put("min名字", new SwjtAnalyzer(new SwjtSeg(Dictionary.getInstance())));
		
		PerFieldAnalyzerWrapper aWrapper = 
				new PerFieldAnalyzerWrapper(new SplitAnalyzer(), analyzerPerField);
		
		IndexWriterConfig iwc = new IndexWriterConfig(Version.LUCENE_40, aWrapper);
					
		//mode为true时用append方式，否则用IndexWriterConfig.OpenMode.CREATE
		if (mode) 
		{
			iwc.setOpenMode(IndexWriterConfig.OpenMode.APPEND);
			logger.debug(dataName + "insert knowlegebase with append mode");
		}
		else
		{
			iwc.setOpenMode(IndexWriterConfig.OpenMode.CREATE);
			logger.debug(dataName + "insert knowlegebase with create mode");
		}
		
					
		IndexWriter writer = null;
		try 
		{
			writer = new IndexWriter(indexDir, iwc);
		} catch (Exception e) 
		{
			logger.error(e.getMessage(),e);
			throw e;
		}
		
		// Reads the collection named dataName with a null filter.
		DBCursor cursor = MongodbUtil.getInstance().query(dataName, null);
		
		int linenum = 0;
		
		// Shared by the ordinary attribute fields: they are tokenized and indexed without norms
		// and are not stored, so they can be matched but not read back from the index.
		FieldType fiedtype = new FieldType();
		fiedtype.setIndexed(true);
		fiedtype.setOmitNorms(true);
		fiedtype.setStored(false);
		fiedtype.setTokenized(true);
		while(cursor.hasNext())
		{
			Document doc = new Document();
			DBObject obj = cursor.next();
			
			StringBuilder sb = new StringBuilder();
			StringBuilder namesb = new StringBuilder();
			Iterator<String> it = obj.keySet().iterator();
			
			while(it.hasNext())
			{
				String name = it.next();
				// Every value goes through toString, so numbers and ObjectIds are indexed as text.
				String value = obj.get(name).toString();
				
				if (name.startsWith("**"))
				{
					continue;
				} 
				else if (name.startsWith("@")||name.startsWith("_"))//field_索引库单独做
				{
					// @sort must parse as a float. Otherwise NumberFormatException propagates out
					// of insert and ends the import.
					if(name.equals("@sort"))
						doc.add(new FloatDocValuesField(name, Float.parseFloat(value)));
					else
						doc.add(new StringField(name, value, Field.Store.YES));
					continue;
				}
				else
				{
					sb.append(name + ":");
					sb.append(value);
					sb.append(";");	
					// Name and alias values get no field of their own. They are joined with spaces
					// instead: for example, 名字=A then 别称=B gives "A B ", in the order of the
					// record's keys.
					if(name.equals("别称")||name.equals("名字"))
					{
						namesb.append(value + " ");
					}else
					{
						doc.add(new Field(name, value, fiedtype));
					}					
				}
				
			}
			
			//名字字段
			doc.add(new TextField("max名字", namesb.toString(), Field.Store.NO));
			// The same text goes into max名字 and min名字, giving two different tokenizations of the
			// names. Neither field is stored.
			doc.add(new TextField("min名字", namesb.toString(), Field.Store.NO));
			
			
			// A document that fails to add is logged and skipped, so the rest of the collection
			// still imports. linenum counts only documents that were added.
			try {
				writer.addDocument(doc);
				System.out.println(linenum++);
			} catch (Exception e) 
			{
				logger.error(e.getMessage(),e);
			}		
		}	
		
		try 
		{
			// commit makes the added documents visible to readers opened afterwards. Errors here
			// are only logged.
			writer.commit();
			writer.close();
		} 
		catch (Exception e) 
		{
			logger.error(e.getMessage(),e);
		}
		
		logger.debug(dataName + "insert knowlegebase success");
	}
	public static void main(String[] args) throws IOException 
	{
		// Log4j is configured from the "conf" path before the import starts.
		PropertyConfigurator.configure(Config.get("conf", null) + "/knowledgebase_log4j.properties");
		
		
		// Builds the index for collection args[0] in CREATE mode, replacing any earlier index for
		// it.
		new KnowlegeInsert().insert(args[0], false);
	}

}
