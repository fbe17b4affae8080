/*
 * Tags numbered corpus files in parallel, each thread with its own segmenter and MaxMarkSeg
 * marker, all built on one shared Dictionary instance. Each line is read as "word/tag" tokens by a
 * MarkQueue, tagged, and written to the output file with the same number. mark starts every thread
 * and then joins them in turn.
 */
package org.velroto.mark;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;

import org.velroto.mmseg4j.ComplexSeg;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.mmseg4j.Seg;
import org.velroto.seg.WordQueue;

public class SwjtMark {
	private Dictionary dic = Dictionary.getInstance();
	private int threadNum;
	public SwjtMark(int threadNum) {
		this.threadNum = threadNum;
	}
	
	public void mark() {
		System.out.println("mark---begin");
		Thread[] threads = new MarkThread[threadNum];
		for (int i=0; i < threadNum; i++){
			threads[i] = new MarkThread(dic, "/examplecorp/baidubaike/baidubaike_mmseg_complex","/examplecorp/baidubaike/mark", i, threadNum);
		}
		for (int i=0; i < threadNum; i++){
			threads[i].start();
		}
		// An interrupted join is only printed; the loop goes on to join the remaining threads.
		for (int i=0; i < threadNum; i++){
			try {
				threads[i].join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	private class MarkThread extends Thread{
		private Mark mark;
		private Seg seg;
		private String inputPreFile;
		private String outputPreFile;
		private int threadNum;
		private int totalNum;
		public MarkThread(Dictionary dic ,String inputPreFile, String outputPreFile, int threadNum, int totalNum) {
			seg = new ComplexSeg(dic);
			mark = new MaxMarkSeg(seg);
			this.inputPreFile = inputPreFile;
			this.outputPreFile = outputPreFile;
			this.threadNum = threadNum;
			this.totalNum = totalNum;
		}
		public void run() {
			try {
				// Thread i takes files i, i+N, i+2N and so on up to 40, so with 8 threads thread 3
				// gets 3, 11, 19, 27 and 35, and thread 0 gets 0 to 40 in steps of 8.
				for (int fileNum = threadNum; fileNum <= 40; fileNum=fileNum+totalNum) {
					System.out.println(threadNum+"----"+fileNum);
					markFile(inputPreFile+fileNum, outputPreFile+fileNum);
				}
			} catch (IOException e) {
				// Only printed; the thread skips the rest of its files.
				e.printStackTrace();
			}
		}
		
		public String markString(Reader input) throws IOException {
			// Each line gets a new MarkQueue, so no words carry over from one line to the next.
			WordQueue wq = new MarkQueue(input, seg);
			return mark.mark(wq);
		}

		public String markString(String str) throws IOException {
			return markString(new StringReader(str));
		}
		public void markFile(String inputFile, String outputFile)throws IOException {
			BufferedReader reader = new BufferedReader(new FileReader(inputFile));
			PrintWriter writer = new PrintWriter(new BufferedWriter(
					new FileWriter(outputFile)));
			String line = null;
			int num = 0;
			StringBuilder sb = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				// Lines are written in batches: num counts 0 to 999 while appending, then the next
				// line is appended and those 1001 lines are written and cleared.
				if (num < 1000) {
					sb.append(markString(line)).append('\n');
					num++;
				} else {
					sb.append(markString(line)).append('\n');
					writer.print(sb);
					sb.delete(0, sb.length());
					num = 0;
				}
			}
			// Writes the remainder.
			writer.print(sb);
			writer.flush();
			writer.close();
		}
	}

	
	public static void main(String[] args) throws IOException {
		SwjtMark sm= new SwjtMark(8);
		sm.mark();
	}

}
