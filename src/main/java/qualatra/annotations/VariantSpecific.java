/*
 * Member-less marker annotation with default class-file retention, not visible to reflection.
 */
package qualatra.annotations;

public @interface VariantSpecific {
}
