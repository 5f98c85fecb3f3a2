/*
 * The constructor loads the symbols at once and starts a thread that installs the chemistry
 * assets, parses the atomic data and fills a name array. The filled array is published in one
 * write, and then the listener runs on the main looper. getName works at any time with whichever
 * array is ready.
 */
package qualatra.display;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import qualatra.chemistry3.ChemicalAtomic;
import qualatra.chemistry3.ChemistryAssets;
import qualatra.chemistry3.ChemistryLoader;
import qualatra.resources.ArrayIds;
import qualatra.util2.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Element names, in atomic number order, read from the chemistry data on a background thread.
 * Until they are read (or when they cannot be), getName gives the element symbols of
 * {@link ArrayIds#names}.
 */
public class NameHelper {
    public interface Listener {
        void onHelperChanged(NameHelper helper);
    }

    private final String[] symbols;
    /**
     * volatile, so the array written by the loader thread is visible to readers on other threads.
     */
    private volatile String[] names;

    public NameHelper(Context context, Listener listener) {
        symbols = context.getResources().getStringArray(ArrayIds.names);
        Context app = context.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ChemistryAssets.install(app);
                ArrayList<ChemicalAtomic> atoms = ChemistryLoader.loadAtomicsFile(new File(app.getFilesDir(), "chemistry/data.json"));
                // A Vietnamese default locale selects the Vietnamese names, and every other
                // language selects the English ones.
                boolean vi = "vi".equals(Locale.getDefault().getLanguage());
                String[] loaded = new String[atoms.size()];
                for (ChemicalAtomic atom : atoms) {
                    // An atom with id n fills slot n - 1, so ids must lie in 1..atoms.size().
                    loaded[atom.getId() - 1] = vi ? atom.getViName() : atom.getEnName();
                }
                names = loaded;
                handler.post(() -> listener.onHelperChanged(this));
            } catch (Exception e) {
                // On failure names stays null, the listener is never called, and getName keeps
                // returning symbols.
                Logger2.errorWithException("NameHelper", e);
            }
        }).start();
    }

    public String getName(int position) {
        String[] loaded = names;
        // Positions past the loaded array also fall back to symbols.
        return loaded != null && position < loaded.length ? loaded[position] : symbols[position];
    }
}
