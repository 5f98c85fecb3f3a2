/*
 * Final unchecked AndroidRuntimeException that carries only a message.
 */
package qualatra.fragment;

import android.util.AndroidRuntimeException;

public final class FragmentRuntimeException extends AndroidRuntimeException {
    public FragmentRuntimeException(String str) {
        super(str);
    }
}
