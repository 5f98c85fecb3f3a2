/*
 * Memberless marker annotation; with no retention given, it stays in class files.
 */
package qualatra.annotations;

public @interface Flag {
}
