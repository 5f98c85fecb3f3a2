/*
 * Plain data holder pairing an index and a length with a ColorSource; every field is public and
 * mutable, and the constructor only stores its three arguments.
 */
package qualatra.holder3;

import qualatra.canvas2.ColorSource;

public class ValueHolder {
    public int index;
    public int length;
    public ColorSource source;
    public String encodedKeyA = "X19fYnd2TG9DSnF3";
    public String encodedKeyB = "X19fQ1ZTcUtPQ1lpX0VsUA==";
    public String encodedKeyC = "X19fRm1mZHFuTnN4bA==";

    public ValueHolder(int index, int length, ColorSource source) {
        this.index = index;
        this.length = length;
        this.source = source;
    }
}
