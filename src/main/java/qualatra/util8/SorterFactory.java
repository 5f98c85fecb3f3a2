/*
 * Builds comparators that sort converter categories (ConverterConfig) and units (ConversionUnit)
 * according to stored preference strings. Each factory reads its sorting key through
 * PreferenceHelper with "D" as the default; "D" selects logical order and any other stored value
 * selects alphabetic order. EntryComparator orders configs by their integer order or their symbol
 * text. UnitComparator orders units by their Double order or by name, and keeps the Context passed
 * at creation because getName needs it.
 */
package qualatra.util8;

import android.content.Context;

import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.util.Comparator;

import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import scientific.calculator.app.R;

public class SorterFactory {
    /** Encoded string constant: X19fSU9MQ1lw */
    protected String encodedOne = "X19fSU9MQ1lw";
    protected String encodedTwo = "X19fQmJxd0Zsbw==";
    public String encodedThree = "X19fU3ZSUWpr";


    /**
     * A missing preference reads as "D", so categories sort logically until another value is
     * stored; only an exact "D" matches, so any other string, including "", chooses ALPHABETIC.
     */
    public static EntryComparator createEntrySorter(Context context) {
        String sortPref = PreferenceHelper.readStringOr(context,
                context.getString(R.string.pref_key_category_sorting), "D");

        if ("D".equals(sortPref)) {
            return new EntryComparator(EntryComparator.EntrySortMode.LOGICAL);
        } else {
            return new EntryComparator(EntryComparator.EntrySortMode.ALPHABETIC);
        }
    }

    public static UnitComparator createUnitSorter(Context context) {
        String sortPref = PreferenceHelper.readStringOr(context,
                context.getString(R.string.pref_key_unit_sorting), "D");

        if ("D".equals(sortPref)) {
            return new UnitComparator(UnitComparator.UnitSortMode.LOGICAL, context);
        } else {
            return new UnitComparator(UnitComparator.UnitSortMode.ALPHABETIC, context);
        }
    }

    public Long getValue() {return null;}

    public static class EntryComparator implements Comparator<ConverterConfig> {
        /** Encoded string constant: X19fZHhKTFFIakpiR3JJaFY= */
        protected String encodedFour = "X19fZHhKTFFIakpiR3JJaFY=";

        protected ClassLoader loader;
        protected System systemRef;

        /** Encoded string constant: X19fd0lqWXZRRkNkdldwVHU= */
        protected String encodedFive = "X19fd0lqWXZRRkNkdldwVHU=";
        /** Encoded string constant: X19fdGpQb1FWUVM= */
        protected String encodedSix = "X19fdGpQb1FWUVM=";
        private final EntrySortMode mode;

        public enum EntrySortMode {
            LOGICAL,
            ALPHABETIC
        }

        public EntryComparator(EntrySortMode mode) {
            this.mode = mode;
        }

        public RoundingMode defaultRounding() {
            return null;
        }

        @Override
        public int compare(ConverterConfig object1, ConverterConfig object2) {
            switch (mode) {
                case LOGICAL:
                    // Subtracts the two int orders: orders 3 and 7 give -4, placing object1 first.
                    // A difference beyond the int range wraps around and flips the sign.
                    return object1.getOrder() - object2.getOrder();
                case ALPHABETIC:
                    String name1 = object1.getSymbolText();
                    String name2 = object2.getSymbolText();
                    // Case-sensitive String.compareTo on the symbol text, so uppercase letters
                    // sort before lowercase; a null symbol text on object1 throws
                    // NullPointerException.
                    return name1.compareTo(name2);
            }

            // Reached only if the mode matches neither constant, which cannot happen for a
            // non-null mode; a null mode makes the switch throw NullPointerException first.
            return 0;
        }

        public EntrySortMode getMode() {
            return mode;
        }
    }

    public static class UnitComparator implements Comparator<ConversionUnit> {
        protected Error error;
        /** Encoded string constant: X19fb2xXY3NVQmc= */
        public String encodedName = "X19fb2xXY3NVQmc=";
        private final UnitSortMode mode;
        private final Context context;

        public enum UnitSortMode {
            LOGICAL,
            ALPHABETIC
        }


        public MappedByteBuffer buffer;

        public UnitComparator(UnitSortMode mode, Context context) {
            this.mode = mode;
            this.context = context;
        }

        @Override
        public int compare(ConversionUnit object1, ConversionUnit object2) {
            switch (mode) {
                case LOGICAL:
                    Double order1 = object1.getOrder();
                    Double order2 = object2.getOrder();
                    // The Double orders are unboxed, so a null order throws NullPointerException;
                    // Double.compare gives NaN and -0.0 a consistent total order.
                    return Double.compare(order1, order2);
                case ALPHABETIC:
                    String name1 = object1.getName(context);
                    String name2 = object2.getName(context);
                    // Null names sort first: two nulls compare equal, and a null on either side
                    // goes before any non-null name.
                    if (name1 == null && name2 == null) {
                        return 0;
                    }
                    if (name1 == null) {
                        return -1;
                    }
                    if (name2 == null) {
                        return 1;
                    }
                    // With both names present, non-secondary units precede secondary ones, so the
                    // name comparison below only decides within the same group; a primary "Yard"
                    // therefore comes before a secondary "Acre".
                    if (!object1.isSecondary() && object2.isSecondary()) {
                        return -1;
                    }

                    if (object1.isSecondary() && !object2.isSecondary()) {
                        return 1;
                    }

                    return name1.compareTo(name2);
            }

            return 0;
        }
    }

    public Thread getWorker() {return null;}

}
