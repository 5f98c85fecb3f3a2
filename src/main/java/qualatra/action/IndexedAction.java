/*
 * Abstract base for an action that runs against an ActionContext and carries an index and a count,
 * both fixed at construction.
 */
package qualatra.action;

import qualatra.engine.ActionContext;

public abstract class IndexedAction {
    public final int count;
    public final int index;

    public IndexedAction(int index, int count) {
        this.index = index;
        this.count = count;
    }

    public abstract void execute(ActionContext actionContext);
}
