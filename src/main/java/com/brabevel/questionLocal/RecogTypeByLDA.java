/*
 * Labels each query sentence in an input file with a category and appends category###query lines
 * to an output file. recogType reads every line through FileOperation and takes the text after the
 * first ### separator as the query. It passes the query to GetRecommendWords, takes that result's
 * highest-scoring item, and uses the item's second ###-field as the category. When no item comes
 * back it writes UNKNOWN instead.
 */
package com.brabevel.questionLocal;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.brabevel.util.FileOperation;

/**
 * @description 这个类主要是针对提问句的意图进行识别，
 * 主要根据LDA算法识别提问句的所属类别
 *
 */
public class RecogTypeByLDA {
	
	FileOperation f=new FileOperation();
	ArrayList<String> list=new ArrayList<String>();
	
	String content=null;
	
	/**
	 * @description 利用LDA算法实现提问句的用户意图识别功能，将与提问句最相似的类别写入文件
	 * @param path 文件存储路径
	 * @param openname 要读入的文件名字
	 * @param savename 要保存的文件名字
	 */
	public void recogType(String path, String openname, String savename) {
		System.out.println(path+openname);
		// Each input line must contain ### with the query as its second field. Otherwise
		// split()[1] throws ArrayIndexOutOfBoundsException, which none of the catches below
		// handle.
		list=f.readfile(path+openname);
		BufferedWriter bout = null;
		try{
			// The file is opened in append mode, so repeated runs add to the existing output
			// instead of replacing it.
			bout=new BufferedWriter(new OutputStreamWriter(new FileOutputStream( path+savename,true),"utf-8"));
			for (String s : list) {
				System.out.println("要扩展的知识："+s);
				GetRecommendWords g=new GetRecommendWords(s.split("###")[1]);
				/**获取与目标问题最相似的相似度最高问题所属类别*/
				String item=g.getMaxValueItem();
				content=(item==null?"UNKNOWN":item.split("###")[1])+"###"+s.split("###")[1];
				System.out.println("最终写入文档之前的格式为：类别###查询语句");
				System.out.println(content);
				bout.write(content);
				bout.newLine();
				// Flushing after every line keeps finished results on disk if a later sentence
				// fails.
				bout.flush();
				// Pauses 20 seconds per sentence, so a 30-line input takes at least 600 seconds,
				// or ten minutes.
				Thread.sleep(20000);
			}
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}finally{
			try {
				if (bout != null) {
					bout.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	
	
	public static void main(String[] args) {
		
		/**计算程序运行时间**/
		long startTime=System.currentTimeMillis();	
		
		String path="data/LDAdata/File/";
		String openname="sentence.txt";
		String savename="lda_r.txt";
		
		
		
		RecogTypeByLDA r=new RecogTypeByLDA();
		r.recogType(path, openname, savename);
		
		// The elapsed time printed below covers both recogType calls.
		r.recogType(path, "sentence.txt", "tf_r.txt");
		System.out.println("---------------------finish-----------------------");
		
		/**程序运行到此结束，并计算时间**/
		long endTime=System.currentTimeMillis(); 
		System.out.println("系统运行所用时间"+(endTime-startTime)+"ms");
		
		
	}

}
