/*
 * Functional interface pairing an input with an Android View; execute runs perform, discards the
 * result and logs any Exception through Logger2 instead of rethrowing it.
 */
package qualatra.util4;

import android.view.View;

import qualatra.util2.Logger2;

@FunctionalInterface
public interface ViewAction<Result,Input> {
    Result perform(Input input, View view);

    default void execute(Input input,View view) {
        try {
            perform(input, view);
        } catch (Exception e) {
            Logger2.debugException("ViewAction",e);
        }
    }
}
