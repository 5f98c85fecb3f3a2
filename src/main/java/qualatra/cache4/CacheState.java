package qualatra.cache4;

/** Type of ConfigHolder.sharedState; no caller reads a member of it. */
public class CacheState {
}
