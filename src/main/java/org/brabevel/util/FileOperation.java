/*
 * Reads and writes text files line by line. One method overwrites a file with a list of strings in
 * UTF-8, another appends one string in the platform's default charset, and the third reads every
 * line of a UTF-8 file into a list. I/O errors are printed and not rethrown, so callers get no
 * signal of failure, and readfile returns whatever lines it read before the error, possibly none.
 */
package org.brabevel.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class FileOperation {
	/**
	 * Opens the file without append, so any existing content is replaced; null and empty entries
	 * are dropped, e.g. ["a", "", null, "b"] writes just two lines.
	 */
	public void savefile(List<String> list,String filename)
	{
		BufferedWriter bout=null;
		try {
			bout = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename),"utf-8"));
			
			for (String str:list)
			{
				// The null test comes first so that equals is never called on a null entry.
				if(str!=null&&!str.equals(""))
				{
					bout.write(str);bout.newLine();
				}
			}
			
			bout.flush();bout.close();
		
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 将处理后的数据写入文件
	 * 
	 * @param content
	 * @param filename
	 *            路径＋文件名
	 */
	public void savefile(String content, String filename) {
		File file = new File(filename);
		// 把处理后的写入文件
		BufferedWriter buff_write = null;
		try {
			// The true flag opens in append mode, so repeated calls add lines; FileWriter uses the
			// default charset, not the UTF-8 of the other two methods.
			buff_write = new BufferedWriter(new FileWriter(file, true));
			buff_write.write(content);
			// Always writes CRLF, whereas the list overload uses the platform separator through
			// newLine.
			buff_write.write("\r\n");
			buff_write.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (buff_write != null) {
					buff_write.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 读取文件
	 * 
	 * @param filename
	 *            文件路径＋文件名
	 * 
	 */
	public  ArrayList<String> readfile(String filename) {
		ArrayList<String> list=new ArrayList<String>();
		BufferedReader buff_reader = null;
		String line = "";
		File file = new File(filename);
		try {
			buff_reader = new BufferedReader(new InputStreamReader(new FileInputStream(filename),"utf-8"));
			// readLine strips line terminators, and a blank line becomes an empty string in the
			// list.
			while ((line = buff_reader.readLine()) != null) {
				list.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				buff_reader.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
