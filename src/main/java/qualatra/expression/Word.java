/*
 * Collects a run of spacer CharToken2s into one token that prints their characters in order; it
 * ignores each one's hidden flag, since it reads getValue directly.
 */
package qualatra.expression;

import java.util.Iterator;
import java.util.Vector;

public class Word extends EmptyToken {
    public String tagOne = "X19fTXB5aEFMdE9B";
    public String tagTwo = "X19fSWxzV0xlZm1zYmg=";
    public Vector<CharToken2> chars = new Vector<>();

    @Override
    public Object clone() {
        // The copy gets its own list, but it shares the same CharToken2 objects with the original,
        // so a setValue on one shows in both.
        Word other = new Word();
        other.chars.addAll(this.chars);
        return other;
    }

    public void addChar(CharToken2 grp) {
        this.chars.add(grp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The characters appear between brackets, so a Word holding two spaces prints as the class
        // name followed by two spaces inside the brackets.
        sb.append(String.format("%s[", getClass().getSimpleName()));
        Iterator<CharToken2> it = this.chars.iterator();
        while (it.hasNext()) {
            CharToken2 grp = it.next();
            sb.appendCodePoint(grp.getValue());
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public String toText(Tokenizer document) {
        StringBuilder sb = new StringBuilder();
        Iterator<CharToken2> it = this.chars.iterator();
        while (it.hasNext()) {
            CharToken2 ch = it.next();
            sb.appendCodePoint(ch.getValue());
        }
        return sb.toString();
    }
}
