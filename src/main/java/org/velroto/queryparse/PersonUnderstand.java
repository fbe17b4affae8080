/*
 * Builds a Lucene query for free text about a person, as chosen by ExactParser when the text has
 * an nnt or nr word. The text is segmented in MAX mode. Each word is tested in a fixed order and
 * either adds one required clause on a field such as 地点, 医院, 职称, 科室, 类别, 主治 or max名字, or is
 * dropped.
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

public class PersonUnderstand extends StringUnderstand {
	public PersonUnderstand(SwjtSeg seg)
	{
		super(seg);
	}
	private static final Logger logger = Logger.getLogger(HospitalUnderstand.class);
@Override
public Query understanding(String str) throws IOException {
	
	Query allboolean = new BooleanQuery();
		
	ResultQueue maxqueue = seg.setReturnQueue(new StringReader(str), SegMode.MAX);
	Word word = null;
	while((word=maxqueue.next())!=null)//更具词性设置限定
	{
		System.out.println("word----"+word.getString());
		// The order of the branches matters. A word in Ciku.ssMap becomes a place even if its tag
		// is nth or nnt, because the first matching branch wins.
		String cx  = word.getSpeechs().get(0);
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
		else if(word.getSpeechs().get(0).equals("nth"))
		{
			TermQuery hospitalQuery = new TermQuery(new Term("医院",word.getString()));
			((BooleanQuery)allboolean).add(hospitalQuery,BooleanClause.Occur.MUST);
			continue;
		}
		else if(word.getSpeechs().get(0).equals("nnt")&&!word.getString().equals("医生"))
		{
			TermQuery zhichengQuery = new TermQuery(new Term("职称",word.getString()));
			((BooleanQuery)allboolean).add(zhichengQuery,BooleanClause.Occur.MUST);
			continue;
		}	
		else if(Ciku.kesiSet.contains(word.getString())||(word.getSpeechs().get(0).equals("nt")&&word.getString().endsWith("科")&&word.getString().contains("医院")))
		{
			TermQuery kesiQuery = new TermQuery(new Term("科室",word.getString()));
			((BooleanQuery)allboolean).add(kesiQuery,BooleanClause.Occur.MUST);
			continue;
		}
		else if(Ciku.leiBieSet.contains(word.getString()))
		{
			TermQuery leibieQuery = new TermQuery(new Term("类别",word.getString()));
			((BooleanQuery)allboolean).add(leibieQuery,BooleanClause.Occur.MUST);
			continue;
		}
		
		else 
		{
			// Tags are matched by prefix here, unlike the exact nth and nnt tests above. A word
			// with no matching tag adds nothing, so unrecognised words do not constrain the query.
			if(word.getSpeechs().get(0).startsWith("nhd"))
			{
				TermQuery zzQuery = new TermQuery(new Term("主治",word.getString()));
				((BooleanQuery)allboolean).add(zzQuery,BooleanClause.Occur.MUST);
				continue;
			}
			//姓名可能被拆分
			if(word.getSpeechs().get(0).startsWith("nr"))
			{
				TermQuery mzQuery = new TermQuery(new Term("max名字",word.getString()));
				((BooleanQuery)allboolean).add(mzQuery,BooleanClause.Occur.MUST);
				continue;
			}
			continue;

		}
	
	}
	// If no word adds a clause, the returned BooleanQuery is empty.
	return allboolean;
}
}
