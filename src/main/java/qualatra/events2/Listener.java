package qualatra.events2;

/**
 * Receives events and on/off flags; each setter takes a single boolean.
 */
public interface Listener {
    void onEvent(String str, String str2, double d, int i, int i2);

    void report(String str);

    void reset();

    void refresh();

    void setA(boolean z);

    void setE(boolean z);

    void setI(boolean z);

    void setJ1(boolean z);

    void setJ2(boolean z);

    void setJ(boolean z);

    void setQ(boolean z);

    void setT(boolean z);

    void setW(boolean z);

}
