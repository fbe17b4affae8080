/*
 * Reads one tag listing page and collects, for each film on it, its link and two names, plus the
 * link to the page after it. getAttributes fills urlsBuffer, namesBuffer and the films list from
 * webContent. writeFoFile1, writeFoFile2 and writeToDB only read those, so they need getAttributes
 * first. getPerPage_Url sets PerPage_Url on its own, independently of the other fields.
 */
package douban_movie;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.Mongo;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class test_douban_film_tags_GetUrls {
	protected String webContent = null;
	String filmUrl = "";
	String filmName1 = "";
	String filmName2 = "";
	String PerPage_Url = "";
	StringBuffer urlsBuffer = null;
	StringBuffer namesBuffer = null;
	/**
	 * Each entry joins the link and both names with single spaces, so a name that contains a space
	 * cannot be split back out reliably.
	 */
	List<String> films = new ArrayList<String>(); // 当前页面每部电影：链接 名字1 名字2

	public test_douban_film_tags_GetUrls(String webPath) {
		String userAgent = "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2";
		Downloader dl = new Downloader();
		webContent = dl.getHTMLString(webPath, 2000, 2000, userAgent, 4, false);
	}
	
	 public void getAttributes() {
			//获取当前页面所有电影的链接和名字
		 	String regex = "<a href=\"(.*?)\"  class=\"\">\\s*(.*?)\\s*/ <span style=\"font-size:12px;\">(.*?)</span>";
		 	Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(webContent);
			urlsBuffer = new StringBuffer();
			namesBuffer = new StringBuffer();
			// Clearing the list makes a repeated call replace the page's films instead of adding
			// them twice; the two buffers are replaced by new ones for the same reason.
			films.clear();
			while (m.find()) {
				filmUrl = m.group(1);
				filmName1 = m.group(2);
				filmName2 = m.group(3);
				urlsBuffer.append(filmUrl + "\r\n");
				namesBuffer.append(filmName1 + " / " + filmName2 + "\r\n");
				films.add(filmUrl + " " + filmName1 + " " + filmName2);
			}
			System.out.println(urlsBuffer);
			System.out.println(namesBuffer);
		 }
	 
	 public void getPerPage_Url() {
		//获取当前页面下一页链接地址
		 	String regex = "<span class=\"thispage\" data-total-page=\"\\d+\">\\d+</span>\\s*<a href=\"(.*?)\" >\\d+</a>";
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(webContent);
			while (m.find()) {
				PerPage_Url = m.group(1);
				System.out.println(PerPage_Url);
				}
	 }
	 
	 public void writeFoFile1(String filename) {
			try {
			    FileWriter fw = new FileWriter(filename);
			    BufferedWriter bw = new BufferedWriter(fw);
			    // Each URL already ends in \r\n, so newLine adds one more line break after the
			    // last URL.
			    bw.write(urlsBuffer.toString());
			    bw.newLine();
			    bw.close();
			    fw.close();
			}
			catch (IOException e) {}
		 }
	 
	 public void writeFoFile2(String filename) {
			try {
			    FileWriter fw = new FileWriter(filename);
			    BufferedWriter bw = new BufferedWriter(fw);
			    bw.write(namesBuffer.toString());
			    bw.newLine();
			    bw.close();
			    fw.close();
			}
			catch (IOException e) {}
		 }
	 
	 public void printToConsole() {
		 System.out.println(webContent);
	 }
	 
	 public void writeToDB() {
		 try {
			Mongo mongo = new Mongo("localhost", 27017);
			DB db = mongo.getDB("douban");
			DBCollection collection = db.getCollection("film");
			// One document per film of the page, each as one space-joined string.
			for (String film : films) {
				BasicDBObject document = new BasicDBObject();
				document.put("name", film);
				collection.insert(document);
			}
		} 
		 catch (IOException e) {}
	 }

	
	public boolean isRightPage() {
		if(null == webContent || webContent.equals("")){
			return false;
		}
		else return true;
	}
	
	public void writeSource(String fileName){
		try {
		    FileWriter fw = new FileWriter(fileName);
		    BufferedWriter bw = new BufferedWriter(fw);
		    bw.write(webContent);
		    bw.close();
		    fw.close();
		}
		catch (IOException e) {}
	}
	
	
	//测试主函数
	public static void main(String[] args) {
		getYear_urls test1 = new getYear_urls("http://movie.douban.com/tag/");
		// 全部年份标签页url只打印出来；下面的对象从其中一个年份标签页 currentURL 建立
		test1.getFilmYear_Url();
		
		// The listing page is a fixed literal; nothing produced by test1 feeds into it.
		String currentURL = "http://movie.douban.com/tag/2011";
		test_douban_film_tags_GetUrls test = new test_douban_film_tags_GetUrls(currentURL);
		
		test.getAttributes();
		test.getPerPage_Url();
		test.writeFoFile1("F:/实验数据/WebData/douban_urls_names/film/test_p1_urls.txt");
		test.writeFoFile2("F:/实验数据/WebData/douban_urls_names/film/test_p1_filmNames.txt");
	}
}
