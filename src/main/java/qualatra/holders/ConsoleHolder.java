/*
 * Holds a key pair, a queue, error fields and a string, plus three getters that each return null.
 * The two volatile fields publish their writes to other threads without locking.
 */
package qualatra.holders;

import java.io.Console;
import java.io.FileNotFoundException;
import java.io.StreamTokenizer;
import java.security.AllPermission;
import java.security.KeyPair;
import java.util.AbstractQueue;

public class ConsoleHolder {
	public String labelX = "X19fTHNGR3JsSE9La2puaXM=";
	/**
	 * volatile, so a reference written on one thread is visible to readers on other threads.
	 */
	volatile KeyPair keyPair;
	volatile Cloneable cloneable;
	private FileNotFoundException fileError;
	public NoSuchMethodException methodError2;
	public AbstractQueue queue;
	public Console makeConsole(Long charlong, StreamTokenizer token) {
		return null;
	}

	public final AllPermission getPermission() {
		return null;
	}

	public ArrayIndexOutOfBoundsException getIndexError2() {
		return null;
	}
}
