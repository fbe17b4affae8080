/*
 * Segments text by feeding a SegQueue, built over the input, into a mark segmenter that returns
 * the result string. The Dictionary constructor builds one ComplexSeg and a maximum and a minimum
 * mark segmenter that share it. The no-argument constructor leaves these fields null, so segWords
 * and setReturnQueue need the Dictionary constructor first. segFromFile applies segWords line by
 * line to a file, and main times segmentation over a text file in blocks of 1000 lines.
 */
package org.velroto.seg;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;

import org.velroto.mark.MaxMarkSeg;
import org.velroto.mark.MinMarkSeg;
import org.velroto.mmseg4j.ComplexSeg;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.SegQueue;
import org.velroto.util.ReaderUtil;

public class SwjtSeg {
	
	protected Seg seg;
	protected MaxMarkSeg maxmarkseg;
	protected MinMarkSeg minmarkseg;
	protected SegMode mode;
	
	public SwjtSeg() {

	}
	
	public SwjtSeg(Dictionary d){
		this.seg = new ComplexSeg(d);
		this.maxmarkseg = new MaxMarkSeg(seg);
		this.minmarkseg = new MinMarkSeg(seg);
	}

	public Seg getSeg() {
		return seg;
	}

	public void setSeg(Seg seg) {
		this.seg = seg;
	}
	
	
	
	/**
	 * Picks the mark segmenter by mode and builds a new SegQueue over the reader on each call.
	 */
	public String segWords(Reader input,SegMode mode) throws IOException{
		if(mode == SegMode.MAX){
			return maxmarkseg.mark(new SegQueue(input,seg,SegMode.MAX));
		}else{
			return minmarkseg.mark(new SegQueue(input,seg,SegMode.MAX));
		}
	}
	
	/**
	 * Installs a new SegQueue on the chosen mark segmenter and returns a ResultQueue holding that
	 * same shared segmenter, so words are read through next() rather than returned as one string.
	 */
	public ResultQueue setReturnQueue(Reader input,SegMode mode){
		ResultQueue queue = new ResultQueue(); 
		if(mode == SegMode.MAX){
			maxmarkseg.setWordQueue(new SegQueue(input,seg,SegMode.MAX));
			queue.setMarkseg(maxmarkseg);
		}else{
			minmarkseg.setWordQueue(new SegQueue(input,seg,SegMode.MAX));
			queue.setMarkseg(minmarkseg);
		}
		return queue;
	}
	
	public String segWords(String txt,SegMode mode) throws IOException{
		return segWords(new StringReader(txt), mode);
	}
	
	/**
	 * Defaults to maximum matching.
	 */
	public String segWords(String txt) throws IOException{
		return segWords(new StringReader(txt), SegMode.MAX);
	}
	
	/**
	 *
	 * <p>描述:<b>导出分词文档</b>,逐行分词后按批写入输出文件<br>
	 *	@param inputFile  分词前文件地址
	 *	@param outFile 分词后文件地址
	 *	@param linenum 每批写入的行数
	 *	@param mode 分词模式
	 */
	public void segFromFile(String inputFile,String outFile,int linenum,SegMode mode) throws Exception{
		// A batch is written once n exceeds linenum. With linenum 2, the first write holds 4 lines
		// and each later write holds 3. Whatever remains is written after the loop.
		BufferedReader reader = new BufferedReader(new FileReader(inputFile));
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(outFile)));
		String line = reader.readLine();
		int n = 0;
		int num = 0;
		StringBuilder sb = new StringBuilder();
		while(line != null){
			sb.append(segWords(line,mode)+"\n");
			if(n > linenum){
				writer.print(sb.toString());		
				sb.delete(0, sb.length());
				n = 0;
			}
			n++;
			// Prints a running line count starting at 0 as progress.
			System.out.println(num++);
			line = reader.readLine();
		}				
		reader.close();
		
		writer.print(sb.toString());
		writer.flush();
		writer.close();
		
		
	}
	
	/**
	 * Defaults to minimum matching.
	 */
	public void segFromFile(String inputFile,String outFile,int linenum) throws Exception{
		segFromFile(inputFile, outFile, linenum, SegMode.MIN);
	}
	
	public static void main(String[] args) throws Exception {
		Dictionary dic = Dictionary.getInstance();
		SwjtSeg s = new SwjtSeg(dic);
		ReaderUtil reader = new ReaderUtil("/yebol/baidubaike/baidubaike_extract_0");
		String line = null;
		int linenum = 0;
		double total = 0;
		StringBuilder sb = new StringBuilder();
		long start =  System.currentTimeMillis();
		while((line = reader.readLine()) != null){
			// Lines are joined without separators, so each block of 1000 is segmented as one text;
			// a final block of fewer than 1000 lines is neither segmented nor counted.
			sb.append(line);
			++linenum;
			if(linenum == 1000){
				s.segWords(sb.toString(), SegMode.MAX);
				linenum = 0;
				total += sb.length();
				System.out.println(total);
				sb.delete(0,sb.length());
			}
		}
		long end =  System.currentTimeMillis();
		System.out.println("总共----"+total);
		// Prints the total number of characters segmented and the elapsed milliseconds.
		System.out.println((end-start)+"ms");
		
		
	}
}
