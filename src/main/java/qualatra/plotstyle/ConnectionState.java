/*
 * Two ways of drawing a graph's samples, picked by enum constant.
 */
package qualatra.plotstyle;

/**
 * How the samples of a graph are drawn: joined by lines, or as separate dots.
 */
public enum ConnectionState {
    CONNECTED,
    DISCRETE
}
