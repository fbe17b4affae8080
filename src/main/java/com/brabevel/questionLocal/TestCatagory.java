/*
 * Classifies each line of a sentence file by its text after the first "###", and saves each line
 * with "###" and the category appended. It then prints the share of lines without "UNKNOWN".
 */
package com.brabevel.questionLocal;

import java.util.ArrayList;

import org.brabevel.util.FileOperation;

public class TestCatagory {
	public static void main(String[] args) {
		String sentenceFile = "F:\\yebol\\KnowledgeBase\\data\\LocalityCatagory\\sentence.txt";
		String saveFile = "F:\\yebol\\KnowledgeBase\\data\\LocalityCatagory\\result.txt";
		FileOperation f = new FileOperation();
		ArrayList<String> list = new ArrayList<String>();
		ArrayList<String> save = new ArrayList<String>();
		
		GetCatagory catagory = new GetCatagory();
		list=f.readfile(sentenceFile);
		String line="";
		int cnt=0;//记录处理不了的句子
		for(String s:list){
			line=s+"###"+catagory.getType(s.split("###")[1]);
			if(line.contains("UNKNOWN"))
				cnt++;
			save.add(line);
		}
		f.savefile(save, saveFile);
		System.out.println("finish");
		// For example, 100 lines with 20 unknown give 0.8, and an empty file gives NaN.
		System.out.println("准确率为:"+((list.size()-(double)cnt)/list.size()));
	}
}
