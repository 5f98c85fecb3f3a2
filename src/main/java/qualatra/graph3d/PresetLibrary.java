package qualatra.graph3d;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import qualatra.reference.ExpressionReference;

import java.util.List;
import java.util.function.Supplier;

/** Lazily built list of 3D graph presets, each paired with its formula label. */
public final class PresetLibrary {
    public static final PresetLibrary INSTANCE = new PresetLibrary();

    /**
     * The list is built on first access. Each preset's expression is created only when its
     * supplier is called.
     */
    public static final Lazy presets = LazyKt.lazy(PresetFactory.INSTANCE::get);

    public static List<Pair<String, Supplier<ExpressionReference>>> getPresets() {
        return (List) presets.getValue();
    }

}
