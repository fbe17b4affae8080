/*
 * Scores the city name 成都 against a list of place and service categories through the shared
 * XiaConceptParser instance, and prints each pair whose similarity is not exactly zero.
 */
package yang;

import ruc.irm.similarity.word.hownet2.concept.XiaConceptParser;

public class TestXsimilarity {
	public static void main(String[] args) {
	
		double sim = 0;
		
		// Many entries carry leading or trailing spaces and some repeat, such as 茶馆, 瑜伽 and 齿科;
		// each is passed to the parser unchanged.
		String[] arr = {"美食","川菜 ","茶馆 ","粤菜 ","清真菜 " ,"火锅 " ,"私房菜 "," 烧烤 "," 海鲜 "," 串串香 " ," 新疆菜 "," 小吃快餐 " ," 韩国料理 " ," 日本料理 " ," 东南亚菜 "
				," 西餐 "," 自助餐 "," 面包甜点 ","购物","综合商场 "," 食品茶酒 "," 服饰鞋包 "," 珠宝饰品 "," 花店 "," 化妆品 "," 运动户外 "," 母婴儿童 "
				," 数码家电 "," 家具家居 "," 书店 "," 眼镜店 "," 药店 "," 超市","便利店 ","休闲娱乐","茶馆 "," 棋牌室 "," 密室 "," 咖啡厅 "," 酒吧 "," KTV "
				," 电影院 "," 文化艺术 "," 景点","郊游 "," 公园 "," 足疗按摩 "," 洗浴 "," 游乐游艺 "," 台球馆 "," 桌面游戏 ","丽人","美发 "," 美容","SPA "
				," 化妆品 "," 瘦身纤体 "," 美甲 "," 瑜伽 "," 舞蹈 "," 艺术写真 "," 整形 "," 齿科","结婚","婚纱摄影 "," 婚宴酒店 "," 婚戒首饰 "," 婚纱礼服 "," 婚庆公司 "
				," 艺术写真 "," 彩妆造型 ","运动健身","健身中心 "," 游泳馆 "," 羽毛球馆 "," 瑜伽 "," 舞蹈 "," 篮球场 "," 网球场 "," 足球场 "," 高尔夫场 "
				," 保龄球馆 "," 台球馆 "," 乒乓球馆 "," 体育场馆 ","酒店","五星级酒店 "," 四星级酒店 "," 三星级酒店 "," 经济型酒店 "," 公寓式酒店 "," 精品酒店 "
				," 青年旅舍 "," 度假村 ","生活服务","洗衣店 "," 旅行社 "," 培训 "," 宠物 "," 齿科 "," 快照","冲印 "," 家政 "," 医院 "," 学校 "," 银行 "
				," 儿童摄影 "," 汽车服务 "," 停车场 "," 加油站 "};
		
		String city = "成都";
		for(int i=0;i<arr.length;i++){
			
			sim = XiaConceptParser.getInstance().getSimilarity(city, arr[i]);
			// The exact-zero test skips only fully unrelated pairs, so any small positive score is
			// still printed.
			if(sim==0)
				continue;
			System.out.println(city+" & "+arr[i]+" = "+sim);
		}
		
	}

}
