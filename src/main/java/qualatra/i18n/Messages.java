/*
 * Holds the text keys as constants whose values equal their own names. get hands a key and the
 * current default locale to LocalizeHelper, with the English language code as the fallback, and
 * translate is a second name for get.
 */
package qualatra.i18n;

import java.util.Locale;

/**
 * Keys of the texts in lang/*.properties, and their lookup in the device language with the
 * English file as fallback. A key that no file holds is returned as it is.
 */
public final class Messages {
    /**
     * Each value is spelled exactly like its constant name, so the entries in the text files must
     * use these same spellings.
     */
    public static final String binary = "binary";
    public static final String octal = "octal";
    public static final String hexadecimal = "hexadecimal";
    public static final String prime_factor = "prime_factor";
    public static final String roman_numerals = "roman_numerals";
    public static final String divisors = "divisors";
    public static final String expression_details_number_of_digits = "expression_details_number_of_digits";
    public static final String graph = "graph";
    public static final String cumulative_sums = "cumulative_sums";
    public static final String box_and_whisker_chart = "box_and_whisker_chart";
    public static final String visual_representation = "visual_representation";
    public static final String vector_length = "vector_length";
    public static final String normalize_vector = "normalize_vector";
    public static final String matrix_dimension_row_col = "matrix_dimension_row_col";
    public static final String matrix_trace = "matrix_trace";
    public static final String matrix_determinant = "matrix_determinant";
    public static final String matrix_rank = "matrix_rank";
    public static final String matrix_nullity = "matrix_nullity";
    public static final String matrix_inverse = "matrix_inverse";
    public static final String characteristic_polynomial = "characteristic_polynomial";
    public static final String matrix_row_reduce = "matrix_row_reduce";
    public static final String matrix_pseudoinverse = "matrix_pseudoinverse";
    public static final String matrix_transpose = "matrix_transpose";

    /**
     * Language code given to LocalizeHelper for a key that the device language does not have.
     */
    private static final String DEFAULT_LANGUAGE = "en";

    private Messages() {
    }

    /**
     * The locale is read on every call and is not stored here, so a change of the default locale
     * applies from the next lookup.
     */
    public static String get(String key) {
        return LocalizeHelper.getLocalizedString(key, Locale.getDefault(), DEFAULT_LANGUAGE);
    }

    /**
     * Returns the same result as get.
     */
    public static String translate(String key) {
        return get(key);
    }
}
