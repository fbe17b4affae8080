/*
 * Wraps a SwjtSeg for demo use. seg drains a Reader in MAX mode into a list of Word values, and
 * toHtml escapes text for HTML output.
 */
package org.velroto.demo;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.velroto.seg.ResultQueue;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;

/**
 * 演示用分词接口：按MAX模式逐词返回SwjtSeg的分词结果（含标点，不含空白）
 */
public class Seg {
	private static final Logger logger = Logger.getLogger(Seg.class);
	private SwjtSeg swjtSeg;

	public Seg(SwjtSeg swjtSeg) {
		this.swjtSeg = swjtSeg;
	}

	/**
	 * The words are read into a list before returning, because SwjtSeg reuses its queue on the
	 * next call.
	 */
	public synchronized Iterator<Word> seg(Reader reader) {
		// The method is synchronized because every caller shares one SwjtSeg, whose queue serves
		// one reader at a time.
		List<Word> words = new ArrayList<Word>();
		ResultQueue queue = swjtSeg.setReturnQueue(reader, SegMode.MAX);
		try {
			for (org.velroto.mmseg4j.Word w; (w = queue.next()) != null;)
				words.add(new Word(w.getString()));
		} catch (IOException e) {
			logger.error("seg", e);
		}
		return words.iterator();
	}

	public static String toHtml(String text) {
		// & must be replaced first; replacing it later would turn the &lt; already written into
		// &amp;lt;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
