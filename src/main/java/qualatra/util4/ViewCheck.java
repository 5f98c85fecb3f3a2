/*
 * ViewAction over PageContract that always answers false; its private and public helpers return
 * null, and both token strings are set at construction.
 */
package qualatra.util4;

import android.view.View;

import qualatra.keyboard3.PageContract;

import java.io.StreamTokenizer;
import java.math.BigInteger;

public class ViewCheck implements ViewAction<Boolean, PageContract> {
    private String tokenA = "X19fSUt0RGZKc3c=";
    public String tokenB;

    {
        tokenB = "X19fU09hZlNOeFF1WUVp";
    }

    private IndexOutOfBoundsException buildIndexError() {
        IndexOutOfBoundsException result = null;
        return result;
    }

    private BigInteger createBigInteger() {
        BigInteger result = null;
        return result;
    }

    public StreamTokenizer createTokenizer() {
        StreamTokenizer result = null;
        return result;
    }

    @Override
    public Boolean perform(PageContract pageContract, View view) {
        // Returns Boolean.FALSE for every page contract and view, including null ones, and never
        // throws, so execute in ViewAction has nothing to log from this implementation.
        return Boolean.FALSE;
    }
}
