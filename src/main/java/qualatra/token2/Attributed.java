package qualatra.token2;

/**
 * Display flags and neighbour rules of a token. Token implements these by delegating to
 * its DisplayAttrs.
 */
public interface Attributed {
    void setCanDelete(boolean value);

    boolean allowsBefore(Token token);

    boolean getCanPutCursorAfter();

    boolean getCanDelete();

    boolean allowsAfter(Token t1);

    void setCanPutCursorBefore(boolean value);

    String getSymbol();

    boolean getError();

    void setError(boolean err);

    boolean getCanPutCursorBefore();

    void setCanPutCursorAfter(boolean value);
}
