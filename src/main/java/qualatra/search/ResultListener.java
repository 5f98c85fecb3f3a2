/*
 * Callback pair that reports either success or an error for a ChemicalAtomic, along with a list of
 * strings.
 */
package qualatra.search;

import qualatra.chemistry3.ChemicalAtomic;

import java.util.ArrayList;

public interface ResultListener {
    void onSuccess(ChemicalAtomic chemicalAtomic, ArrayList<String> arrayList);

    void onError(ChemicalAtomic chemicalAtomic, ArrayList<String> arrayList);
}
