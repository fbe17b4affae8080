/*
 * Labels each query sentence with a category using the same read, split and append pipeline as the
 * LDA-based class, but scores the query with TFIDF. For every input line it takes the text after
 * the first ###, builds a TFIDF from 50 and that text, and reads the category from the second
 * ###-field of getMaxSimItem's result. It writes UNKNOWN when there is no result.
 */
package com.brabevel.questionLocal;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.brabevel.util.FileOperation;

/**
 * @description 这个类主要是针对提问句的意图进行识别，
 * 主要根据TF-IDF算法识别提问句的所属类别
 *
 */
public class RecogTypeByTFIDF {
	
	FileOperation f=new FileOperation();
	ArrayList<String> list=new ArrayList<String>();
	ArrayList<String> save=new ArrayList<String>();
	TFIDF tf=null;
	
	String content=null;
	
	public void recogType(String path, String openname, String savename){	
		System.out.println(path+openname);
		list=f.readfile(path+openname);
		BufferedWriter bout = null;
		try{
			// The file is opened in append mode, so earlier lines in the save file are kept.
			bout=new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path+savename,true),"utf-8"));
			for (String s : list) {
				System.out.println("要扩展的知识："+s);
				// A new TFIDF is built for each sentence, so no scoring state carries over between
				// queries.
				tf=new TFIDF(50,s.split("###")[1]);
				
				/**获取具有最大相似度的问题句所属类别*/
				String item=tf.getMaxSimItem();
				content=(item==null?"UNKNOWN":item.split("###")[1])+"###"+s.split("###")[1];
				System.out.println("最终写入文档之前的格式为：类别###查询语句");
				System.out.println(content);
				bout.write(content);
				bout.newLine();
				bout.flush();
				// Waits 10 seconds after each written line, so a 30-line input takes at least 300
				// seconds.
				Thread.sleep(10000);
			}
		}catch(IOException e){
			e.printStackTrace();
		}catch(InterruptedException e){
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
	
	public static void main(String[] args){
		
		
		
		String path="data/LDAdata/File/";
		String openname="sentence.txt";
		String savename="tf_r.txt";
		
		RecogTypeByTFIDF r=new RecogTypeByTFIDF();
		System.out.println("要扩展的知识：");
		r.recogType(path, openname, savename);
		System.out.println("finish");
		
	}

}
