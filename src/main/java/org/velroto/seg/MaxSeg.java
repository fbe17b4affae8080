/*
 * Client for the segmentation server that asks for maximum matching. getInstance shares one socket
 * to the host named by the segIp setting (default localhost) on port 10000. seg sends each text as
 * an OriginalData with type 0 and reads back one UTF-8 line. close releases the connection and
 * clears the shared instance, so the next getInstance reconnects.
 */
package org.velroto.seg;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import org.velroto.util.Config;
import org.velroto.util.OriginalData;

public class MaxSeg {
	
	private static MaxSeg seg;
	private Socket socket;
	private ObjectOutputStream out;
	private BufferedReader in;

	public static MaxSeg getInstance(){
		if (seg == null) {  
			synchronized (MaxSeg.class){
				if(seg == null){
					MaxSeg s = new MaxSeg();
					// An instance that could not connect is not kept, so the next call connects again.
					if(s.in == null) return s;
					seg = s;
				}
			}
		}
		return seg;
	}
	
	public void close(){
		try {
			out.close();
			in.close();
			socket.close();
			seg = null;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * On a failed connection the fields stay null, and getInstance reads a null reader as no
	 * connection.
	 */
	protected MaxSeg(){
		try {
			socket = new Socket(Config.get("segIp", "localhost"), 10000);
			out = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			in = new BufferedReader(new InputStreamReader(socket.getInputStream(),"utf-8"));
		} catch (UnknownHostException e) {
			System.out.println("服务器找不到");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public String seg(String data){
		// Null or empty text is never sent: it prints a message and yields null.
		if(data != null && data.length() != 0){
			try {	
				OriginalData od = new OriginalData();
				od.setType(0);//0代表最大匹配
				od.setData(data);
				String result = null;
				// The lock keeps each request paired with its own reply line when threads share
				// the socket.
				synchronized (this) {
					out.writeObject(od);
					out.flush();
					result = in.readLine();
					// reset clears the stream's table of written objects, so sent requests are not
					// kept referenced.
					out.reset();
				}
				return result;
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			System.out.println("输入的字符串不能为空");
		}
		return null;
	}
}
