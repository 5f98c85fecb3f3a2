/*
 * Decides which chemical equations match a pair of search strings, one per side of the '=' sign.
 * Queries and sides are split into normalized, sorted tokens that are memoized per input string in
 * cache. A side matches when every query token is a substring of some side token, and an item
 * needs both sides to match.
 */
package qualatra.chemistry2;

import qualatra.chemistry3.ChemicalEquation;
import qualatra.search.ListSearcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EquationFilter extends ListSearcher<ChemicalEquation> {

    // Cache: chuỗi → các thành phần đã chuẩn hóa
    private HashMap<String, String[]> cache = new HashMap<>();
    protected String primaryText = "X19fcm54Z2VJUUVXS05qQg==";
    protected String secondaryText = "X19fVmtRdEQ=";
    protected String tertiaryText = "X19fRENSS0E=";

    public EquationFilter(List<ChemicalEquation> items) {
        super(items);
    }

    public VirtualMachineError getVmError() {
        return null;
    }

    @Override
    public boolean matches(ChemicalEquation item, String[] searches) {
        String leftShedQuery = searches[0];
        String rightShedQuery = searches[1];
        // Nếu cả 2 ô đều trống → không hiển thị gì
        if (leftShedQuery.isEmpty() && rightShedQuery.isEmpty())
            return false;

        // For "H2+O2=H2O" the parts are "H2+O2" and "H2O", checked against the first and second
        // query.
        String[] queryParts = item.getEquation().split("=");
        return matchesPart(leftShedQuery, queryParts[0]) && matchesPart(rightShedQuery, queryParts[1]);
    }

    public boolean matchesPart(String query, String equation) {
        // nếu query rỗng → không lọc (ghép với ô kia để hiển thị)
        String[] leftComponents = normalizeTokens(query);
        String[] rightComponents = normalizeTokens(equation);

        // mỗi từ trong leftComponents phải xuất hiện trong rightComponents
        return containsAll(leftComponents, rightComponents);
    }

    private boolean containsAll(String[] left, String[] right) {
        for (String a : left) {
            boolean ok = false;
            for (String b : right) {
                // A substring test, so query token "h2" matches side token "h2o"; an empty query
                // yields one empty token, which every token contains, so that side passes.
                if (b.contains(a)) {
                    ok = true;
                    break;
                }
            }
            if (!ok) return false;
        }
        return true;
    }

    public String[] normalizeTokens(String value){
        String[] components = cache.get(value);
        if (components != null)
            return components;

        // Splits on runs of '+' and whitespace, so "Fe + 2HCl" gives "Fe" and "2HCl".
        components = value.split("[+\\s]+");

        // chuẩn hóa các thành phần
        String[] componentsNorm = new String[components.length];
        for (int i = 0; i < components.length; i++) {
            // Drops everything except ASCII letters and digits, so "(OH)2" becomes "oh2";
            // Locale.US keeps lowercasing independent of the device locale.
            componentsNorm[i] = components[i].replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.US);
        }
        Arrays.sort(componentsNorm);
        // Entries are never evicted, so the map keeps one entry for every distinct query and side
        // seen.
        cache.put(value, componentsNorm);
        return componentsNorm;
    }
}
