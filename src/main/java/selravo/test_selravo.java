/*
 * Fetches one music detail page's HTML in the constructor, extracts labelled fields from it with
 * regular expressions, and writes them to a text file, one per line. Calls must follow that order:
 * getAttributes matches against webContent, and writeFoFile only writes what getAttributes stored,
 * so skipping it yields eleven blank lines. isRightPage reports whether any HTML came back.
 */
package selravo;

import douban_movie.Downloader;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class test_selravo {
	/**
	 * isRightPage treats null or an empty string here as no usable page.
	 */
	protected String webContent=null;
	/**
	 * Each field holds its label prefix plus the captured text, and stays "" when its pattern
	 * never matches.
	 */
	String musicName="";
	String anotherName="";
	String performer="";
	//流派
	String genre="";
	//专辑类型
	String album="";
	//介质
	String medium="";
	String releaseTime="";
	String publisher="";
	String recordNumber="";
	String barCode="";
	String otherVersions="";
	
	
	public test_selravo(String webPath){
		String userAgent="Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2";
    	Downloader dl=new Downloader();
		// The page is fetched once here, and every pattern in getAttributes reuses this string.
		this.webContent=dl.getHTMLString(webPath, 2000, 2000, userAgent,4,false);
	}
	
	public void getAttributes(){
		
		//获取音乐名：
		String regex="alt=\"(.*?)\" rel=\"v:photo\"/>";
	  	Pattern p=Pattern.compile(regex);
	  	Matcher m=p.matcher(webContent);
	  	// Each new match overwrites the field, so with several matches all are printed but only
	  	// the last is kept.
	  	while(m.find()){
	  		this.musicName="音乐名："+m.group(1);
	  		System.out.println(musicName);
	  	}
	  	//获取又名：
	  	regex="<span class=\"pl\">又名:</span>&nbsp;(.*?)\\s*<br />";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.anotherName="又名:"+m.group(1);
	  		System.out.println(anotherName);
	  	}
	  	//获取表演者：
	  	regex="表演者:\\s*<a href(.*?)>(.*?)</a>";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.performer="表演者:"+m.group(2);
	  		System.out.println(performer);
	  	}
	  	//获取流派
	  	regex="<span class=\"pl\">流派:</span>&nbsp;(.*?)\\s*<br />";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.genre="流派:"+m.group(1);
	  		System.out.println(genre);
	  	}
	  	//获取专辑类型
	  	regex="<span class=\"pl\">专辑类型:</span>&nbsp;(.*?)\\s*<br />";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.album="专辑类型:"+m.group(1);
	  		System.out.println(album);
	  	}
	  	//获取介质
	  	regex="<span class=\"pl\">介质:</span>&nbsp;(.*?)\\s*<br />";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.medium="介质:"+m.group(1);
	  		System.out.println(medium);
	  	}
	  	//获取发行时间
	  	regex="<span class=\"pl\">发行时间:</span>&nbsp;(.*?)\\s*<br />";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.releaseTime="发行时间:"+m.group(1);
	  		System.out.println(releaseTime);
	  	}
	  	//获取出版者
	  	regex="出版者:\\s*<a href(.*?)>(.*?)</a>";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.publisher="出版者:"+m.group(2);
	  		System.out.println(publisher);
	  	}
	  	//获取唱片数
	  	regex="<span class=\"pl\">唱片数:</span>&nbsp;(.*?)\\s*<br />";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.recordNumber="唱片数:"+m.group(1);
	  		System.out.println(recordNumber);
	  	}
	  	//获取条型码
	  	regex="<span class=\"pl\">条型码:</span>&nbsp;(.*?)\\s*<br />";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.barCode="条型码:"+m.group(1);
	  		System.out.println(barCode);
	  	}
	  	//获取其他版本
	  	regex="<span class=\"pl\">其他版本:</span>&nbsp;\\s*<a href(.*?)>(.*?)</a>\\s*（<a href(.*?)>(.*?)</a>";
	  	p=Pattern.compile(regex);
	  	m=p.matcher(webContent);
	  	while(m.find()){
	  		this.otherVersions="其他版本:"+m.group(2)+m.group(4);
	  		System.out.println(otherVersions);
	  	}
	}
	
	public void writeFoFile(String filename){
		try {
			// FileWriter replaces any existing file and writes in the platform default encoding.
			FileWriter fw=new FileWriter(filename);
			BufferedWriter bw=new BufferedWriter(fw);
			bw.write(musicName);
			bw.newLine();
			bw.write(anotherName);
			bw.newLine();
			bw.write(performer);
			bw.newLine();
			bw.write(genre);
			bw.newLine();
			bw.write(album);
			bw.newLine();
			bw.write(medium);
			bw.newLine();
			bw.write(releaseTime);
			bw.newLine();
			bw.write(publisher);
			bw.newLine();
			bw.write(recordNumber);
			bw.newLine();
			bw.write(barCode);
			bw.newLine();
			bw.write(otherVersions);
			bw.newLine();
			// Closing the BufferedWriter flushes the buffered lines to the file.
			bw.close();
			fw.close();
		} catch (IOException e) {
		}
	}
	/**
	 * This checks only that some HTML arrived, not that it is a music page.
	 */
	public boolean isRightPage(){
		if(webContent!=null&&!webContent.equals("")){
			return true;
		}
		else
			return false;
	}
	public static void main(String[] args) {
		test_selravo tdm=new test_selravo("http://music.douban.com/subject/25753882/?from=0&typed=4");
		tdm.getAttributes();
		tdm.writeFoFile("F:/实验数据/WebData/douban/music/test01.txt");
	}
}
