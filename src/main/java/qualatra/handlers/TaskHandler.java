package qualatra.handlers;

/**
 * Handles a task.
 */
public class TaskHandler {
}
