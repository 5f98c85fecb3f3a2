package qualatra.task4;

/**
 * Work a page runs in the background, giving a result of type R.
 */
public interface Task<R> {
}
