/*
 * Picks a category for a question by first getting LDA-recommended words for its segmented text,
 * each given as word###rest. Those words are then matched in three stages: a substring match
 * against the fixed category list arr, then VerbTableFilter, then word-similarity scores against
 * every arr entry. The winner is kept in the fields maxValue and maxValueInfo as
 * word###category###score, with category names for arr entries taken from NounTableFilter.
 * getMaxValueItem runs the whole chain and returns maxValueInfo. On a fresh instance that value
 * stays null when no word is recommended or no stage finds anything.
 */
package com.brabevel.questionLocal;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import liuyang.nlp.lda.main.LdaGibbsSampling;

import yzl.irm.similarity.word.ComputeSimilarity;

public class GetRecommendWords {

	Set set=new TreeSet();
	/**
	 * computeSimilarity does not reset maxValue or maxValueInfo, so on a repeat call a stage-three
	 * score must reach the earlier best to replace it.
	 */
	double maxValue=0;
	String maxValueInfo=null;
	String question=null;
	NounTableFilter nounTab=new NounTableFilter();
	String verbtype=null;
	String arr[]={"美食","川菜 ","茶馆 ","粤菜 ","清真菜 ","火锅 ","私房菜 ","烧烤 ","海鲜 ","串串香 ","新疆菜 ","小吃快餐 ","韩国料理 ",
    		"日本料理 ","东南亚菜 ","西餐 ","自助餐 ","面包甜点 ","购物","综合商场 ","食品茶酒 ","服饰鞋包 ","珠宝饰品 ","花店 ","化妆品 ",
    		"运动户外 ","母婴儿童 ","数码家电 ","家具家居 ","书店 ","眼镜店 ","药店 ","超市","便利店 ","休闲娱乐","茶馆 ","棋牌室 ","密室 ",
    		"咖啡厅 ","酒吧 ","KTV ","电影院 ","文化艺术 ","景点","郊游 ","公园 ","足疗按摩 ","洗浴 ","游乐游艺 ","桌面游戏 ","丽人","美发 ",
    		"美容","SPA ","化妆品 ","瘦身纤体 ","美甲 ","瑜伽 ","舞蹈 ","艺术写真 ","整形 ","齿科","结婚","婚纱摄影 ","婚宴酒店 ","婚戒首饰 ",
    		"婚纱礼服 ","婚庆公司 ","艺术写真 ","彩妆造型 ","运动健身","健身中心 ","游泳馆 ","羽毛球馆 ","瑜伽 ","舞蹈 ","篮球场 ","网球场 ",
    		"足球场 ","高尔夫场 ","保龄球馆 ","台球馆 ","乒乓球馆 ","体育场馆 ","酒店","五星级酒店 ","四星级酒店 ","三星级酒店 ","经济型酒店 ",
    		"公寓式酒店 ","精品酒店 ","青年旅舍 ","度假村 ","生活服务","洗衣店 ","旅行社 ","培训 ","宠物 ","齿科 ","快照","冲印 ","家政 ","医院 ",
    		"学校 ","银行 ","儿童摄影 ","汽车服务 ","停车场 ","加油站 "};
	

	public GetRecommendWords(String question) {
		this.question=question;
	}
	

	
	public ArrayList<String> getRecommendWords()
	{

    	ArrayList<String> list=new ArrayList<String>();
    	
    	
		LdaGibbsSampling lda = new LdaGibbsSampling();
		GetSegmentData getSegmentdata = new GetSegmentData();// 获取分词文本数据
				
		//在词库里面搜索输入句子的相似词或者关联词，放在list里面记录

		list=lda.getLDARecommendWords(getSegmentdata.getSegData(question));
		System.out.println("获取推荐词完毕.");
		System.out.println("打印出推荐的所有高分布律的词组");
		for(String s:list)
		{
			System.out.println(s);
		}
		return list;
	}

	public void computeSimilarity()
	{
		
		//计算之前先判断字典库里面是否有该词语
		System.out.println("--------------开始计算相似度----------------");
    	ArrayList<String> list=new ArrayList<String>();
    	list=getRecommendWords();
		
		if(list.size()==0)
		{
			System.out.println("返回的推荐词表为空");
			return;
		}
		double sim=0.0;
		boolean existInNounTable=false;  //记录是否在名词库里面匹配		
		boolean existInVerbTable=false;//记录是否在动词库里面匹配	
		
		VerbTableFilter verTab=new VerbTableFilter();	
		
		for(String s:list)
		{
			for(int i=0;i<arr.length;i++)
			{
				// Testing both ways lets a word match entries written with a trailing space; the
				// word 火锅 matches the entry "火锅 " only through arr[i].contains.
				if(s.split("###")[0].contains(arr[i])||arr[i].contains(s.split("###")[0]))
				{
					System.out.println(s.split("###")[0]+"   "+"进入名词词词库表，与        "+arr[i]+"     进行匹配");					
					
					maxValue=1;
					maxValueInfo = s.split("###")[0]+"###"+ nounTab.getType(arr[i])+"###"+maxValue;						
					//字典库存在，不用计算相似度								
					existInNounTable=true;
					System.out.println("-----在名词库中存在该类别，不用计算相似度--------");	
					break;
				}
								
			}
			// Only the first recommended word with a match is used, paired with the first arr
			// entry it matched.
			if(existInNounTable)
			{
				break;
			}
			
		}	
		
		if(!existInNounTable)
		{
			System.out.println("进入动词词库表，首先打印出所有的推荐词");
			//打印出所有的推荐词
			for(String s:list)
			{
				System.out.println(s.split("###")[0]);
			}
			
			for(String s:list)
			{
				String inputV=s.split("###")[0];
				System.out.println("给动词表类传递参数:"+s.split("###")[0]);
				verbtype=verTab.getType(inputV);
				System.out.println("返回结果:"+verbtype);
				// The first word in list order whose verb type is not UNKNOWN wins, with score 1.
				if(!"UNKNOWN".equals(verbtype))
				{
					System.out.println("进入if语句");
					maxValue=1;
					maxValueInfo = s.split("###")[0]+"###"+ verbtype+"###"+maxValue;						
					//字典库存在，不用计算相似度								
					existInVerbTable=true;
					System.out.println("-----在动词库中存在该类别，不用计算相似度--------");	
					break;
				}
			}
			
		}
		
		
		//如果字典库没有
		if(!existInNounTable&&!existInVerbTable)
		{
			System.out.println("-----无法用词库类别匹配，计算相似度--------");	
			System.out.println("开始计算相似度。。。");
			//计算相似度
			for(String s:list)
			{
				for(int i=0;i<arr.length;i++)
				{
					 ComputeSimilarity computeSim = new ComputeSimilarity();
					sim=computeSim.getSimilarity(arr[i], s.split("###")[0]);
					// Zero scores are never kept, and ties go to the later pair; for example,
					// scores 0.4, 0.7, 0.7 keep the second 0.7 pair.
					if(sim!=0&&sim>=maxValue)
					{
						maxValue=sim;
						maxValueInfo = s.split("###")[0]+"###"+ nounTab.getType(arr[i])+"###"+maxValue;
					
					}
				}
			}
			
		}//end if  字典库没有匹配上
		
	}
	
	public String getMaxValueItem()
	{
		// The measured time covers segmentation, the LDA call and all matching stages.
		long startTime=System.currentTimeMillis();//统计程序运行所用时间
		computeSimilarity();
		
		long endTime=System.currentTimeMillis();//记录程序结束运行的时间
        System.out.println("系统运行所用时间"+(endTime-startTime)+"ms");
   
		
		System.out.println("计算出来的最高的相似度项的结果为：扩展词###类别###相似度");
		System.out.println(maxValueInfo);
		return maxValueInfo;
	}
	
	
	
	//测试使用
	public static void main(String[] args)  
	{
		GetRecommendWords g=new GetRecommendWords("我想吃东西 ");
		System.out.println("---------最大值----------------");	
		System.out.println(g.getMaxValueItem());
	}
	
}
