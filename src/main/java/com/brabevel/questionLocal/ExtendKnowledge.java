/*
 * Reads category###sentence lines and asks GetRecommendWords for LDA-recommended words for each
 * sentence. Each line, extended with those words, is appended to an output file in UTF-8. Lines
 * are written one at a time, with a flush and a 20-second pause after each, so output already
 * written survives a failure part way through.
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

public class ExtendKnowledge {
	
	FileOperation f=new FileOperation();
	ArrayList<String> list=new ArrayList<String>();
	ArrayList<String> words=new ArrayList<String>();
	
	public void extend(String path,String openname,String savename)
	{
	
		
		//读文件
		System.out.println(path+openname);
		list=f.readfile(path+openname);
		

		//写文件
		BufferedWriter bout = null;
        try {
			// The true flag opens the file in append mode, so rerunning adds lines after earlier
			// output instead of replacing it.
			bout = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path+savename, true), "utf-8"));
             
          for(String s:list)
          {
        	  System.out.println("要扩展的知识："+s);
        	  //获取推荐词表
        	  String content="";
        	  GetRecommendWords g=new GetRecommendWords(s.split("###")[1]);
        	  words=g.getRecommendWords();
        	  for(String w:words){
        		  content=content+w.split("###")[0]+" ";
        		}
        	 // For example, the line 美食###我想吃东西 with words 火锅###x and 烧烤###y is written as
        	 // 美食###我想吃东西###火锅 烧烤 , keeping the trailing space.
        	 content=s+"###"+content;
        		System.out.println("最终写入文档之前的格式为：类别###查询语句");
        	 System.out.println(content);
			 bout.write(content);
             bout.newLine();
             bout.flush();
        	 Thread.sleep(20000);
          }

  

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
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
		
		long startTime=System.currentTimeMillis();
		
		String path="data/LDAdata/File/";
		String openname="sentence.txt";
		String savename="extend.txt";
		ExtendKnowledge r=new ExtendKnowledge();
		r.extend(path,openname,savename);
		System.out.println("---------------------finish-----------------------");
		
		long endTime=System.currentTimeMillis();
        System.out.println("系统运行所用时间"+(endTime-startTime)+"ms");
		
	}

}
