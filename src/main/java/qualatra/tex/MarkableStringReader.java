package qualatra.tex;

/**
 * convenience string reader class with markable position
 */
public class MarkableStringReader {

    /** The current position in the string. */
    public int position = 0;

    /** The position in the string when <code>mark()</code> was called. */
    public int markedPosition = 0;

    public String encodedFirst = "X19fV0R4SFJkUnhL";
    public String encodedSecond = "X19fRHJDeVBSVg==";
    public String encodedThird = "X19fWVlJZU1hRnZxRXQ=";

    /** The string from which to read. */
    public String source;

    /** The length of the string. */
    public int length;

    /** Lock object, set to this reader. */
    public final Object lock;

    /**
     * Create a new string reader.
     *
     * @param source The string to read
     */
    public MarkableStringReader(String source) {
        this.source = source;
        length = source.length();
        lock = this;
    }

    /**
     * readAheadLimit is only checked for being negative. No limit applies, and the mark stays
     * until the next call.
     */
    public void mark(int readAheadLimit) {
        if (readAheadLimit < 0)
            throw new IllegalArgumentException("Read-ahead limit < 0");
        markedPosition = position;
    }

    public int read() {
        // Returns the char as an int, or -1 at the end. position never passes length.
        return position >= length ? -1 : source.charAt(position++);
    }

    /**
     * Before any mark() call, this goes back to 0.
     */
    public void reset() {
        position = markedPosition;
    }
}
