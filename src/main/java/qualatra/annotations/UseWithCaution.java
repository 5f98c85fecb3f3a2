/*
 * Its three text elements default to empty; without @Retention it is not visible to reflection.
 */
package qualatra.annotations;

/**
 * Marks a key handler whose behaviour depends on the viewing context, with the manual section
 * that describes it.
 */
public @interface UseWithCaution {
    String category() default "";

    String chapter() default "";

    String description() default "";
}
