/*
 * Gathers the non-directory entries under a directory and its subdirectories, at any depth, into
 * one set.
 */
package org.velroto.util;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class FileUtil {
	public static Set<File> listWordsFiles(File dir){
		Set<File> fileSet = new HashSet<File>();
		subFile(fileSet,dir);
		return fileSet;
	}
	private static void subFile(Set<File> fileSet, File dir){
		File[] files = dir.listFiles();
		for(File f : files){
			// Directories themselves are never added to the set, only descended into.
			if(f.isDirectory()){
				subFile(fileSet, f);
			}else{
				fileSet.add(f);
			}
		}
	}
}
