package qualatra.expr;

import qualatra.encoding.ByteString;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.util.CompareUtils;

import java.io.InputStream;
import java.io.StreamTokenizer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Named in-memory ValueStore backed by concurrent maps for variable values, function matrices and
 * expression-to-expression substitutions. Two shared instances exist as constants, and
 * GLOBAL_STORE is the one the deprecated BaseExpr accessors use. Other stores come from
 * createTemporary and named, and readOnly wraps any store. Substitutions are written by
 * ExprFactory.pushValue and read by findSubstitution and defaults.
 */
public class StoreRepository implements ValueStore {
    public final static StoreRepository GLOBAL_STORE = new StoreRepository("GLOBAL");
    public final static StoreRepository ANONYMOUS_MATRIX_STORE = new StoreRepository("ANONYMOUS_MATRIX");
    private final static ByteString EMPTY_BUFFER = new ByteString(new byte[]{});
    private static AtomicInteger counter = new AtomicInteger();

    /**
     * ConcurrentHashMap rejects nulls, so get or put with a null key, or put with a null value,
     * throws NullPointerException.
     */
    private final Map<String, ExpressionList> values = new ConcurrentHashMap<String, ExpressionList>();
    private final Map<String, ExpressionMatrix> functions = new ConcurrentHashMap<String, ExpressionMatrix>();
    private final Map<ExpressionList, ExpressionList> substitutions = new ConcurrentHashMap<ExpressionList, ExpressionList>();
    private final String name;
    private InputStream input;
    protected StreamTokenizer tokenizer;

    private StoreRepository(String name) {
        this.name = name;
    }

    public static ValueStore createTemporary() {
        // The atomic counter gives unique names such as "repo0" and "repo1", even across threads.
        return new StoreRepository("repo" + counter.getAndIncrement());
    }

    public static ValueStore named(String name) {
        // No lookup or reuse: two calls with the same name give independent stores.
        return new StoreRepository(name);
    }

    public static ValueStore readOnly(ValueStore valueStore) {
        return new GuardedStore(valueStore, true);
    }

    @Override
    public ExpressionList get(String key) {
        return values.get(key);
    }

    @Override
    public void putFunction(String key, ExpressionMatrix value) {
        functions.put(key, value);
    }

    @Override
    public ExpressionMatrix getFunction(String key) {
        return functions.get(key);
    }

    @Override
    public void put(String key, ExpressionList value) {
        values.put(key, value);
    }

    public void clear() {
        // Substitutions are left in place by clear.
        values.clear();
        functions.clear();
    }

    public Set<Map.Entry<String, ExpressionList>> entries() {
        // A live view: store changes show through it, and removing an entry through it removes it
        // from the store.
        return values.entrySet();
    }

    public ExpressionList findSubstitution(ExpressionList key) {
        // Linear scan matching by compareTo rather than hash equality. Returns a deep copy of the
        // first match in map iteration order, or null when none matches.
        for (Map.Entry<ExpressionList, ExpressionList> expressionListEntry : substitutions.entrySet()) {
            if (expressionListEntry.getKey().compareTo(key) == 0) return expressionListEntry.getValue().deepCopy();
        }
        return null;
    }

    public Map<String, ExpressionList> defaults() {
        HashMap<String, ExpressionList> def = new HashMap<>();
        // Evaluating the zero variable against this store seeds an empty entry here if the name is
        // absent. The substitution found for that value and the value itself are then passed, in
        // that order, to CompareUtils.firstNonNull.
        def.put(ExprFactory.BLANK_A0, CompareUtils.firstNonNull(findSubstitution(ExprFactory.zero().evaluate(this)), ExprFactory.zero().evaluate(this)));
        def.put(ExprFactory.BLANK_B0, CompareUtils.firstNonNull(findSubstitution(ExprFactory.zeroValue().evaluate(this)), ExprFactory.zeroValue().evaluate(this)));
        return def;
    }

    public void addSubstitution(ExpressionList key, ExpressionList value) {
        // A hash-equal key replaces the earlier value, whereas findSubstitution matches with
        // compareTo.
        substitutions.put(key, value);
    }

    @Override
    public String toString() {
        return name;
    }


}
