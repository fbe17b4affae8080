/*
 * Checks the segmentation analyzers: SwjtAnalyzer over a local SwjtSeg, the REST Seg client
 * against an HTTP service on port 8088, and SwjtTokenizer. SwjtTokenizer relies on the socket
 * SegServer started by SegServerOnce. tokens prints each token as text/type/start-end.
 */
package org.velroto.swjtseganalyzer;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.store.RAMDirectory;
import org.apache.lucene.util.Version;
import org.junit.Test;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SegServerOnce;
import org.velroto.seg.SwjtSeg;
import org.velroto.util.TokenUtils;

import com.sun.net.httpserver.HttpServer;

import standin.SegRestStandIn;

public class SwjtAnalyzersTest {

	static String tokens(TokenStream ts) throws Exception {
		List<String> out = new ArrayList<String>();
		Token t;
		while ((t = TokenUtils.nextToken(ts, null)) != null)
			out.add(t + "/" + t.type() + "/" + t.startOffset() + "-" + t.endOffset());
		return out.toString();
	}

	@Test
	public void swjtAnalyzerGivesMinWordsAndIndexes() throws Exception {
		SwjtAnalyzer a = new SwjtAnalyzer(new SwjtSeg(Dictionary.getInstance()));
		// The number gets the digit type here and is not padded.
		assertEquals("[绵阳/word/0-2, 404/digit/2-5, 医院/word/5-7]",
				tokens(a.tokenStream("f", new StringReader("绵阳404医院"))));
		RAMDirectory dir = new RAMDirectory();
		IndexWriter w = new IndexWriter(dir, new IndexWriterConfig(Version.LUCENE_40, a));
		for (String s : new String[] { "绵阳404医院", "西南交通大学" }) {
			Document d = new Document();
			d.add(new TextField("min名字", s, Field.Store.YES));
			w.addDocument(d);
		}
		w.close();
		IndexSearcher searcher = new IndexSearcher(DirectoryReader.open(dir));
		// 交通 is found only because MIN mode indexed 西南交通大学 as its parts.
		assertEquals("西南交通大学", searcher.doc(searcher.search(new TermQuery(new Term("min名字", "交通")), 1)
				.scoreDocs[0].doc).get("min名字"));
	}

	@Test
	public void restClientSegmentsThroughTheService() throws Exception {
		// Seg keeps the first uri for the JVM, so every test uses the configured address.
		HttpServer server = SegRestStandIn.start(8088);
		try {
			Seg seg = Seg.getInstance("http://127.0.0.1:8088/segment/rest/seg", "k");
			assertEquals("北京大学/nt ", seg.maxSeg("北京大学", "s"));
			assertEquals("[北京/ns 大学/n]/nt ", seg.minSeg("北京大学", "s"));
		} finally {
			// A delay of 0 stops the server at once.
			server.stop(0);
		}
	}

	@Test
	public void swjtTokenizerSkipsEmptyLinesAndPadsNumbers() throws Exception {
		// asked for before the server is up: the tokenizer's later call connects
		MaxSeg.getInstance();
		SegServerOnce.ensure();
		// The blank line and the 。 line give no tokens, but offsets still count them: 三个 starts at
		// 8, after the four characters, three newlines and 。. 404 is padded but keeps its source
		// offsets of 14 to 17.
		assertEquals("[北京大学/word/0-4, 三个/word/8-10, 人/word/10-11, 绵阳/word/12-14, 0000000404/word/14-17, 医院/word/17-19]",
				tokens(new SwjtTokenizer(new StringReader("北京大学\n。\n\n三个人\n绵阳404医院"))));
	}
}
