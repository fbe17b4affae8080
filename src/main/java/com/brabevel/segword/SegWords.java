/*
 * Turns user text into segmented words in one of two ways: posting it to a segmentation REST
 * service, whose host comes from the segRestIp setting (default localhost), or running a local
 * segmenter over the shared dictionary. Either way the segmenter's string is returned, or
 * "error---" plus the message when an IOException occurs.
 */
package com.brabevel.segword;

import java.io.IOException;

import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SwjtSeg;
import org.velroto.swjtseganalyzer.Seg;
import org.velroto.util.Config;

public class SegWords {

	public String toSegWordsByInternet(String userInput){
		try {
			return Seg.getInstance("http://" + Config.get("segRestIp", "localhost") + "/segment/rest/seg", "YOUR_APP_KEY").maxSeg(userInput, "YOUR_SECRET");
		} catch (IOException e) {
			e.printStackTrace();
			return "error---" + e.getMessage();
		}
	}

	public String toSegWordsByLocality(String userInput) {
		try {
			return new SwjtSeg(Dictionary.getInstance()).segWords(userInput);
		} catch (IOException e) {
			e.printStackTrace();
			return "error---" + e.getMessage();
		}
	}
	
	public static void main(String[] args) {
		SegWords st = new SegWords();
		System.out.println(st.toSegWordsByInternet("四川省成都市西南交通大学"));
	}
	
}
