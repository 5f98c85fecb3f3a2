/*
 * Extracts every entry of a zip file under a target directory, creating directories as needed and
 * copying file contents through IoUtils. Any entry name containing ".." stops extraction with a
 * RuntimeException, and entries already written stay on disk. The finally block closes the zip
 * file on every exit path.
 */
package qualatra.util2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import qualatra.io6.IoUtils;

public class ZipUtils {
	private static final String LOG_TAG = "ZipUtils";
    /**
	 * Unzip a file.
	 *
	 * @param zip
	 *            zipped file.
	 * @param targetDirectory
	 *            directory to extract.
	 */
	public static void unzip(File zip, File targetDirectory) throws IOException {
		ZipFile zfile = new ZipFile(zip);
		try {
			for (Enumeration<? extends ZipEntry> entries = zfile.entries(); entries.hasMoreElements();) {
				ZipEntry entry = entries.nextElement();
				// A plain substring test, so a name such as "a..b.txt" is rejected as well.
				if (entry.getName().contains("..")) {
				    throw new RuntimeException("Invalid zip path: " + entry.getName());
				}
				File file = new File(targetDirectory, entry.getName());
				if (entry.isDirectory())
					file.mkdirs();
				else {
					file.getParentFile().mkdirs();
					InputStream in = zfile.getInputStream(entry);
					OutputStream out = new FileOutputStream(file);
					IoUtils.copyBytesCapped(in, out);
					IoUtils.closeInput(in);
					out.close();
				}
			}
		} finally {
			zfile.close();
		}

	}

    public String tokenA = "X19fSlJ3bkN5ZG1CYkphdXg=";
    public OutOfMemoryError getLastError() {
        return null;
    }

    private String tokenB = "X19fWFFPSnc=";
    protected String tokenC = "X19fSW9xam0=";
}
