package qualatra.token2;

/**
 * Display flags and neighbour rules of a token. CalculusProvider implements these by delegating to
 * its DisplayAttrs.
 */
public interface Attributed {
    void setCanDelete(boolean value);

    boolean allowsBefore(CalculusProvider token);

    boolean getCanPutCursorAfter();

    boolean getCanDelete();

    boolean allowsAfter(CalculusProvider t1);

    void setCanPutCursorBefore(boolean value);

    String getSymbol();

    boolean getError();

    void setError(boolean err);

    boolean getCanPutCursorBefore();

    void setCanPutCursorAfter(boolean value);
}
