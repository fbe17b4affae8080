/*
 * A process-wide singleton that saves Struts form uploads into a folder. It first makes sure the
 * folder exists as a directory, then hands the files to one shared FileUploadManager. Any failure
 * is logged and rethrown as a plain Exception that keeps the cause.
 */
package com.melritra.qframe.upload;

import java.io.File;

import org.apache.log4j.Logger;
import org.apache.struts.upload.FormFile;

/**
 * 上传文件.
 */

public class FileUploadUtils {

	protected static final Logger logger = Logger.getLogger(FileUploadUtils.class);
	 
	private FileUploadManager fileUploadManager = new FileUploadManager();

	private static FileUploadUtils instance = new FileUploadUtils();	

	public static FileUploadUtils getInstance(){		
		return instance;			
	}

	private FileUploadUtils(){
		
	}
	
	/**
	 * 创建上传文件目录
	 * @param fileFolder 
	 */
	private void  createFileFolder(String fileFolder)
	{
		File file = new File(fileFolder);		
		if (!file.exists()) {			
			file.mkdirs();
			logger.debug("\n = the mkdirs is:" + file.getAbsolutePath() + "\n "
					+ file.getPath() + "\n" + file.getName());
		} else if (file.isFile()) {			
			file.delete();			
			file.mkdirs();

		}

	}
	
	/**
	 * 上传文件
	 * @param formFiles 要上传的文件
	 * @param uploadFolder 上传目录
	 * 
	 */
	public UploadFileBean uploadFiles(FormFile[] formFiles,String uploadFolder)throws Exception
	{
		UploadFileBean returnUploadFileBean = new UploadFileBean();
		try
		{
			this.createFileFolder(uploadFolder);
			
			returnUploadFileBean = fileUploadManager.upload(
					formFiles, null, uploadFolder, "");
				
		}
		catch (Exception ex)
		{
			logger.error("上传文件失败!" + ex.getMessage());
			throw new Exception("上传文件失败!", ex);
		}
		return returnUploadFileBean;
	}
}
