/*
 * ERROR is the only level; LogConfig starts with it.
 */
package qualatra.logging;

/** Levels the engine log can be set to. */
public enum LogLevel {
    ERROR
}
