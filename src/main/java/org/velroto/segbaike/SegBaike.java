/*
 * Runs the SwjtSeg segmenter in SegMode.MAX over numbered extract files of two encyclopedia
 * corpora. Each input line becomes one segmented output line in a matching output file. The
 * constructor builds the segmenter once from the Dictionary singleton, and run calls segFile and
 * then segFilehd for indices 0 to 40.
 */
package org.velroto.segbaike;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;

public class SegBaike {

	private SwjtSeg ss;

	public SegBaike() {
		Dictionary dic = Dictionary.getInstance();
		ss = new SwjtSeg(dic);
	}
	
	public void segFile(int i) throws Exception {
		BufferedReader bin = new BufferedReader(new InputStreamReader(
				new FileInputStream("/yebol/baidubaike/baidubaike_extract_"+i), "UTF-8"));
		PrintWriter bout = new PrintWriter(new BufferedWriter(
				new OutputStreamWriter(new FileOutputStream(
						"/yebol/baidubaike/baidubaike_mmseg_complex"+i), "UTF-8")));
		String str1 = null;
		int t = 0;
		StringBuilder sb = new StringBuilder();
		int linenum = 0;
		while ((str1 = bin.readLine()) != null) {
			String strseg = ss.segWords(str1, SegMode.MAX);
			sb.append(strseg+"\n");
			// Nothing is written until t exceeds 1000; t is not reset, so from then on the buffer
			// is printed and cleared after every line.
			if(t>1000){
				bout.print(sb);
				sb.delete(0, sb.length());
			}
			t++;
			System.out.println(i+"---"+(linenum++));
		}
		// Writes whatever is still buffered, which is every line when the file has 1001 lines or
		// fewer.
		bout.print(sb);	
		bin.close();
	    bout.flush();
		bout.close();
	}
	
	public void segFilehd(int i) throws Exception {
		BufferedReader bin = new BufferedReader(new InputStreamReader(
				new FileInputStream("/yebol/hudongbaike/hd_extract"+i), "UTF-8"));
		PrintWriter bout = new PrintWriter(new BufferedWriter(
				new OutputStreamWriter(new FileOutputStream(
						"/yebol/hudongbaike/hd_mmseg_complex"+i), "UTF-8")));
		String str1 = null;
		int t = 0;
		StringBuilder sb = new StringBuilder();
		int linenum = 0;
		while ((str1 = bin.readLine()) != null) {
			String strseg = ss.segWords(str1, SegMode.MAX);
			sb.append(strseg+"\n");
			if(t>1000){
				bout.print(sb);
				sb.delete(0, sb.length());
			}
			t++;
			System.out.println(i+"---"+(linenum++));
		}
		bout.print(sb);	
		bin.close();
	    bout.flush();
		bout.close();
	}

	
	public void run()throws Exception{
		// There are 41 files per corpus; a missing file throws from FileInputStream and stops the
		// whole run.
		for(int i=0;i<=40;i++){
			System.out.println(i);
			segFile(i);
		}
		
		for(int i=0;i<=40;i++){
			System.out.println(i);
			segFilehd(i);
		}
		
	}
	
	public static void main(String[] args)throws Exception {
		new SegBaike().run();
	}

}
