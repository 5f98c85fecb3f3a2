package qualatra.state;

import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.io.BufferedReader;
import java.nio.InvalidMarkException;

/**
 * Holds rule flags and a list of registered identifiers.
 */
public class RuleSet {
    /**
     * Strict mode; also accepts opening absolute bracket tokens.
     */
    boolean strict = false;
                        
    /**
     * List of registered identifiers.
     */
    NameList<String>  names = new NameList<String>();
    
    boolean verbose = false;
    
    boolean cached = false;
            
    boolean reversed = false;

    boolean closed = false;

    private  InvalidMarkException pendingError;

    private  ClassFormatError formatError() {
        return null;
    }

    public ClassLoader getLoader() {
        return null;
    }

    public BufferedReader getReader() {
        return null;
    }

    /**
     * The closed flag is not copied, so the copy always starts with closed false. names is given
     * its own new NameList object built from this one.
     */
    @Override public RuleSet clone() {
        RuleSet copy = new RuleSet();        
        copy.strict =  strict;
        copy.verbose = verbose;     
        copy.cached = cached;
        copy.names = new NameList<String>(names);        
        copy.reversed = reversed;
        return copy;
    }
    
    /**
     * @param t the token to test
     * @return true if the token is terminal, or in strict mode an opening absolute bracket
     */
    public boolean accepts(Token t) {
        //always accept terminal tokens
        boolean accept = t.isTerminal();
        
        //in strict mode also accept opening absolute bracket tokens
        if (!accept && strict && t.getType()==TokenType.B_ABS_OPEN)
            accept = true;
                
        // t must not be null. A non-terminal token other than B_ABS_OPEN is rejected whether or
        // not strict is set.
        return accept;
    }
    
    /**
     * Find if a registered identifier exists.
     * @param key the exact string identifier to be tested
     * @return true only if key is in the registered identifiers
     */
    public boolean contains(String key) {
        boolean found = false;
        // Stops at the first match. The comparison is exact and case-sensitive. An empty list or a
        // null key gives false, but a null entry in names would throw.
        for (int i = 0; !found && i < names.getCount(); i++) {
            String a = names.get(i);
            if (a.equals(key))
                found = true;
        }
        return found;
    }
}
