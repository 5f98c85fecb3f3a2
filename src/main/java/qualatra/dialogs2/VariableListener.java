/*
 * Callback that receives a variable token the user picked.
 */
package qualatra.dialogs2;

import qualatra.token2.Token;

public interface VariableListener {
    void onVariableChanged(Token newValue);
}
