/*
 * Default text-to-query mapping, and the base class of the person and hospital variants, which
 * share its seg field. Text that segments to a single nth word becomes an exact match on 类别 人物
 * plus max名字. Otherwise each MAX-mode word becomes a required clause: a 地点 group for place words,
 * a 类别 term for category words, and max名字 for the rest.
 */
package org.velroto.queryparse;

import java.io.IOException;
import java.io.StringReader;

import org.apache.log4j.Logger;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.ResultQueue;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;
import org.velroto.util.Ciku;

public class StringUnderstand {
	/**
	 * The segmenter passed in by ExactParser and reused by subclasses. Each understanding call
	 * obtains its queues from it.
	 */
	protected SwjtSeg seg;
	public StringUnderstand(SwjtSeg seg)
	{
		this.seg=seg;
	}
	private static final Logger logger = Logger.getLogger(HospitalUnderstand.class);
	public Query understanding(String str) throws IOException {
		
		Query allboolean = new BooleanQuery();
		Word word=null;
		ResultQueue maxqueue = seg.setReturnQueue(new StringReader(str), SegMode.MAX);
		if((word=maxqueue.next())!=null)
		{
			if(maxqueue.next()==null)
			{
				if(word.getSpeechs().get(0).equals("nth"))
				{
					TermQuery mzQuery = new TermQuery(new Term("max名字",word.getString()));
					TermQuery leibieQuery = new TermQuery(new Term("类别","人物"));
					((BooleanQuery)allboolean).add(leibieQuery,BooleanClause.Occur.MUST);
					((BooleanQuery)allboolean).add(mzQuery,BooleanClause.Occur.MUST);
					
					return allboolean;
					
				}
			}
		}
		// A new MAX queue is taken because the one above may already have been read past its first
		// word.
		ResultQueue wordqueue = seg.setReturnQueue(new StringReader(str), SegMode.MAX);
		while((word=wordqueue.next())!=null)
		{
			System.out.println("word----"+word.getString());
			String cx  = word.getSpeechs().get(0);
			// Skipped tags add no clause. Every other word is MUST, so text made of two unknown
			// words requires both in max名字.
			if(cx.startsWith("w")||cx.startsWith("ude")||cx.startsWith("x"))
			{
			
				logger.debug("cx--"+cx);
				continue;
			}
			else if(Ciku.ssMap.containsKey(word.getString()))
			{
				System.out.println("ss---"+word.getString());
				BooleanQuery ssQuery = new BooleanQuery();
			TermQuery	didianQuery = new TermQuery(new Term("地点",word.getString()));
				
				ssQuery.add(didianQuery,BooleanClause.Occur.SHOULD);
				String tyc = Ciku.ssMap.get(word.getString());
				System.out.println("tyc---"+tyc);
				if(tyc!=null)
				{
					TermQuery	didiantycQuery = new TermQuery(new Term("地点",tyc));
					ssQuery.add(didiantycQuery,BooleanClause.Occur.SHOULD);
				}
				((BooleanQuery)allboolean).add(ssQuery,BooleanClause.Occur.MUST);
				continue;
				
			}
			else if(Ciku.leiBieSet.contains(word.getString()))
			{
				TermQuery leibieQuery = new TermQuery(new Term("类别",word.getString()));
				((BooleanQuery)allboolean).add(leibieQuery,BooleanClause.Occur.MUST);
				continue;
			}
			
			 TermQuery wordQuery = new TermQuery(new Term("max名字",word.getString()));
			 ((BooleanQuery)allboolean).add(wordQuery,BooleanClause.Occur.MUST);
		}
		return allboolean;
	

	}
}
