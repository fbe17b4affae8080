/*
 * Downloads one book web page when constructed and scrapes its details with regular expressions.
 * getAttributes fills each field with a Chinese label plus the captured text and prints it.
 * writeFoFile then writes the fields to a file, one per line. The page is fetched once, so every
 * later method works on that single copy of the content.
 */
package tordetor;

import douban_movie.Downloader;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class test_tordetor 
{
	/**
	 * Raw HTML of the page; every other method reads it.
	 */
	protected String webContent = null;
	
	/**
	 * Each field starts empty and stays empty if its pattern never matches, so writeFoFile then
	 * writes a blank line for it.
	 */
	String bookName = "";
	String writer = "";
	String press = "";
	String subtitle = "";
	String originalName = "";
	String translator = "";
	String publishYear = "";
	String pageNumber = "";
	String price = "";
	String binding = "";
	String bookseries = "";
	String ISBN = "";	
	String score = "";
	
	public test_tordetor(String webPath)
	{
		String userAgent = "Mozilla/5.0 (Windows NT 6.1; rv:6.0.2) Gecko/20100101 Firefox/6.0.2";
		Downloader dl = new Downloader();
		// webContent can be null or empty when the download fails, and matcher() on null throws
		// NullPointerException, so isRightPage should be checked before getAttributes.
		webContent = dl.getHTMLString(webPath, 2000, 2000, userAgent, 4, false);
	}
	
	public void getAttributes()
	{
		String regex = "alt=\"(.*?)\" rel=\"v:photo\">";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(webContent);
		// Each while loop keeps only the last match, because every find overwrites the field,
		// though each match is printed as it is found.
		while(m.find())
		{
			this.bookName = "书籍名：" + m.group(1);
			System.out.println(this.bookName);
		}
		
		// Group 1 skips the anchor's attributes and group 2 takes the link text, so the name is
		// read from group 2.
		regex = "作者</span>:\\s*<a class(.*?)>(.*?)</a>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.writer = "作者:" + m.group(2);
			System.out.println(this.writer);
		}
		
		// The lazy group stops at the first <br/> after the label, so the captured text can
		// include any leading spaces or tags before it.
		regex = "<span class=\"pl\">出版社:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.press = "出版社:" + m.group(1);
			System.out.println(this.press);
		}
		
		regex = "<span class=\"pl\">副标题:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.subtitle = "副标题:" + m.group(1);
			System.out.println(this.subtitle);
		}
		
		regex = "<span class=\"pl\">原作名:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.originalName = "原作名:" + m.group(1);
			System.out.println(this.originalName);
		}
		
		regex = "译者</span>:\\s*<a class(.*?)>(.*?)</a>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.translator = "译者:" + m.group(2);
			System.out.println(this.translator);
		}
		
		regex = "<span class=\"pl\">出版年:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.publishYear = "出版年:" + m.group(1);
			System.out.println(this.publishYear);
		}
		
		regex = "<span class=\"pl\">页数:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.pageNumber = "页数:" + m.group(1);
			System.out.println(this.pageNumber);
		}
		
		regex = "<span class=\"pl\">定价:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.price = "定价:" + m.group(1);
			System.out.println(this.price);
		}
		
		regex = "<span class=\"pl\">装帧:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.binding = "装帧:" + m.group(1);
			System.out.println(this.binding);
		}
		
		// Unlike the others, this pattern needs &nbsp; before the link and must end at <br> rather
		// than <br/>.
		regex = "<span class=\"pl\">丛书:</span>&nbsp;<a href(.*?)>(.*?)</a><br>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.bookseries = "丛书:" + m.group(2);
			System.out.println(this.bookseries);
		}
		
		regex = "<span class=\"pl\">ISBN:</span>(.*?)<br/>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.ISBN = "ISBN:" + m.group(1);
			System.out.println(this.ISBN);
		}
		
		// The greedy \s* before the lazy group eats the leading whitespace, and the lazy group
		// stops before the trailing whitespace, so group 2 is the bare rating.
		regex = "<strong class(.*?)property=\"v:average\">\\s*(.*?)\\s*</strong>";
		p = Pattern.compile(regex);
		m = p.matcher(webContent);
		while(m.find())
		{
			this.score = "评分:" + m.group(2);
			System.out.println(this.score);
		}
	}
	
	public void writeFoFile(String filename)
	{
		try {
			// FileWriter uses the platform default charset and replaces any existing file of that
			// name.
			FileWriter fw = new FileWriter(filename);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(this.bookName);
			bw.newLine();
			bw.write(this.writer);
			bw.newLine();
			bw.write(this.press);
			bw.newLine();
			bw.write(this.subtitle);
			bw.newLine();
			bw.write(this.originalName);
			bw.newLine();
			bw.write(this.translator);
			bw.newLine();
			bw.write(this.publishYear);
			bw.newLine();
			bw.write(this.pageNumber);
			bw.newLine();
			bw.write(this.price);
			bw.newLine();
			bw.write(this.binding);
			bw.newLine();
			bw.write(this.bookseries);
			bw.newLine();
			bw.write(this.ISBN);
			bw.newLine();
			bw.write(this.subtitle);
			bw.newLine();
			bw.write(this.score);
			bw.newLine();
			bw.close();
			fw.close();
		} catch (IOException e) {
		}		
	}
	
	public void printToConsole()
	{
		System.out.println(this.webContent);
	}
	
	public boolean isRightPage()
	{
		// Null and empty content both count as a failed download.
		if(this.webContent == null || this.webContent.equals(""))
			return false;
		return true;
	}
	
	public static void main(String args[])
	{
		test_tordetor test = new test_tordetor("http://book.douban.com/subject/1082334/");
		test.getAttributes();
		test.writeFoFile("F:/实验数据/WebData/douban/book/test04.txt");
	}
}
