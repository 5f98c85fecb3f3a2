package qualatra.task4;

/**
 * What a page's background task hands back.
 */
public interface TaskResult {
}
