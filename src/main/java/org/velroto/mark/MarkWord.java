/*
 * A Word that also keeps the tag given for it in marked "word/tag" input.
 */
package org.velroto.mark;

import java.util.ArrayList;

import org.velroto.mmseg4j.Word;
import org.velroto.mmseg4j.WordProperty;

public class MarkWord extends Word {

	private String preCx;
	
	
	public MarkWord(WordProperty wp, String wordString, String preCx) {
		super(wp, wordString);
		// The given tag is used only when the superclass set no tag list from wp, so tags from wp
		// come first.
		if (speechs == null) {
			speechs = new ArrayList<String>();
			speechs.add(preCx);
		}
		this.preCx = preCx;
	}

	public MarkWord(String wordString, String preCx) {
		super(wordString);
		this.preCx = preCx;
		this.speechs.add(preCx);
	}

	public String getPreCx() {
		return preCx;
	}

	public void setPreCx(String preCx) {
		this.preCx = preCx;
	}

}
