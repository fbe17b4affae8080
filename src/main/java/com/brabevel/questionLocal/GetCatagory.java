/*
 * Classifies a text by scanning a category file of header###instanceAAAinstance lines in file
 * order. The first line whose header, or one of whose instances, occurs in the text gives its
 * header as the type. VerbTableFilter.getType decides when no line matches.
 */
package com.brabevel.questionLocal;

import java.util.ArrayList;

import org.brabevel.util.FileOperation;

public class GetCatagory {

	String catagoryFile="F:\\yebol\\KnowledgeBase\\data\\LocalityCatagory\\catagory.txt";
	String trainSetPath="F:\\yebol\\KnowledgeBase\\data\\LocalityCatagory\\TrainningSet";
	FileOperation f =new FileOperation();
	ArrayList<String> list=new ArrayList<String>();
	ArrayList<String> save1=new ArrayList<String>();
	ArrayList<String> save2=new ArrayList<String>();

	//实例化动词字典库
	VerbTableFilter vb=new VerbTableFilter();
	
	public String getType(String text)
	{

		// param 待扩展知识
		list=f.readfile(catagoryFile);
		String header="";
		String type="UNKNOWN";
		for(String s:list)
		{
			header=s.split("###")[0];
			// 头结点属性匹配
			if(text.contains(header))
			{
				type=header;
				break;
			}
			else
			{
				//实体知识实例库匹配
				String arr[] = s.split("###")[1].split("AAA");
				for (int i = 0; i < arr.length; i++) {
					if (text.contains(arr[i])){
						type = header;
						break;
					}
				}
				//判别有没有成功获取到类别，有返回，没有继续在当前属性树遍历
				if(!type.equals("UNKNOWN"))
				{
					break;	
				}
			}
		}
			
		if(type.equals("UNKNOWN") )
		{
			type=vb.getType(text);
			// 遍历常识知识库，未找到所有文件，在知识库:verbtable中找此节点内容是否在库中
		}
		return type;
	}
	
	public static void main(String[] args) {
		GetCatagory g=new GetCatagory();
		System.out.println(g.getType("吃"));
	}
}
