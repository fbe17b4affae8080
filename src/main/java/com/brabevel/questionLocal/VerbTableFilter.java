/*
 * Maps a word to a category by substring search through eight keyword groups in fixed order. It
 * returns the first group with a keyword the word contains, or "UNKNOWN".
 */
package com.brabevel.questionLocal;

/**
 * @description   这里是按行为动词来对问句进行分类的库
 */
public class VerbTableFilter {
	String[] meishi={"吃","饿","馋","料理","烤","烧","串串","小吃","快餐","料理","餐","面包","甜点","饭馆","饭店","食堂","饺子馆","美食","菜肴","菜馆","涮羊肉","早点","早餐","午餐","晚餐"};
	String[] gouwu={"购物","买","卖","商场","食品","茶叶","烟酒","服饰","鞋","包","珠宝","饰品","花","户外用品","运动服饰","运动鞋包","运动装备","户外装备","数码","家电","家具","家居","小说","名著","书","药品","药"};
	String[] xiuxian={"休闲","喝","玩","唱","耍","逛","休闲","娱乐","喝茶","下棋","打牌","咖啡","慢摇","唱歌","电影","文化展","艺术展","展览","旅游","足疗","按摩","足浴","游戏"};
	String[] liren={"皮肤","美容","美颜","美妆","化妆","减肥","瘦身","塑体","牙齿"};
	String[] jiehun={"结婚","婚纱店","戒指","婚纱照","婚纱","婚庆","项链","首饰","礼服","婚礼"};
	String[] jiansheng={"打","跳","跑","锻炼","跆拳道","滑冰","武术","田径场"};
	String[] jiudian={"住","酒店","旅馆","旅店","客栈","宾馆"};
	String[] shenghuo={"照","收拾","洗","养","病","痛","烧","冷","教","车","油"};
	
	public String getType(String words){
		System.out.println("传递进来的词:"+words);
		
		// Group order settles overlaps: "烧" is in both the food and the life-service groups, so it
		// always gives "美食". "好玩" contains "玩" and gives "休闲娱乐".
		for(int i=0;i<meishi.length;i++)
			if(words.contains(meishi[i]))
				return "美食";
		for(int i=0;i<gouwu.length;i++)
			if(words.contains(gouwu[i]))
				return "购物";
		for(int i=0;i<xiuxian.length;i++)
			if(words.contains(xiuxian[i]))
				return "休闲娱乐";
		for(int i=0;i<liren.length;i++)
			if(words.contains(liren[i]))
				return "丽人";
		for(int i=0;i<jiehun.length;i++)
			if(words.contains(jiehun[i]))
				return "结婚";
		for(int i=0;i<jiansheng.length;i++)
			if(words.contains(jiansheng[i]))
				return "运动健身";
		for(int i=0;i<jiudian.length;i++)
			if(words.contains(jiudian[i]))
				return "酒店";
		for(int i=0;i<shenghuo.length;i++)
			if(words.contains(shenghuo[i]))
				return "生活服务";
		// Reached only when no keyword of any group is inside the word, as with "地方" in main.
		return "UNKNOWN";
	}
	public static void main(String[] args) {
		VerbTableFilter v=new VerbTableFilter();
		System.out.println(v.getType("地方"));
	}
}
