package qualatra.expr;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;

/**
 * Wraps another ValueStore and forwards every read. When readOnly is true, both write methods
 * return without doing anything, so writes are silently discarded instead of raising an error.
 * With readOnly false it simply passes everything through.
 */
public class GuardedStore implements ValueStore {
    private final ValueStore delegate;
    private final boolean readOnly;

    public GuardedStore(ValueStore delegate, boolean readOnly) {
        this.delegate = delegate;
        this.readOnly = readOnly;
    }

    @Override
    public ExpressionList get(String key) {
        return delegate.get(key);
    }

    @Override
    public void putFunction(String key, ExpressionMatrix value) {
        if (readOnly) return;

        delegate.putFunction(key, value);
    }

    @Override
    public ExpressionMatrix getFunction(String key) {
        return delegate.getFunction(key);
    }

    @Override
    public void put(String key, ExpressionList value) {
        if (readOnly) return;

        delegate.put(key, value);
    }
}
