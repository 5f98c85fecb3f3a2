/*
 * Finds formula nodes in a tree either by a text query or by an exact first tag. search normalizes
 * the query and walks the tree depth-first, comparing it with each node's rendered tags, first
 * lowercased and then normalized. findFormulaByName returns the first node, in pre-order, whose
 * first tag equals the name. The query field is passed to Node.renderTags and can be replaced with
 * setQuery. Normalized strings are memoized per instance.
 */
package qualatra.formula2;

import android.content.Context;

import qualatra.model3.Node;

import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.BiFunction;

public class FormulaSearcher {
    private final Context context;
    private final List<Node> formulas;
    private String query;
    private static final String LOG_TAG = "FormulaSearcher";
    /**
     * Grows with every distinct string normalized, including every rendered tag, and is never
     * trimmed.
     */
    private HashMap<String, String> normalizedCache = new HashMap<>();
    private java.nio.ByteOrder byteOrder;

    public FormulaSearcher(Context context, List<Node> formulas, String query) {
        this.context = context;
        this.formulas = formulas;
        this.query = query;
    }

    /**
     * lower is the already normalized query. A node matches when its lowercased rendered text
     * contains it, or when its normalized text does. For example, query "Área total" becomes
     * "areatotal", which only the normalized form of "Area total" contains. Every node is tested
     * on its own, whether or not its parent matched.
     */
    private void collectMatches(List<Node> nodes, ArrayList<Node> results, String lower) {
        for (Node node : nodes) {
            String tag = node.renderTags(context, this.query);
            String tagLower = tag.toLowerCase(Locale.US);
            if (tagLower.contains(lower.toLowerCase(Locale.US)) || normalize(tag).contains(lower)) {
                results.add(node);
            }
            collectMatches(node.getChildren(), results, lower);
        }
    }

    /**
     * NFD splits accented letters into a base letter and a combining mark. The marks and all
     * spaces are then removed and the text is lowercased, so "Énergie cinétique" becomes
     * "energiecinetique".
     */
    private String normalize(String input) {
        String cached = normalizedCache.get(input);
        if (cached != null) return cached;
        String out = Normalizer.normalize(input, Normalizer.Form.NFD)
                .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "")
                .replace(" ", "")
                .toLowerCase(Locale.US);
        normalizedCache.put(input, out);
        return out;
    }

    /**
     * Recursive pre-order search that stops at the first match and returns null when no node
     * matches. Objects.equals lets a null name match a node whose first tag is null.
     */
    public Node findFormulaByName(String name) {
        BiFunction<Node, String, Node> finder = new BiFunction<Node, String, Node>() {
            @Override
            public Node apply(Node node, String name) {
                if (Objects.equals(node.firstTag(), name)) {
                    return node;
                }
                for (Node child : node.getChildren()) {
                    Node found = apply(child, name);
                    if (found != null) {
                        return found;
                    }
                }
                return null;
            }
        };
        for (Node formula : this.formulas) {
            Node found = finder.apply(formula, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public Appendable createAppendable() { return null; }

    protected DoubleBuffer doubleBuffer;
    protected InvalidMarkException markError;
    /**
     * Only args[0] is read, so an empty array throws ArrayIndexOutOfBoundsException. An empty
     * query returns an empty list without walking the tree.
     */
    public List<Node> search(String[] args) {
        String query = args[0];
        ArrayList<Node> results = new ArrayList<>();
        if (query.isEmpty()) {
            return results;
        }
        String lower = normalize(query);
        collectMatches(formulas, results, lower);
        return results;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    private ClassCastException classCastError;
}
