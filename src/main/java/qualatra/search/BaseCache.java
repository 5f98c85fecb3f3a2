/*
 * Abstract package-private base holding a BigInteger, an error field and three fixed strings; each
 * of its four methods returns null whatever arguments it receives, so any caller gets null back.
 */
package qualatra.search;

import java.io.FileWriter;
import java.math.BigInteger;
import java.text.CollationElementIterator;
import java.text.DateFormat;

abstract class BaseCache {
    private ClassNotFoundException cacheError;
    protected BigInteger number;
    protected String tokenK = "X19fY1hJVktuZ0JOd1NWRg==";
    protected String tokenL = "X19fQmFpeHdEVw==";
    protected String tokenM = "X19fRW1tRklBZ3lsUW5GYQ==";

    public BaseCache() {}

    /**
     * Static, so it needs no instance; it returns null for any arguments, null ones included.
     */
    public static ThreadLocal createThreadLocal(DateFormat dateFormat, IndexOutOfBoundsException indexOutOfBoundsException) { 
        return null; 
    }

    public FileWriter getWriter() { 
        return null; 
    }

    public strictfp SecurityException createSecurityError(AbstractMethodError abstractMethodError, Object obj) { 
        return null; 
    }

    public synchronized CollationElementIterator getIterator() { 
        return null; 
    }
}
