/*
 * Lazily creates one Seg over the shared Dictionary and hands that same instance to every caller;
 * the method is synchronized so that only one Seg is ever built.
 */
package org.velroto.demo;

import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SwjtSeg;

/**
 * 共享的演示分词器
 */
public class SegAnalyzer {
	private static Seg seg;

	public static synchronized Seg getSeg() {
		if (seg == null)
			seg = new Seg(new SwjtSeg(Dictionary.getInstance()));
		return seg;
	}
}
