/*
 * Loads all well-formed "host,port" lines into portList, empties the usable-proxies file, then
 * tries each proxy in list order on one shared HttpClient. useProxy points the client at the
 * proxy, fetches a fixed page and saves its body over a local file. It returns true, or prints the
 * stack trace and returns false when its try block throws. For each true, writeToFile appends
 * "host port" to the usable list. The number of entries written depends on how many lines the
 * saved page file has.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SpiderHttpClient02 {
	private ArrayList<PortBeen> portList=new ArrayList<PortBeen>();	
	HttpClient hc = null;
	HttpGet hg = null;
	String url_str = "http://www.dianping.com/shop/530140";	
	HttpEntity entity = null;
	HttpResponse response = null;
	InputStream htm_in=null;
	String charset = "utf-8";
	String filepath="F:/实验数据/IP_addresses/125.txt";
	StringBuffer sb=null;
	
	public void initList() throws IOException
	{

		File f=new File("F:/实验数据/IP_addresses/ip与端口_测试.txt");
		FileReader fr=new FileReader(f);
		BufferedReader br=new BufferedReader(fr);
		String line=br.readLine();
		
		while(line!=null)
		{
			String[] parts=line.split(",");					
			// split drops trailing empty strings, so "host," gives one part and, like "a,b,c", is
			// skipped.
			if(parts.length==2)
			{
				PortBeen been=new PortBeen();
				been.setUrl(parts[0]);
				been.setPort(parts[1]);
				portList.add(been);
			}
			line=br.readLine();
		}
	
	}
	public boolean useProxy(PortBeen been)throws ClientProtocolException, IOException
	{
		// Parsed outside the try, so a non-numeric port throws out of useProxy and ends run's
		// loop.
		HttpHost proxy=new HttpHost(been.getUrl(),Integer.parseInt(been.getPort().trim()));		
		// One client is created on first use and shared by all calls; only its default-proxy
		// parameter changes per proxy.
		if(hc==null)
		{
			hc=new DefaultHttpClient();	
		}
		
		
		try{
			hc.getParams().setParameter("http.route.default-proxy", proxy);
			hg=new HttpGet(url_str);
			System.out.println("ffff");
			response=hc.execute(hg);
				System.out.println("ddd");
				entity= response.getEntity();
				System.out.println("sds");
				System.out.println(entity);
				if(entity!=null)
				{
					htm_in=entity.getContent();
					String htm_str=InputStream2String(htm_in,charset);
					saveHtml(filepath,htm_str);
				}
				// true only means the request completed without an exception; the HTTP status is
				// not checked.
				return true;
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}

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


	public void run() throws IOException
	{
		initList();
		// Opening without append truncates the file, and closing it at once leaves it empty for
		// the appends that follow.
		new FileWriter("F:/实验数据/IP_addresses/ip与端口_可用01.txt").close(); // 每次运行重新记录可用代理
		
		for(int i=0;i<portList.size();i++)
		{
			// Called only for a proxy whose request succeeded.
			if(useProxy(portList.get(i)))
				writeToFile("F:/实验数据/IP_addresses/ip与端口_可用01.txt",portList.get(i).getUrl()+" "+portList.get(i).getPort());                     
		}
	}
	public void writeToFile(String FlieName,String content) throws IOException
	{
		String s1=null;
		File f1=new File("F:/实验数据/IP_addresses/125.txt");
		FileReader fr1=new FileReader(f1);
		BufferedReader br1=new BufferedReader(fr1);
		
		// Opened for append (run empties it first), so the file lists every usable proxy.
		FileWriter fw=new FileWriter(FlieName,true);
		BufferedWriter bw=new BufferedWriter(fw);
		// content is written once per line of the saved page file. InputStream2String strips line
		// breaks, so a non-empty body is one line and gives one entry, while an empty file gives
		// none.
		while((s1=br1.readLine())!=null)
		{
			sb=new StringBuffer();
			sb.append(content);		 
			bw.write(sb.toString());
			System.out.println(sb.toString());
			bw.newLine();
			bw.flush();
		}
		bw.close();
		fw.close();
	}


	public static void main(String args[]) throws IOException
	{
		SpiderHttpClient02 http=new SpiderHttpClient02();
		http.run();

	}
}
