/*
 * Classifies a single noun into one of eight top-level categories by an exact match against fixed
 * keyword tables, ignoring surrounding whitespace. Each table starts with its own category name
 * and then lists its subcategory words, so a match on either one maps back to that category.
 * getType scans the tables in a fixed order and returns on the first hit. That order decides the
 * result for words that appear in more than one table.
 */
package com.brabevel.questionLocal;

public class NounTableFilter {

	/**
	 * The first entry of each table is the same string that getType returns for that table. Many
	 * entries end with a space, which the lookup trims away.
	 */
	String[] meishi={"美食",
			"川菜 ",
			"粤菜 ",
			"清真菜 ",
			"火锅 ",
			"私房菜 ",
			"烧烤 ",
			"海鲜 ",
			"串串香 ",
			"新疆菜 ",
			"小吃快餐 ",
			"韩国料理 ",
			"日本料理 ",
			"东南亚菜 ",
			"西餐 ",
			"自助餐 ",
			"面包甜点 "
			};
	

	String[] gouwu={
			"购物",
			"综合商场 ",
			"食品茶酒 ",
			"服饰鞋包 ",
			"珠宝饰品 ",
			"花店 ",
			"运动户外 ",
			"母婴儿童 ",
			"数码家电 ",
			"家具家居 ",
			"书店 ",
			"眼镜店 ",
			"药店 ",
			"超市",
			"便利店 ",
			};
	
	

	/**
	 * 台球馆 also appears in jiansheng. This table is checked earlier, so 台球馆 returns 休闲娱乐.
	 */
	String[] xiuxian={
			"休闲娱乐",
			"茶馆 ",
			"棋牌室 ",
			"密室 ",
			"咖啡厅 ",
			"酒吧 ",
			"KTV ",
			"电影院 ",
			"文化艺术 ",
			"景点",
			"郊游 ",
			"公园 ",
			"足疗按摩 ",
			"洗浴 ",
			"游乐游艺 ",
			"台球馆 ",
			"桌面游戏 ",
			};
	
	
	/**
	 * Shares 瑜伽 and 舞蹈 with jiansheng and 艺术写真 with jiehun. Because this table is scanned before
	 * both, those words classify as 丽人.
	 */
	String[] liren={
			"丽人",
			
			"美发 ",
			"美容",
			"SPA ",
			"化妆品 ",
			"瘦身纤体 ",
			"美甲 ",
			"瑜伽 ",
			"舞蹈 ",
			"艺术写真 ",
			"整形 ",
			"齿科"
			
			};
	
	String[] jiehun={
			"结婚",
			
			"婚纱摄影 ",
			"婚宴酒店 ",
			"婚戒首饰 ",
			"婚纱礼服 ",
			"婚庆公司 ",
			"艺术写真 ",
			"彩妆造型 ",
			
			};
	
	String[] jiansheng={
			"运动健身",
			
			"健身中心 ",
			"游泳馆 ",
			"羽毛球馆 ",
			"瑜伽 ",
			"舞蹈 ",
			"篮球场 ",
			"网球场 ",
			"足球场 ",
			"高尔夫场 ",
			"保龄球馆 ",
			"台球馆 ",
			"乒乓球馆 ",
			"体育场馆 ",
			
			};
	
	String[] jiudian={
			"酒店",
			
			"五星级酒店 ",
			"四星级酒店 ",
			"三星级酒店 ",
			"经济型酒店 ",
			"公寓式酒店 ",
			"精品酒店 ",
			"青年旅舍 ",
			"度假村 ",
			
			};
	
	
	String[] shenghuo={
			"生活服务",
			
			"洗衣店 ",
			"旅行社 ",
			"培训 ",
			"宠物 ",
			"快照",
			"冲印 ",
			"家政 ",
			"医院 ",
			"学校 ",
			"银行 ",
			"儿童摄影 ",
			"汽车服务 ",
			"停车场 ",
			"加油站 ",
			
			};
	
	/**
	 * 四川菜
	 */
	String[] 川菜={"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			};
	
	/**
	 * 广东菜
	 */
	String[] 粤菜={"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			};
	
	
	
	/**
	 * 获取推荐数据的类别
	 * @param word 外部传入的参数
	 * @return 对传进来的参数进行识别，并返回相应类别
	 */
	public String getType(String word){
		
		// Tables are scanned in this order, and the first table that contains the word decides the
		// category.
		for(int i=0;i<meishi.length;i++){
			// Both sides are trimmed, so the trailing spaces in the entries and any spaces around
			// the input are ignored. A null word throws NullPointerException here.
			if(meishi[i].trim().equals(word.trim())){
				return "美食";
			}
		}

		for(int i=0;i<gouwu.length;i++){
			if(gouwu[i].trim().equals(word.trim())){
				return "购物";
			}
		}
		
		for(int i=0;i<xiuxian.length;i++){
			if(xiuxian[i].trim().equals(word.trim())){
				return "休闲娱乐";
			}
		}
		
		for(int i=0;i<liren.length;i++){
			if(liren[i].trim().equals(word.trim())){
				return "丽人";
			}
		}
		
		for(int i=0;i<jiehun.length;i++){
			if(jiehun[i].trim().equals(word.trim())){
				return "结婚";
			}
		}
		for(int i=0;i<jiansheng.length;i++){
			if(jiansheng[i].trim().equals(word.trim())){
				return "运动健身";
			}
		}
		for(int i=0;i<jiudian.length;i++){
			if(jiudian[i].trim().equals(word.trim())){
				return "酒店";
			}
		}
		for(int i=0;i<shenghuo.length;i++){
			if(shenghuo[i].trim().equals(word.trim())){
				return "生活服务";
			}
		}
		// Returned when none of the eight tables contains the trimmed word.
		return "无法识别";
	}
	
	public static void main(String[] args){
		NounTableFilter t=new NounTableFilter();
		// 景点 is listed in xiuxian, so this prints 休闲娱乐.
		System.out.println(t.getType("景点"));
	}
}
