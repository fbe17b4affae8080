/*
 * Turns a file of category###sentence lines into segmented lines and saves them in first-seen
 * order, dropping duplicates. getDataCi keeps the segmenter's tags; getDataNoCi strips ASCII
 * letters, digits and slashes.
 */
package com.brabevel.questionLocal;

import com.brabevel.segword.SegWords;

import java.util.ArrayList;

import org.brabevel.util.FileOperation;

/*
 * 对于数据的预处理
 * e.g.
 * 1.产生分好次的句子和不带词性的句子
 */
public class DataPro {
	
	FileOperation f=new FileOperation();
	ArrayList<String> list=new ArrayList<String>();
	ArrayList<String> save1=new ArrayList<String>();
	ArrayList<String> save2=new ArrayList<String>();

	/**
	 * 处理原始数据集后产生一个含分词有词性的文档
	 * @param openPath
	 * @param savePath
	 */
	public void getDataCi(String openPath,String savePath)
	{
		list=f.readfile(openPath);//原始问句集合
		
	
		SegWords seg =new SegWords();
		// Only the text before and after the first ### is used, and a line without ### throws at
		// index 1. Each line is sent to the segmenter twice.
		for(String s:list)
		{
			System.out.println(s.split("###")[0]+"###"+seg.toSegWordsByInternet(s.split("###")[1]));
			String sv=s.split("###")[0]+"###"+seg.toSegWordsByInternet(s.split("###")[1]);

			if(!save1.contains(sv))
			{
				save1.add(sv);
			}
		}
		f.savefile(save1, savePath);
		
	}
	
	/**
	 * 处理原始数据集后产生一个含分词无词性有类别的文档
	 * @param openPath
	 * @param savePath
	 */
	public void getDataNoCi(String openPath,String savePath)
	{
		list=f.readfile(openPath);//原始问句集合
		
	
		SegWords seg =new SegWords();
		for(String s:list)
		{
			System.out.println(s.split("###")[0]+"###"+seg.toSegWordsByInternet(s.split("###")[1]).replaceAll("[a-zA-Z0-9]|/", ""));
			// For example, "吃/v 饭/n" becomes "吃 饭"; English words inside the sentence are removed
			// as well.
			String sv=s.split("###")[0]+"###"+seg.toSegWordsByInternet(s.split("###")[1]).replaceAll("[a-zA-Z0-9]|/", "");

			if(!save2.contains(sv))
			{
				save2.add(sv);
			}
		}
		f.savefile(save2, savePath);
		
	}
	
	
	public static void main(String[] args) {
		
		DataPro d=new DataPro();
		d.getDataCi("F:/benditest1.txt", "F:/sentence_1.txt");
	}
	
}
