/*
 * Parses a film page saved on disk instead of fetching it, extracting the same items with the same
 * patterns and writing them to a text file or MongoDB. getAttributes reads a fixed path into one
 * buffer and fills the label-prefixed fields and the four StringBuffers. writeFoFile and writeToDB
 * only read those fields, so they need getAttributes first or the null buffers fail.
 */
package douban_movie;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.Mongo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class test_douban_film_textdownloaded {
	/**
	 * Each single-valued field keeps its label plus the text of the last match, and stays "" if
	 * its pattern never matched.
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
	 * These stay null until getAttributes builds them as a label followed by every match, each
	 * match ending in "/".
	 */
	StringBuffer scriptwriterBuffer = null;
	StringBuffer dateBuffer = null;
	StringBuffer typeBuffer = null;
	StringBuffer maincharacterBuffer = null;
	
	/**
	 * Call getAttributes first: scriptwriter, maincharacter, type and date are stored as the joined
	 * lists of the buffers, as in writeFoFile.
	 */
	public void writeToDB() {
		 try {
			// Uses MongoDB on localhost port 27017, database douban, collection film. Each call
			// inserts a new document.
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
	
	/**
	 * Throws IOException when the fixed file cannot be opened or read, before any field has been
	 * changed.
	 */
	public void getAttributes() throws IOException {
		 File f = new File("F:/实验数据/WebData/douban/film/test2.txt");
		 FileReader fr = new FileReader(f);
		 BufferedReader br = new BufferedReader(fr);
		 String line = null;
		 StringBuffer sb = new StringBuffer();
		 // readLine strips line breaks and nothing puts them back, so the whole file becomes a
		 // single line. A pattern such as the country one can then match text that spanned two
		 // lines in the file, and the lazy groups never stop at a line end.
		 while ((line = br.readLine()) != null) {
			 sb.append(line);
		 }
		 
		 //电影名
		 String regex = "<span property=\"v:itemreviewed\">(.*?)</span>";
		 Pattern p = Pattern.compile(regex);
		 Matcher m = p.matcher(sb);
		 // As with every single-valued item here, the while loop keeps only the last match.
		 while (m.find()) {
			 filmName = "电影名：" + m.group(1);
			 System.out.println(filmName);
		 }
		 
		 //导演
		 regex = "rel=\"v:directedBy\">(.*?)</a></span><br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 director = "导演：" + m.group(1);
			 System.out.println(director);
		 }
		 
		 //编剧
		 regex = "<a href=\"/celebrity/(.*?)/\">(.*?)</a>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 scriptwriterBuffer = new StringBuffer();
		 scriptwriterBuffer.append("编剧：");
		 while (m.find()) {
			 scriptwriter = "编剧：" + m.group(2);
			 // "编剧：" is three characters, so substring(3) leaves just group 2. For example
			 // "编剧：Name" becomes "Name", and the buffer becomes "编剧：Name/".
			 scriptwriter = scriptwriter.substring(3);
			 scriptwriterBuffer.append(scriptwriter).append("/");
		 }
		 System.out.println(scriptwriterBuffer.toString());
		 
		 //主演
		 regex = "<a href=\"/celebrity/(.*?)/\" rel=\"v:starring\">(.*?)</a>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 // This buffer is built and later saved, but unlike the other lists it is not printed.
		 maincharacterBuffer = new StringBuffer();
		 maincharacterBuffer.append("主演：");
		 while (m.find()) {
			 maincharacter = "主演：" + m.group(2);
			 maincharacter = maincharacter.substring(3);
			 maincharacterBuffer.append(maincharacter).append("/");
		 }
		 
		 //类型
		 regex = "<span property=\"v:genre\">(.*?)</span>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 typeBuffer = new StringBuffer();
		 // The buffer label uses a full-width colon while each item is prefixed with "类型:" using
		 // an ASCII colon. Both prefixes are three characters, so substring(3) still removes
		 // exactly the item prefix.
		 typeBuffer.append("类型：");
		 while (m.find()) {
			 type = "类型:" + m.group(1);
			 type = type.substring(3);
			 typeBuffer.append(type).append("/");
		 }
		 System.out.println(typeBuffer.toString());
		 
		 //制片国家/地区
		 regex = "<span class=\"pl\">制片国家/地区:</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 country = "制片国家/地区:" + m.group(1);
			 System.out.println(country);
		 }
		 
		 //语言
		 regex = "<span class=\"pl\">语言:</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 language = "语言:" + m.group(1);
			 System.out.println(language);
		 }
		 
		 //上映日期
		 regex = "<span property=\"v:initialReleaseDate\" content=\"(.*?)\">(.*?)</span>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 dateBuffer = new StringBuffer();
		 dateBuffer.append("上映日期:");
		 while (m.find()) {
			 date = "上映日期:" + m.group(2);
			 // "上映日期:" is five characters, so "上映日期:2010-05-01" becomes "2010-05-01" after
			 // substring(5).
			 date = date.substring(5);
			 dateBuffer.append(date).append("/");
		 }
		 System.out.println(dateBuffer.toString());
		 
		 //片长
		 regex = "<span property=\"v:runtime\" content=\"(.*?)\">(.*?)</span><br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 runtime = "片长:" + m.group(2);
			 System.out.println(runtime);
		 }
		 // This pattern matches wherever the first one does, with an empty group 3, so its result
		 // replaces the first pass: "120分钟" with "" gives "片长:120分钟". Because the lines were
		 // joined, group 3 may also cover text that sat on later lines, up to the next <br/>.
		 regex = "<span property=\"v:runtime\" content=\"(.*?)\">(.*?)</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 runtime = "片长:" + m.group(2) + m.group(3);
			 System.out.println(runtime);
		 }
		 
		 //又名
		 regex = "<span class=\"pl\">又名:</span>(.*?)<br/>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 anotherName = "又名:" + m.group(1);
			 System.out.println(anotherName);
		 }
		 
		 //评分
		 regex = "<strong class=\"ll rating_num\" property=\"v:average\">(.*?)</strong>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 score = "评分：" + m.group(1);
			 System.out.println(score);
		 }
		 
		 //IMDb链接
		 regex = "<a href=\"http://www.imdb.com/title/(.*?)\" target=\"_blank\" rel=\"nofollow\">(.*?)</a>";
		 p = Pattern.compile(regex);
		 m = p.matcher(sb);
		 while (m.find()) {
			 // Only the anchor text in group 2 is kept; the title path in group 1 is dropped.
			 link = "IMDb链接:" + m.group(2);
			 System.out.println(link);
		 }
	 }
	
	/**
	 * Writes twelve lines in fixed order, with no line break after the last. Any IOException is
	 * caught and ignored.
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
	
	//测试主函数
	public static void main(String[] args) throws IOException {
		// The no-argument constructor leaves every field empty. getAttributes must run before
		// writeFoFile, and the output file is overwritten on every run.
		test_douban_film_textdownloaded test01 = new test_douban_film_textdownloaded();
		test01.getAttributes();
		test01.writeFoFile("F:/实验数据/WebData/douban/film/2.txt");
	}

}
