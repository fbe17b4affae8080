/*
 * Picks a category for one question. compute splits the question into distinct non-stop words,
 * getTFIDF scores each word, and getTopnTFIDF sorts the scores and keeps the first n.
 * getMaxSimItem then matches those top words against a category name table, then a verb keyword
 * table, then word similarity. Scores move through the fields as "word###value" strings, so
 * tflist, idflist and tfidflist must keep the same word order. The lists are appended to and never
 * cleared, so each call of getMaxSimItem adds to what earlier calls stored.
 */
package com.brabevel.questionLocal;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.brabevel.util.FileOperation;

import yzl.irm.similarity.word.ComputeSimilarity;

/**
 * @description 本类用TFIDF算法实现
 */
public class TFIDF {

	GetSegmentData segData = new GetSegmentData();
	ArrayList<String> docs = new ArrayList<String>();// 所有的问句
	ArrayList<String> words = new ArrayList<String>();// 每句话分词之后
	ArrayList<String> stop_words = new ArrayList<String>();// 所有的停用词表的词
	ArrayList<String> tflist = new ArrayList<String>();// 每个词及词项
	ArrayList<String> idflist = new ArrayList<String>();// 每个词的文档的频率
	ArrayList<String> tfidflist = new ArrayList<String>();// 每个词及tfidf值
	FileOperation f = new FileOperation();
	String arr[];
	String question = "";
	int n = 0;// 要取得top — n的个数
	/**
	 * Starts at 0 and the similarity fallback only raises it, so a result is kept there only when
	 * it is not below every earlier one.
	 */
	double maxValue = 0;// 相似度的初始值
	/**
	 * Holds "word###category###similarity" and stays null if no step finds a match.
	 */
	String maxValueInfo = null;// 设置 相似度值对应的文本内容 类别,threshold

	NounTableFilter nounTab = new NounTableFilter();
	/**
	 * Category names searched by getMaxSimItem. A group name such as "美食" is followed by its
	 * sub-categories, some names appear under two groups, and most carry a trailing space.
	 */
	String[] array = {
			"美食",
			"川菜 ",
			"茶馆 ",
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
			"面包甜点 ",
			"购物",
			"综合商场 ",
			"食品茶酒 ",
			"服饰鞋包 ",
			"珠宝饰品 ",
			"花店 ",
			"化妆品 ",
			"运动户外 ",
			"母婴儿童 ",
			"数码家电 ",
			"家具家居 ",
			"书店 ",
			"眼镜店 ",
			"药店 ",
			"超市",
			"便利店 ",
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
			"桌面游戏 ",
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
			"齿科",
			"结婚",
			"婚纱摄影 ",
			"婚宴酒店 ",
			"婚戒首饰 ",
			"婚纱礼服 ",
			"婚庆公司 ",
			"艺术写真 ",
			"彩妆造型 ",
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
			"酒店",
			"五星级酒店 ",
			"四星级酒店 ",
			"三星级酒店 ",
			"经济型酒店 ",
			"公寓式酒店 ",
			"精品酒店 ",
			"青年旅舍 ",
			"度假村 ",
			"生活服务",
			"洗衣店 ",
			"旅行社 ",
			"培训 ",
			"宠物 ",
			"齿科 ",
			"快照",
			"冲印 ",
			"家政 ",
			"医院 ",
			"学校 ",
			"银行 ",
			"儿童摄影 ",
			"汽车服务 ",
			"停车场 ",
			"加油站 "

	};

	/**
	 * n is how many top words to keep; main passes question with its words separated by spaces.
	 */
	public TFIDF(int n, String question) {
		this.n = n;
		this.question = question;
	}

	public void compute() {
		// 获取到传进来的问句的分词
		docs = segData.getSegData(question);

		// 获取读取停用词表
		stop_words = f.readfile("data/LDAdata/StopWords/stopwords.txt");
		for (String ss : stop_words) {
			System.out
					.println("-----------stopword------------" + ss);
		}

		// Each entry of docs is split on single spaces, and a token is kept once, when first seen,
		// unless the stop word list holds it.
		for (String line : docs) {

			// line是需要分析的文件中的每一句话，在这个例子中就是每一行
			arr = line.split(" ");
			// 跳过停用词表中的词
			for (int j = 0; j < arr.length; j++) {
				if (!words.contains(arr[j]) && !stop_words.contains(arr[j])) {
					words.add(arr[j]);
					System.out.println(arr[j]);
				}
			}

		}
		System.out.println("词的数量为： " + arr.length);
		System.out.println("计算tf idf");
		getTFIDF();
	}

	public void getTFIDF() {
		// 获取tf
		StringTokenizer token = null;
		// Term frequency is the total occurrences over all docs, e.g. a word used twice in one
		// line and once in another gets 3.
		for (String word : words) {
			int i = 0;
			for (String doc : docs) {
				token = new StringTokenizer(doc);
				while (token.hasMoreTokens()) {
					if (word.equals(token.nextToken().trim()))
						i++;
				}
			}
			tflist.add((word + "###" + i));
		}
		// 获取idf
		for (String word : words) {
			int i = 0;
			for (String doc : docs) {
				token = new StringTokenizer(doc);
				while (token.hasMoreTokens()) {
					if (word.equals(token.nextToken().trim())) {
						i++;
						break;
					}
				}
			}
			idflist.add((word + "###" + i));// 词 ### 出现文档次数

		}

		// t计算tfidf
		int k = 0;
		int sum = words.size();// 获得词的总数量
		int docSum = docs.size();// 文档的总数量
		float tfv = 0, idfv = 0;
		for (String word : tflist) {
			tfv = Float.parseFloat(tflist.get(k).split("###")[1]);// 获得第k个词的词项
			// The idf is the plain reciprocal of that count, so the example word scores 3 × 1/2 =
			// 1.5. Every word came from docs, so the count is at least 1.
			idfv = 1 / Float.parseFloat(idflist.get(k).split("###")[1]);// 第k个词出现文档数的倒数
			System.out.println(tflist.get(k) + "###"
					+ idflist.get(k).split("###")[1]);
			System.out.println("get the tf = " + tfv + "idf = " + idfv);
			// 存储tf*idf的结果
			tfidflist.add((tflist.get(k).split("###")[0] + "###" + (tfv * idfv)));
			k++;
		}
	}


	public ArrayList<String> getTopnTFIDF() {
		compute();
		// 这里排序
		int len = tfidflist.size();// 得到列表的大小
		String temp1, temp2;
		float a = 0;
		ArrayList<String> res = new ArrayList<String>();
		// A bubble sort swaps neighbours when the left score is smaller, leaving tfidflist in
		// descending order with ties in their old order.
		for (int i = 0; i < len - 1; i++) {
			for (int j = 0; j < len - i - 1; j++) {
				if (Float.parseFloat(tfidflist.get(j).split("###")[1]) < Float
						.parseFloat(tfidflist.get(j + 1).split("###")[1])) {
					temp1 = tfidflist.get(j);
					temp2 = tfidflist.get(j + 1);
					tfidflist.set(j, temp2);
					tfidflist.set(j + 1, temp1);
				}
			}
		}

		// The break comes after entry n is added, so n = 10 keeps ten, a shorter list is kept
		// whole, and n of 0 or less keeps every entry.
		int k = 1;
		for (String tt : tfidflist) {
			res.add(tt);
			if (n == k)
				break;
			k++;
		}
		System.out.println("get the top n list's value");
		for (String ss : res) {
			System.out.println(ss);
		}
		return res;
	}

	public String getMaxSimItem() {

		System.out.println("--------------开始计算相似度----------------");
		ArrayList<String> list = new ArrayList<String>();
		double sim = 0;
		boolean existInNounTable = false;
		boolean existInVerbTable = false;
		// 创建动词库的查询对象
		VerbTableFilter verTab = new VerbTableFilter();

		// 获取top-n 项
		list = getTopnTFIDF();
		for (String ss : list) {
			System.out.println("-------------" + ss);
		}

		/*********** 首先从词表中直接查找有没有匹配的类别 *****************/
		// 名词库的查找
		for (String ss : list) {
			for (int i = 0; i < array.length; i++) {
					if (ss.split("###")[0].contains(array[i])
							|| array[i].contains(ss.split("###")[0])) {
					maxValue = 1;
					System.out
							.println("计算出来的相似度结果为：扩展词###类别###相似度");
					maxValueInfo = ss.split("###")[0] + "###"
							+ nounTab.getType(array[i]) + "###" + maxValue;
					existInNounTable = true;
					System.out
							.println("-----在词库中存在该类别，不用计算相似度--------");
					break;
				}
			}
			if (existInNounTable)
				break;
		}

		if (!existInNounTable) {// 动词库的查找
			// The first top word whose verb class is not "UNKNOWN" wins with similarity 1.
			for (String ss : list) {
				String verClas = verTab.getType(ss.split("###")[0]);
				if (verClas != null && !"UNKNOWN".equals(verClas)) {
					maxValue = 1;
					maxValueInfo = ss.split("###")[0] + "###"
							+ verClas + "###" + maxValue;
					existInVerbTable = true;
					System.out
							.println("-----在动词库中存在该类别，不用计算相似度--------");
					break;
				}
			}
		}

		if (!existInNounTable && !existInVerbTable) {
			System.out
					.println("-----无法用词库类别匹配，计算相似度--------");
			// 词表搜索不出类别，计算相似度来分类
			for (String ss : list) {
				for (int i = 0; i < array.length; i++) {
					ComputeSimilarity computeSim = new ComputeSimilarity();
					sim = computeSim
							.getSimilarity(array[i], ss.split("###")[0]);
					if (sim != 0 && sim >= maxValue) {
						maxValue = sim;
						maxValueInfo = ss.split("###")[0] + "###"
								+ nounTab.getType(array[i]) + "###" + maxValue;
					}
				}
			}
		}
		System.out
				.println("计算出来的相似度结果为：扩展词###类别###相似度");
		System.out.println("-------------" + maxValueInfo);
		return maxValueInfo;
	}

	public static void main(String[] args) {
		TFIDF tf = new TFIDF(10, "我 的 位置 附近 有 没有 什么 好玩 的 地方");
		tf.getMaxSimItem();
	}
}
