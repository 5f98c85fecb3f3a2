package qualatra.engine;

/** Context handed to IndexedAction.execute; no caller reads a member of it. */
public class ActionContext {
}
