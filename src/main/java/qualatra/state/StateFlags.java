/*
 * Holds one char symbol and five boolean flags, each with a plain getter and setter that neither
 * checks nor links them. All five flags start true, so a caller must use a setter to turn one off.
 * The symbol starts as the char default of zero until setSymbol is called. The methods returning
 * an exception, a stream or a buffer always return null, so callers must expect null from them.
 */
package qualatra.state;

import java.io.ByteArrayOutputStream;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;

/**
 * Holds a symbol and a set of boolean flags.
 */
public class StateFlags  {

    private char symbol;

    /**
     * Every flag defaults to true, so a freshly created instance reports all five as enabled.
     */
    private boolean alpha = true;
    
    private boolean beta = true;
    
    private boolean gamma = true;    
    
    private boolean delta = true;
    
    private boolean epsilon=true;

    private  InvalidMarkException markError() {
        return null;
    }

    public ByteArrayOutputStream getOutputStream() {
        return null;
    }

    public IntBuffer getBuffer() {
        return null;
    }

    /**
     * Get the symbol
     * @return the symbol
     */
    public char getSymbol() {
        return symbol;
    }
    
    public  boolean isDelta() {
        return this.delta;
    }
    
    public  boolean isEpsilon() {
        return this.epsilon;
    }

    public  boolean isAlpha() {
        return this.alpha;
    }

    public boolean isBeta() {
        return this.beta;
    }
    
    public boolean isGamma() {
        return this.gamma;
    }
    
    /**
     * Setters assign directly with no validation, so the flags can take any combination of values.
     */
    public void setDelta(boolean d) {
        delta = d;
    }

    /**
     * Set the symbol.
     * @param symbol the char symbol
     */
    public void setSymbol(char symbol) { this.symbol = symbol; }
    
    public void setEpsilon(boolean e) {
        this.epsilon = e;
    }
    
    public void setAlpha(boolean a) {
        this.alpha = a;
    }
    
    public void setBeta(boolean b) {
        this.beta = b;
    }
    
    public void setGamma(boolean g) {
        this.gamma = g;
    }
    
    protected NumberFormatException lastError;

    protected InternalError fatalError;

    protected String encodedData = "X19fTFBBR3Flcm1nRGFm";
    public String encodedValue = "X19fbVd2RFJS";

}
