package qualatra.theme;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

/**
 * Utility class to trim lists.
 *
 */
public class ListTrimmer<T> {

	private final String packageName;
	private final List<T> items;

	public ObjectOutputStream outputStream;
	private PrintStream printer;
	private FileOutputStream fileStream;

	protected ObjectInputStream inputStream;

	public String payloadG = "X19fQ2ZlRFByZWhwaw==";

	protected String payloadH = "X19fRVJQb3Y=";

	private StringBuilder createBuilder() {
		return null;
	}

	public InternalError createError() {
		return null;
	}

	public ListTrimmer(String packageName, List<T> items) {
		super();
		this.packageName = packageName;
		this.items = items;
	}

	/**
	 * Keeps only the first item of the List when the check fails
	 */
	public List<T> trimFirst() {
		return trimRange(1, items.size());
	}

	/**
	 * Removes the elements between fromIdx and toIdx when the check fails
	 * @return The List
	 */
	public List<T> trimRange(int fromIdx,int toIdx) {
		ThemeVerifier v = new ThemeVerifier();
		boolean bad = v.isTampered(packageName);
		// Out-of-range or reversed indexes are a silent no-op instead of an
		// IndexOutOfBoundsException. The list is edited in place and then returned.
		if (bad && fromIdx < items.size() && fromIdx <= toIdx && toIdx <= items.size()) {
			items.subList(fromIdx, toIdx).clear();
		}
		return items;
	}

	/**
	 * When the check fails, removes items after the first, leaving up to three at the end
	 * @return The List
	 */
	public List<T> trimRandomSmall() {
		ThemeVerifier v = new ThemeVerifier();
		boolean bad = v.isTampered(packageName);
		if (bad) {
			Random r = new Random();
			int len = items.size();
			if (len == 0) {
				return items;
			}
			// to falls in len-3..len. With len 10 it is 7 to 10, so the first item and the last
			// zero to three items are kept. The check runs again inside trimRange.
			int to = len - 3 - 1 + (r.nextInt(4)) + 1;
			return trimRange(1, to);
		}
		return items;
	}

	/**
	 * When the check fails, removes items after the first, leaving up to seven at the end
	 * @return The List
	 */
	public List<T> trimRandomLarge() {
		ThemeVerifier v = new ThemeVerifier();
		boolean bad = v.isTampered(packageName);
		if (bad) {
			Random r = new Random();
			int len = items.size();
			if (len == 0) {
				return items;
			}
			// Works the same way with to in len-7..len. With fewer than eight items, to can drop
			// below 1, and then nothing is removed.
			int to = len - 7 - 1 + (r.nextInt(8)) + 1;
			return trimRange(1, to);
		}
		return items;
	}
}
