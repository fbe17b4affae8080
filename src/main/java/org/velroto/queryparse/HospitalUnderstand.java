/*
 * Builds a Lucene query for free text that mentions a hospital, as chosen by ExactParser. A single
 * nth word becomes an exact 类别/max名字 match. Otherwise the text is segmented again in MIN mode, and
 * each word is mapped to a required clause through the Ciku lookups: place, category, level, or a
 * min名字 fragment.
 */
package org.velroto.queryparse;

import java.io.IOException;
import java.io.StringReader;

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

public class HospitalUnderstand extends  StringUnderstand{
	public HospitalUnderstand(SwjtSeg seg)
	{
		super(seg);
	}
	@Override
	public Query understanding(String str) throws IOException {
		
		Query allboolean = new BooleanQuery();
		System.out.println("Str---"+str);
		ResultQueue maxqueue = seg.setReturnQueue(new StringReader(str), SegMode.MAX);
		TermQuery wordQuery = null;
		Word word = null;
		// The second next() only tests that the text is exactly one MAX-mode word. When it is not,
		// that queue is abandoned.
		if((word=maxqueue.next())!=null)
		{
			if(maxqueue.next()==null)
			{
				if(word.getSpeechs().get(0).equals("nth"))
				{
					TermQuery mzQuery = new TermQuery(new Term("max名字",word.getString()));
					TermQuery leibieQuery = new TermQuery(new Term("类别","医院"));
					((BooleanQuery)allboolean).add(leibieQuery,BooleanClause.Occur.MUST);
					((BooleanQuery)allboolean).add(mzQuery,BooleanClause.Occur.MUST);
					
					return allboolean;
					
				}
			}
		}
		ResultQueue minqueue = seg.setReturnQueue(new StringReader(str), SegMode.MIN);
		String leibie = null;
		// Holds a word read ahead by the level branch but not used by it. The loop condition takes
		// this word before asking the queue for a new one.
		Word held = null;
		while((word = held != null ? held : minqueue.next())!=null)
		{			
			held = null;
			System.out.println("word----"+word.getString());
			String cx  = word.getSpeechs().get(0);
			// Words whose first tag starts with w, ude or x add no clause.
			if(cx.startsWith("w")||cx.startsWith("ude")||cx.startsWith("x"))
			{
			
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
				// The place and its mapped alternative are SHOULD clauses inside one MUST group,
				// so a document with either 地点 value matches.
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
				leibie = word.getString();
				// 总医院 is stored as the plain 医院 category.
				if(leibie.equals("总医院"))
					leibie="医院";
				wordQuery = new TermQuery(new Term("类别",leibie));
				System.out.println("leibie---"+leibie);
				((BooleanQuery)allboolean).add(wordQuery,BooleanClause.Occur.MUST);
				continue;
			}
			if(word.getString().equals("三级")||word.getString().equals("二级")||word.getString().equals("一级"))
			{
				// The word after a level is read ahead; 甲等 joins the level, and any other word is
				// then handled as usual.
				Word next = minqueue.next();
				System.out.println("next---"+next);
				if(next!=null)
				{
					
					if(next.getString().equals("甲等"))
					{
						// For example, 三级 followed by 甲等 yields the single term 级别:三级甲等, and 甲等 is
						// not processed again.
						wordQuery = new TermQuery(new Term("级别",word.getString()+next));
						System.out.println(word.getString()+next);
						((BooleanQuery)allboolean).add(wordQuery,BooleanClause.Occur.MUST);
						continue;
					}
					wordQuery = new TermQuery(new Term("级别",word.getString()));
					((BooleanQuery)allboolean).add(wordQuery,BooleanClause.Occur.MUST);
					held = next; continue;
				}
				wordQuery = new TermQuery(new Term("级别",word.getString()));
				((BooleanQuery)allboolean).add(wordQuery,BooleanClause.Occur.MUST);
				
				
			
			}
			else
			{
			
			
				// Every remaining word is required in min名字, so unknown words narrow the match
				// rather than being ignored.
				wordQuery = new TermQuery(new Term("min名字",word.getString()));
				((BooleanQuery)allboolean).add(wordQuery,BooleanClause.Occur.MUST);
			}
			
		
		}
		System.out.println(allboolean);
		return allboolean;
	

	}
	
	

}
