/*
 * Turns a Question into one Lucene BooleanQuery in which every attribute is a required clause. An
 * ordinary attribute becomes a TermQuery on its own name and value. The &all attribute is free
 * text: it is segmented once in MAX mode to choose a person, hospital or general StringUnderstand,
 * which then builds that clause.
 */
package org.velroto.queryparse;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;
import org.velroto.knowledgebase.Attribute;
import org.velroto.knowledgebase.Question;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.ResultQueue;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;

public class ExactParser implements Parser {

	private SwjtSeg seg;

	private  static final Logger logger = Logger.getLogger(ExactParser.class);	 
	public ExactParser()
	{
		seg = new SwjtSeg(Dictionary.getInstance());
	}	
	public Query parse(Question q) {
		Iterator<Attribute> it = q.iterator();
		Word word=null;
		Query allquery  = new BooleanQuery();
		StringUnderstand su =null;
	
		while(it.hasNext())
		{
			Attribute att  = it.next();
			if(att.getName().equals("&all"))
			{
				ResultQueue maxqueue = seg.setReturnQueue(new StringReader(att.getValue()),SegMode.MAX);
				// Keys are the first entry of each word's getSpeechs, so a later word with the
				// same tag overwrites an earlier one. Only whether a tag is present is used below.
				Map<String,String> wmap = new HashMap<String,String>();
				try {
					while((word=maxqueue.next())!=null)
					{
						
						wmap.put(word.getSpeechs().get(0), word.getString());
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				  
					try {
						// The tag check comes first, so text with an nnt or nr word goes to
						// PersonUnderstand even if it also contains 医院. If understanding throws,
						// the error is logged and the &all clause is left out of the query.
						if(wmap.containsKey("nnt")||wmap.containsKey("nr"))
						{
							su = new PersonUnderstand(seg);
						}
						else if(att.getValue().contains("医院"))
						{
							su = new HospitalUnderstand(seg);
						}
						else
						{
							su = new StringUnderstand(seg);
						}
						((BooleanQuery) allquery).add(su.understanding(att.getValue()),BooleanClause.Occur.MUST);
					} catch (Exception e) {
						e.printStackTrace();
						logger.error(e.getMessage(),e);
					}
					continue;
			}
		 TermQuery	wordQuery = new TermQuery(new Term(att.getName(),att.getValue()));
			((BooleanQuery)allquery).add(wordQuery,BooleanClause.Occur.MUST);
			
			
		}
		return allquery;
	}

	

}
