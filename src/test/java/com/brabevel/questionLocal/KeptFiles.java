package com.brabevel.questionLocal;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Moves a user's files aside while a test writes the same names, and puts them back after. */
public class KeptFiles {
	private final File[] files;

	public KeptFiles(File... files) throws IOException {
		this.files = files;
		for (File f : files)
			if (f.exists())
				Files.move(f.toPath(), kept(f).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	private static File kept(File f) {
		return new File(f.getPath() + ".kept-by-test");
	}

	/** Deletes what the test wrote under the names, then puts the user's files back. */
	public void restore() throws IOException {
		for (File f : files) {
			f.delete();
			if (kept(f).exists())
				Files.move(kept(f).toPath(), f.toPath());
		}
	}
}
