/*
 * Loads the elements once into a static array: getAll installs the chemistry assets, reads the
 * atom file from the app's files directory, sorts the atoms and keeps each one's block name. Later
 * calls return that same array to every caller.
 */
package qualatra.elements;

import android.content.Context;

import ncalcfx.brigde.AppContextProvider;
import qualatra.chemistry3.ChemicalAtomic;
import qualatra.chemistry3.ChemistryAssets;
import qualatra.chemistry3.ChemistryLoader;
import qualatra.util2.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The elements of the chemistry data (assets/chemistry/data.json), in atomic number order.
 */
public final class ElementTable {
    private static final Pattern BLOCK = Pattern.compile("[spdf]-block");
    private static Element2[] all;

    private ElementTable() {
    }

    /**
     * Loads the data once; an unreadable data file gives an empty table.
     */
    public static synchronized Element2[] getAll() {
        if (all != null) {
            return all;
        }
        try {
            Context context = AppContextProvider.getAppContext();
            ChemistryAssets.install(context);
            ArrayList<ChemicalAtomic> atoms = ChemistryLoader.loadAtomicsFile(new File(context.getFilesDir(), "chemistry/data.json"));
            // Ascending id order: with ids 1, 2, 3 and no gaps, an element's index is its atomic
            // number minus 1.
            Collections.sort(atoms, (a, b) -> a.getId() - b.getId());
            Element2[] elements = new Element2[atoms.size()];
            for (int i = 0; i < elements.length; i++) {
                ChemicalAtomic atom = atoms.get(i);
                // The first "[spdf]-block" found anywhere in the atom's extra text is kept, so
                // text containing "p-block" gives "p-block"; no match gives "".
                Matcher m = BLOCK.matcher(atom.getMore());
                elements[i] = new Element2(atom.getId(), atom.getFormula(), m.find() ? m.group() : "");
            }
            all = elements;
        } catch (Exception e) {
            Logger2.errorWithException("ElementTable", e);
            // The empty array is not cached, so a later call tries the load again.
            return new Element2[0];
        }
        return all;
    }
}
