package org.velroto.swjtseganalyzer;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import org.velroto.util.OriginalData;

public class MaxSeg {
	private static MaxSeg seg;
	private Socket socket;
	private ObjectOutputStream out;
	private BufferedReader in;

	public static MaxSeg getInstance() {
		if (seg == null || seg.in == null)
			seg = new MaxSeg();
		return seg;
	}

	/**
	 * seg is cleared only if all three closes succeed.
	 */
	public void close() {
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
	 * Connection failures are only printed, which leaves the streams null; getInstance then
	 * connects again rather than keep such an instance.
	 */
	protected MaxSeg() {
		try {

			socket = new Socket("127.0.0.1", 10000);
			out = new ObjectOutputStream(new BufferedOutputStream(socket
					.getOutputStream()));
			in = new BufferedReader(new InputStreamReader(socket
					.getInputStream(), "utf-8"));
		} catch (UnknownHostException e) {
			System.out.println("服务器找不到");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String seg(String data) {
		// Null or empty input returns null without touching the socket.
		if (data == null || data.length() == 0) {
			System.out.println("输入的字符串不能为空");
			return null;
		}
		try {
			OriginalData od = new OriginalData();
			od.setType(0);
			od.setData(data);
			out.writeObject(od);
			out.flush();
			String result = in.readLine();
			// Resetting the object stream clears its table of already-written objects, so each
			// request is sent in full and not as a back-reference.
			out.reset();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any failure during a request gives null, the same as empty input.
		return null;
	}


}
