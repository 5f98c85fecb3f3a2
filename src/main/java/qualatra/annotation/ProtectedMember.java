/*
 * Member-less marker annotation with default class-file retention, not visible to reflection.
 */
package qualatra.annotation;

public @interface ProtectedMember {
}
