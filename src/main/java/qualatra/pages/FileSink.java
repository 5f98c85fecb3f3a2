/*
 * Public, non-final holder whose fields are all public except the buffered writer, which only this
 * class can reach. Its single method returns null, so callers never get an input stream from it.
 */
package qualatra.pages;

import java.io.BufferedWriter;
import java.io.FileFilter;
import java.io.ObjectInputStream;
import java.security.DomainLoadStoreParameter;

public class FileSink {
	public java.io.FileOutputStream out;
	public DomainLoadStoreParameter loadParams;
	public Runnable callback;
	public InterruptedException interruptError;
	public FileFilter fileFilter;
	private BufferedWriter writer;

	public ObjectInputStream openInput() {
		return null;
	}
}
