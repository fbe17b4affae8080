/*
 * Downloads one film page, pulls its details out of the HTML with regular expressions, and saves
 * them to a text file or a MongoDB collection. The constructor fetches the page into webContent.
 * getAttributes then fills the label-prefixed String fields and the four StringBuffers.
 * writeFoFile and writeToDB only read those fields, so they must run after getAttributes or they
 * reach the still-null buffers. isRightPage tells whether the download produced any text, and
 * writeSource and printToConsole expose the raw HTML.
 */
package douban_movie;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.Mongo;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class test_douban_film {
	/**
	 * Raw HTML of the page. It stays null when the download gives nothing, and Pattern.matcher in
	 * getAttributes throws NullPointerException on null, so check isRightPage first.
	 */
	protected String webContent = null;
	/**
	 * Each single-valued field holds its label plus the text of the last regex match. A field
	 * stays "" when its pattern never matches, so that item is written as an empty line.
	 */
	String filmName	= "";
	String director = "";
	String scriptwriter = "";
	String maincharacter = "";
	String type = "";
	String country = "";
	String language = "";
	String date = "";
	String runtime = "";
	String anotherName = "";
	String score = "";
	String link = "";
	
	/**
	 * Built in getAttributes as a label followed by every match, each match ending in "/" (so the
	 * last one is followed by "/" too). They are null until getAttributes runs.
	 */
	StringBuffer dateBuffer = null;
	StringBuffer typeBuffer = null;
	StringBuffer scriptwriterBuffer = null;
	StringBuffer maincharacterBuffer = null;

	public test_douban_film(String webPath) {
		String userAgent = "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2";
		Downloader dl = new Downloader();
		webContent = dl.getHTMLString(webPath, 2000, 2000, userAgent, 4, false);
		
	}
	
	 /**
	  * Runs one pattern per item over webContent and prints each result. For single-valued items
	  * the while loop overwrites the field on every match, so the last match on the page wins.
	  */
	 public void getAttributes() {
		 //电影名
		 String regex = "<span property=\"v:itemreviewed\">(.*?)</span>";
		 Pattern p = Pattern.compile(regex);
		 Matcher m = p.matcher(webContent);
		 while (m.find()) {
			 filmName = "电影名：" + m.group(1);
			 System.out.println(filmName);
		 }
		 
		 //导演
		 regex = "rel=\"v:directedBy\">(.*?)</a></span><br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 director = "导演：" + m.group(1);
			 System.out.println(director);
		 }
		 
		 //编剧
		 regex = "<a href=\"/celebrity/(.*?)/\">(.*?)</a>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 scriptwriterBuffer = new StringBuffer();
		 scriptwriterBuffer.append("编剧：");
		 // Any celebrity link on the page whose href closes straight into "> adds its group 2 text
		 // here, not only links inside a scriptwriter block.
		 while (m.find()) {
			 scriptwriter = "编剧：" + m.group(2);
			 // substring(3) drops the three-character label just prepended, leaving only group 2.
			 // For example "编剧：" + "Name" becomes "Name", and the buffer grows to "编剧：Name/".
			 scriptwriter = scriptwriter.substring(3);
			 scriptwriterBuffer.append(scriptwriter).append("/");
		 }
		 System.out.println(scriptwriterBuffer.toString());
		 
		 //主演
		 regex = "<a href=\"/celebrity/(.*?)/\" rel=\"v:starring\">(.*?)</a>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 maincharacterBuffer = new StringBuffer();
		 maincharacterBuffer.append("主演：");
		 while (m.find()) {
			 maincharacter = "主演：" + m.group(2);
			 maincharacter = maincharacter.substring(3);
			 maincharacterBuffer.append(maincharacter).append("/");
		 }
		 System.out.println(maincharacterBuffer.toString());
		 
		 //类型
		 regex = "<span property=\"v:genre\">(.*?)</span>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 typeBuffer = new StringBuffer();
		 typeBuffer.append("类型:");
		 while (m.find()) {
			 type = "类型:" + m.group(1);
			 type = type.substring(3);
			 typeBuffer.append(type).append("/");
		 }
		 System.out.println(typeBuffer.toString());
		 
		 //制片国家/地区
		 regex = "<span class=\"pl\">制片国家/地区:</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 country = "制片国家/地区:" + m.group(1);
			 System.out.println(country);
		 }
		 
		 //语言
		 regex = "<span class=\"pl\">语言:</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 language = "语言:" + m.group(1);
			 System.out.println(language);
		 }
		 
		 //上映日期
		 regex = "<span property=\"v:initialReleaseDate\" content=\"(.*?)\">(.*?)</span>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 dateBuffer = new StringBuffer();
		 dateBuffer.append("上映日期:");
		 while (m.find()) {
			 date = "上映日期:" + m.group(2);
			 // The date label is five characters, so substring(5) removes it exactly: "上映日期:" +
			 // "2012-12-20" leaves "2012-12-20".
			 date = date.substring(5);
			 dateBuffer.append(date).append("/");
		 }
		 System.out.println(dateBuffer.toString());
		 
		 //片长
		 regex = "<span property=\"v:runtime\" content=\"(.*?)\">(.*?)</span><br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 runtime = "片长:" + m.group(2);
			 System.out.println(runtime);
		 }
		 // This pattern also matches wherever the first one does, with an empty group 3, so
		 // whenever a runtime span exists this pass overwrites runtime. For example, group 2
		 // "120分钟" and group 3 " / 118分钟" give "片长:120分钟 / 118分钟".
		 regex = "<span property=\"v:runtime\" content=\"(.*?)\">(.*?)</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 runtime = "片长:" + m.group(2) + m.group(3);
			 System.out.println(runtime);
		 }
		 
		 //又名
		 regex = "<span class=\"pl\">又名:</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 anotherName = "又名:" + m.group(1);
			 System.out.println(anotherName);
		 }
		 
		 //评分
		 regex = "<strong class=\"ll rating_num\" property=\"v:average\">(.*?)</strong>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 score = "评分：" + m.group(1);
			 System.out.println(score);
		 }
		 
		 //IMDb链接
		 regex = "<a href=\"http://www.imdb.com/title/(.*?)\" target=\"_blank\" rel=\"nofollow\">(.*?)</a>";
		 p = Pattern.compile(regex);
		 m = p.matcher(webContent);
		 while (m.find()) {
			 // Only group 2, the anchor text, is kept; the path captured in group 1 is discarded.
			 link = "IMDb链接:" + m.group(2);
			 System.out.println(link);
		 }
	 }
	 
	 /**
	  * Writes the twelve items in fixed order, one per line, with no line break after the last.
	  * Any IOException is caught and ignored, and the target file is overwritten on each call.
	  */
	 public void writeFoFile(String filename) {
		try {
		    FileWriter fw = new FileWriter(filename);
		    BufferedWriter bw = new BufferedWriter(fw);
		    bw.write(filmName);
		    bw.newLine();
		    bw.write(director);
		    bw.newLine();
		    bw.write(scriptwriterBuffer.toString());
		    bw.newLine();
		    bw.write(maincharacterBuffer.toString());
		    bw.newLine();
		    bw.write(typeBuffer.toString());
		    bw.newLine();
		    bw.write(country);
		    bw.newLine();
		    bw.write(language);
		    bw.newLine();
		    bw.write(dateBuffer.toString());
		    bw.newLine();
		    bw.write(runtime);
		    bw.newLine();
		    bw.write(anotherName);
		    bw.newLine();
		    bw.write(score);
		    bw.newLine();
		    bw.write(link);
		    bw.close();
		    fw.close();
		   }
		 catch (IOException e) {}
	 }
	 
	 public void printToConsole() {
		 System.out.println(webContent);
	 }
	 
	 /**
	  * Call getAttributes first: the multi-valued fields are stored as the joined buffers, as in
	  * writeFoFile.
	  */
	 public void writeToDB() {
		 try {
			// Connects to MongoDB on localhost port 27017 and inserts a new document on each call,
			// so calling twice stores the film twice.
			Mongo mongo = new Mongo("localhost", 27017);
			DB db = mongo.getDB("douban");
			DBCollection collection = db.getCollection("film");
			BasicDBObject document = new BasicDBObject();
			document.put("name", filmName);
			document.put("director", director);
			document.put("scriptwriter", scriptwriterBuffer.toString());
			document.put("maincharacter", maincharacterBuffer.toString());
			document.put("type", typeBuffer.toString());
			document.put("country", country);
			document.put("language", language);
			document.put("date", dateBuffer.toString());
			document.put("runtime", runtime);
			document.put("anotherName", anotherName);
			document.put("score", score);
			document.put("link", link);
			collection.insert(document);
		} 
		 catch (IOException e) {}
		 }
	
	public boolean isRightPage() {
		// Only a null or empty string counts as a wrong page; any non-empty text returns true.
		if(null == webContent || webContent.equals("")){
			return false;
		}
		else return true;
	}
	
	/**
	 * Overwrites fileName with the raw HTML exactly as it was downloaded.
	 */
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
		// The order is required: the constructor downloads, getAttributes fills the fields, and
		// only then can writeFoFile read the buffers.
		test_douban_film test =  new test_douban_film("http://movie.douban.com/subject/20388198/");
		test.getAttributes();
		test.writeFoFile("F:/实验数据/WebData/douban/film/test03_风暴.txt");
	}
}
