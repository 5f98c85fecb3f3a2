/*
 * Lists the built-in calculator screens as Mode values. Each constant carries a stored id, a
 * fallback English name and optional title and description string resources, where 0 marks an
 * absent resource and the getters fall back to the name or an empty string.
 */
package qualatra.modes;

import android.content.Context;

import qualatra.solver.Mode;

import scientific.calculator.app.R;

/**
 * The calculator's own screens as modes. The id is what history entries store, and
 * ModeRegistry.findMode() looks these up first. Modes without a title resource show their
 * English name.
 */
public enum BuiltinMode implements Mode {
    /**
     * Arguments are id, fallback name, title resource and description resource; COMPLEX, for
     * example, shows "Complex" as its title and an empty description.
     */
    COMPUTE("compute", "Math", R.string.mode_math_title, R.string.desc_compute_mode),
    COMPLEX("complex", "Complex", 0, 0),
    STAT("stat", "Statistics", 0, 0),
    BASE_N("base_n", "Base-N", R.string.mode_base_n_title, 0),
    VECTOR("vector", "Vector", 0, 0),
    MATRIX("matrix", "Matrix", 0, 0),
    TABLE("table", "Table", 0, 0);

    private final String id;
    private final String name;
    private final int titleRes;
    private final int descriptionRes;

    BuiltinMode(String id, String name, int titleRes, int descriptionRes) {
        this.id = id;
        this.name = name;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /** Built-in modes have no key. */
    @Override
    public String getSignature() {
        // Null for every constant, never an empty string.
        return null;
    }

    @Override
    public CharSequence getDescription(Context context) {
        // A missing description gives an empty string, not null.
        return descriptionRes == 0 ? "" : context.getString(descriptionRes);
    }

    @Override
    public CharSequence getTitle(Context context) {
        // The name is not localized; only a title resource follows the device language.
        return titleRes == 0 ? name : context.getString(titleRes);
    }

    @Override
    public String getHelpUrl() {
        return null;
    }

    @Override
    public String getId() {
        return id;
    }
}
