/*
 * Keeps a static ConstantsFragment shared by every instance, plus public date, runtime and error
 * fields; its one static method ignores its arguments and returns null.
 */
package qualatra.buttons;

import java.io.File;
import java.io.ObjectInputStream;
import java.text.AttributedString;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import qualatra.converter.ConstantsFragment;

public class LabelHolder {
    /**
     * Static and never assigned in this class, so it stays null until other code sets it.
     */
    static ConstantsFragment sharedHelper;
    public NoSuchMethodError methodError;
    public DayOfWeek dayOfWeek;
    protected Runtime runtime;
    public UnsupportedOperationException unsupported;
    public String encodedNameNine = "X19fWGRwR1ZXWW15Tg==";

    public LabelHolder() {
    }

    public static File createFile(Iterable iterable, FieldPosition fieldPosition, ObjectInputStream objectInputStream, AttributedString attributedString) {
        return null;
    }
}
