/*
 * Adapts java.io.Writer to the Android debug log: written characters collect in a StringBuilder
 * and each newline sends the pending text to Log.d under the tag given at construction. flush and
 * close emit any unterminated remainder, so text without a trailing newline still reaches the log.
 */
package qualatra.fragment;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogWriter(String str) {
        this.tag = str;
    }

    // Logs the buffered line, if any, and empties the buffer.
    public final void flushLine() {
        if (this.buffer.length() > 0) {
            Log.d(tag, this.buffer.toString());
            StringBuilder sb2 = this.buffer;
            sb2.delete(0, sb2.length());
        }
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] cArr, int i, int i2) {
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            // Character 10 is the newline; it ends the line and is not itself logged, and two
            // newlines in a row log nothing for the empty line between them. Example: "a\n\nb"
            // logs "a" and leaves "b" buffered.
            if (c == 10) {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
