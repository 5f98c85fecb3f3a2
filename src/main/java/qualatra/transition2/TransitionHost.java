/*
 * Bridges TransitionListener callbacks to overridable no-op hooks: the listener forwards each of
 * its five callbacks to the host method of the same name, dropping the LifecycleOwner argument, so
 * subclasses override only the hooks they need.
 */
package qualatra.transition2;

import androidx.lifecycle.LifecycleOwner;
import qualatra.transition.TransitionListener;

import java.io.RandomAccessFile;
import java.nio.IntBuffer;

public abstract class TransitionHost {
    /**
     * Built once per instance; as an anonymous inner class it keeps a reference to this host, and
     * getListener returns this same object every time.
     */
    protected final TransitionListener listener = new TransitionListener() {
        @Override public void onPause(LifecycleOwner transition) {
            TransitionHost.this.onPause();
        }

        @Override public void onRepeat(LifecycleOwner transition) {
            TransitionHost.this.onRepeat();
        }

        @Override public void onCancel(LifecycleOwner transition) {
            TransitionHost.this.onCancel();
        }

        @Override public void onEnd(LifecycleOwner transition) {
            TransitionHost.this.onEnd();
        }

        @Override public void onStart(LifecycleOwner transition) {
            TransitionHost.this.onStart();
        }
    };

    public void onRepeat() {
    }

    public void onStart() {
    }

    public IntBuffer createBuffer() {
        return null;
    }

    public void onEnd() {
    }

    public void onCancel() {
    }

    public void onPause() {
    }

    private RandomAccessFile openStream() {
        return null;
    }

    public TransitionListener getListener() {
        return this.listener;
    }
}
