/*
 * Reads "host,port" lines from a text file and checks each one as a proxy by fetching one fixed
 * page through it with Apache HttpClient. useProxy saves the page body over a single local file.
 * Only lines whose fetch throws nothing are appended to the usable-proxies file. Any exception
 * prints "Exception" and the loop goes on to the next line.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SpiderHttpClient01 {	
	/**
	 * Holds one PortBeen per proxy that passed the check, in input order, with a fixed capacity of
	 * 507.
	 */
	PortBeen []array=new PortBeen[507];
	String s1="";	
	HttpClient hc = null;
	HttpGet hg = null;
	HttpResponse response = null;
	HttpEntity entity = null;
	
	SpiderHttpClient01 test=null;
	//访问URL
	String url_str = "http://www.dianping.com/shop/530140";
	//读取网页时的字符集
	String charset = "utf-8";
	//存放html的本地地址
	String filepath="F:/实验数据/IP_addresses/125.txt";
	InputStream htm_in=null;
	StringBuffer sb=null;
	File f1=null;
	FileReader fr1=null;
	FileWriter fw=null;
	BufferedReader br1=null;
	public void run() throws IOException
	{
		File f=new File("F:/实验数据/IP_addresses/ip与端口_测试 - 副本.txt");
		FileReader fr=new FileReader(f);
		BufferedReader br=new BufferedReader(fr);
		String s=null;
		int  number=0;
		BufferedWriter bww=new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream("F:/实验数据/IP_addresses/ip与端口_可用01.txt")));

		while ((s=br.readLine())!=null)
		{
			try {
				System.out.println(s);
				String[] parts = s.split(",");
				PortBeen been = new PortBeen();
				// A line without exactly two comma-separated fields leaves array[number] null, so
				// useProxy throws and the catch skips that line.
				if (parts.length == 2) {
				been.setUrl(parts[0]);
				been.setPort(parts[1]);
				array[number]=been;
			    }
				// A fresh instance per proxy gives each request its own client, response and
				// entity fields.
				test=new SpiderHttpClient01();
				test.useProxy(array[number]);
				// number advances only after useProxy returns, so a failing proxy's slot is reused
				// by the next line.
				number++;
				System.out.println("开始写入");
				// Flushing after each line keeps earlier results on disk if a later line aborts
				// the run.
				bww.append(s+"\r\n");
				bww.flush();
				System.out.println("写入结束");
			}catch (Exception e)
			{
				System.out.println("Exception");
			}
		}
		for(int i=0;i<array.length;i++)
		{
			
		}
		bww.close();
		br.close();
	}
	
		
	public  void useProxy(PortBeen been) throws Exception
	{   
		
		hc = new DefaultHttpClient(); 
		// The port is trimmed before parsing, so "8080 " works, while a non-numeric port throws
		// NumberFormatException.
		HttpHost proxy=new HttpHost(been.getUrl(),Integer.parseInt(been.getPort().trim()));			
		// This parameter routes every request from this client through the given proxy.
		hc.getParams().setParameter("http.route.default-proxy", proxy);	
		hg= new HttpGet(url_str);
		response= hc.execute(hg);
		entity = response.getEntity();
		if(entity!=null){

			htm_in=entity.getContent();
			String htm_str=InputStream2String(htm_in,charset);
			saveHtml(filepath,htm_str);
			
			
		}			
		//记住需要关闭连接
		hc.getConnectionManager().shutdown();
	}
	
	
	
	
	/*
	 * 将输入流转换成字符串
	 */
	public static String InputStream2String(InputStream in,String charset) throws IOException{
		//采用缓冲器输出，避免一个一个字节地读取
		BufferedReader buff = new BufferedReader(new InputStreamReader(in, charset));
		StringBuffer res = new StringBuffer();
		String line = "";
		while((line = buff.readLine()) != null){
			res.append(line);

		}
		return res.toString();
	}
	
	/*
	 *  将html字符串保存到本地文件中
	 */
	public static void saveHtml(String filepath,String html){
		//创建文件输出流，用于将抓到的网页内容保存到本地文件中
		OutputStreamWriter outs;
		try {
			//自己设定写入到文件时采用什么样的字符集
			outs = new OutputStreamWriter(new FileOutputStream(filepath),"utf-8");
			outs.write(html);
			//将输出流关闭
			//每次存完就关闭
			outs.close();
		} catch (IOException e) {
			System.out.println("Error at save html...");
			e.printStackTrace();
		}
	}
	
	
	public static void main(String args[]) throws IOException
	{			
		try {
			new SpiderHttpClient01().run();
			System.out.println("finished");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	public void writeToFile(String FileName,String content) throws IOException
	{
		f1=new File("F:/实验数据/IP_addresses/125.txt");
		fr1=new FileReader(f1);
		BufferedReader br1=new BufferedReader(fr1);
		
		fw=new FileWriter(FileName);
		
		while ((s1=br1.readLine())!=null)					
		{
			sb.append(content+"\r\n");
			System.out.println(content);

	
		}
	}
}
