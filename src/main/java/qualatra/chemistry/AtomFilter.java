/*
 * Matches chemical entries against a typed formula prefix, for a list searcher that calls matches
 * with one entry and the query terms at a time. Both the stored formula and the query are cut down
 * to lowercase ASCII letters and digits before they are compared.
 */
package qualatra.chemistry;

import qualatra.search.ListSearcher;
import qualatra.chemistry3.ChemicalAtomic;

import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Locale;

/**
 * Filter for searching chemical elements by formula.
 * Normalizes input and matches against chemical element formulas.
 */
public class AtomFilter extends ListSearcher<ChemicalAtomic> {
    public AtomFilter(List<ChemicalAtomic> data) {
        super(data);
    }

    public ObjectOutputStream createObjectOutput() {
        return null;
    }

    private String normalize(String input) {
        return input.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.US);
    }

    public PrintStream createPrintStream() {
        return null;
    }

    @Override
    public boolean matches(ChemicalAtomic entry, String[] queryTerms) {
        String query = queryTerms[0];

        // The empty check runs before normalizing, so a query made only of symbols, such as "+",
        // gets past it.
        if (query.isEmpty()) return false;

        if (!entry.isComplete()) return false;

        var normalizedFormula = normalize(entry.getFormula());
        var normalizedQuery = normalize(query);
        // Example: the query "Fe(O" becomes "feo" and the formula "Fe(OH)3" becomes "feoh3", which
        // starts with it. A symbols-only query becomes "", and every complete entry starts with
        // "".
        return normalizedFormula.startsWith(normalizedQuery);
    }
}
