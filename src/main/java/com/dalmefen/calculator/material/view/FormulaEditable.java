package com.dalmefen.calculator.material.view;

import android.text.Editable;
import android.text.SpannableStringBuilder;

import qualatra.calculator.ConstantProvider;

/**
 * Every replace, including typing and paste, is routed through filterInsertion.
 */
public class FormulaEditable extends SpannableStringBuilder {
    public static final char[] OPERATORS = new char[]{'-','*','/'};
    public static final char[] PRETTY_OPERATORS = new char[]{'−','×','÷'};


    /**
     * Set while a filtered insertion is being written back, so that the nested replace
     * calls go straight to the superclass.
     */
    public boolean inReplace = false;

    public FormulaEditable(CharSequence source) {
        super(source);
    }

    /**
     * Swaps ASCII operators for their display forms and drops insertions that would
     * produce an invalid formula.
     */
    public final SpannableStringBuilder filterInsertion(int start, int end, String insertion) {
        // The two arrays are index-aligned, so OPERATORS[i] becomes PRETTY_OPERATORS[i].
        for (int i = OPERATORS.length-1; i >= 0; --i) {
            insertion = insertion.replace(OPERATORS[i], PRETTY_OPERATORS[i]);
        }
        if(insertion.length()==1){
            char c = insertion.charAt(0);
            if(c=='.'){
                // Walks back over the digits of the current number. If a '.' comes before any
                // other character, the number already has a decimal point and the new one is
                // dropped.
                int k = start - 1;
                while (k >= 0 && ConstantProvider.isDigit(charAt(k))) {
                    k--;
                }
                if (k>=0) {
                    char test = charAt(k);
                    if (test == '.') { // if we find a dot before any operator disable '.'
                        return super.replace(start, end, "");
                    }
                }
            }
            // 0 stands for "no previous character".
            char before = start > 0 ? charAt(start - 1) : 0;
            // A minus is allowed after other operators, as in "5×−2", but never directly after
            // another minus.
            if(c=='−'){
                if(before=='−'){
                   return super.replace(start, end, "");
                }
            } else if(start==0 && ConstantProvider.isOperator(c) && c!='−'){
                return super.replace(start, end, "");
            }
            if(ConstantProvider.isOperator(c) && c!='−'){
                // A new operator replaces the operators before it: "5×" plus "÷" gives "5÷". If
                // the operators reach back to index 0, as with "−" plus "×", the insertion is
                // dropped.
                while (ConstantProvider.isOperator(before)) {// discard all previous operators unless inserting a minus
                    if(start==1){
                        return super.replace(start, end, "");
                    }
                    if (--start > 0) {// delete the before operator
                        before = charAt(start - 1);
                    } else {
                        before = 0;
                    }
                }
            }
        }

        return super.replace(start, end, insertion);
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        // filterInsertion's own super.replace calls re-enter this override, and the flag stops
        // them being filtered again or recursing.
        if(inReplace) {
            return super.replace(start, end, tb, tbstart, tbend);
        }

        inReplace = true;
        try {
            return filterInsertion(start, end, tb.subSequence(tbstart, tbend).toString());
        }
        finally {
            // Cleared even if filtering throws; otherwise every later edit would skip the filter.
            inReplace = false;
        }
    }

    public String lookupKeyOne = "X19fQlJjS2Q=";
    public String lookupKeyTwo = "X19fRGRMaUpISk1WUlVTdg==";
    public String lookupKeyThree = "X19fYVFuRWdFZWZwXw==";

    /**
     * A Factory that generates {@link FormulaEditable} objects instead of generic
     * {@link SpannableStringBuilder} objects.
     */
    public static class FormulaEditableFactory extends Editable.Factory {
        public String lookupKeyFour = "X19fcXNzbGdFeUNNX3g=";
        public String lookupKeyFive = "X19fVkxHUVJpQURHQQ==";

        @Override
        public Editable newEditable(CharSequence source) {
            return new FormulaEditable(source);
        }
    }
}
