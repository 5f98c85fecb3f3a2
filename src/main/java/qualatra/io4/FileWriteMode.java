package qualatra.io4;

/**
 * Provides specified writing modes of files.
 */
public enum FileWriteMode {

	/**
	 * This mode indicates the data will be appended to the end of a file.
	 */
	APPEND;
}
