package qualatra.splitcompat;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.play.core.splitinstall.zzq;

import java.util.Set;

/**
 * Supplies module names for the owner given at construction by calling
 * SplitCompat.zzb on every request.
 */
public final class ModuleNameProvider implements zzq {

    public final SplitCompat owner;

    public ModuleNameProvider(SplitCompat owner) {
        this.owner = owner;
    }

    @Override
    public final Set zza() {
        return SplitCompat.zzb(this.owner);
    }
}
