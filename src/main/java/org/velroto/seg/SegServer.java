/*
 * Segmentation server. server loads the shared Dictionary, listens on port 10000 and starts one
 * SegThread for each accepted connection, numbering the connections for the log. Each thread
 * builds its own SwjtSeg over the shared dictionary and reads serialized OriginalData requests in
 * a loop. It segments each text with minimum matching when the type is 1 and with maximum matching
 * otherwise, then writes the result back as one UTF-8 line. A connection ends when the client
 * closes its side or sends something the thread cannot read, and the socket is then closed.
 */
package org.velroto.seg;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.util.OriginalData;

public class SegServer{
 
	private Logger logger = Logger.getLogger(SegServer.class);//输出日志
	private Dictionary dic;
	
	public void server(){
		dic = Dictionary.getInstance();
		try{	
			ServerSocket ss = new ServerSocket(10000);
			logger.debug("服务器监听已启动");
			int counter = 0;  
			while(true){
				Socket socket = ss.accept();
				counter++;   
				new SegThread(socket,counter,dic).start();
			}
	    }catch (IOException e){e.printStackTrace();}
	}
	
	/**
	 * 
	 * <p>
	 * 描述:Client连接的线程类,负责接收客户端信息(源数据)并处理该数据<br>
	 * 用法:
	 * <pre>
	 * new SegServer.SegThread(socket, counter, dic).start();
	 * </pre>
	 */
	protected class SegThread extends Thread{
		
		private Socket socket;
		private int counter;
		private SwjtSeg swjtseg;
		
		/**
		 * Each thread gets its own SwjtSeg, because that object holds per-call segmenter state,
		 * while the Dictionary is shared by all threads.
		 */
		public SegThread(Socket socket,int counter,Dictionary dic) {
			super();
			this.socket = socket;
			this.counter = counter;
			this.swjtseg = new SwjtSeg(dic);
		}

		public void run(){
			String remoteIP;  
	        String remotePort;
			try {
				remoteIP = socket.getInetAddress().getHostAddress();   //获取远程IP地址  
				remotePort = ":"+socket.getLocalPort();                            //获取本地端口  
				logger.debug("Aclinetcomein!IP:"+remoteIP+remotePort+"---"+counter); 
				
				// Only OriginalData and String may be deserialized. Any other class raises
				// InvalidClassException, which reaches the outer catch and ends the connection.
				ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(socket.getInputStream())){
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						String name = desc.getName();
						if (!OriginalData.class.getName().equals(name) && !String.class.getName().equals(name)) {
							throw new InvalidClassException(name, "不支持的类型");
						}
						return super.resolveClass(desc);
					}
				};
				PrintWriter out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(),"utf-8")));
				OriginalData od = null;
				/**
				 * 判断 socket是否关闭
				 */
				while(!socket.isClosed()){
					// SocketException and EOFException mean the client has gone, so the loop ends
					// normally and logs the exit.
					try {
						// A String passes the class check but fails this cast, which also ends the
						// connection through the outer catch.
						od = (OriginalData)in.readObject();
					} catch (SocketException e) {
						break;
					}catch (EOFException e2) {
						break;
					}
					
					if(od != null){
						SegMode mode = SegMode.MAX;//选择最大匹配，默认为最大匹配
						if(od.getType() == 1){//如果标记为1选择最小匹配
							mode = SegMode.MIN;
						}
						String r = swjtseg.segWords(od.getData(), mode);
						out.println(r);
						// Flushing after every reply lets the client's readLine return without
						// waiting for more output.
						out.flush();
					}
				}
				logger.debug("客户"+counter+"退出");
			} catch (Exception e) {
				logger.error(e.toString());
				e.printStackTrace();
			} finally {
				try {
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public static void main(String[] args) {
		PropertyConfigurator.configure("/yebol/conf/seg_log4j.properties");
		new SegServer().server();
	}
	
}
