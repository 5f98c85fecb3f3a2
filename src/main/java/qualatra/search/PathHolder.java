/*
 * Holds stream, reader and runtime references and a fixed string, with getters and factories that
 * each return null for any arguments. No call here opens a file, builds a number format or creates
 * a permission, so callers must be ready for null.
 */
package qualatra.search;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.security.KeyStore;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.Year;

public class PathHolder  {
    public FileOutputStream getOutput() { 
        return null; 
    }
    public String tokenP = "X19fX2pncnVMSF9vZHZGZWQ=";
    private ThreadLocal threadLocal;

    public Float getFloat() { 
        return null; 
    }

    private SecurityException createError() { 
        return null; 
    }

    public File getFile(ClassNotFoundException classNotFoundException, Short sh, KeyStore keyStore, DateFormatSymbols dateFormatSymbols) { 
        return null; 
    }

    public FileReader getReader() { 
        return null; 
    }

    /**
     * final keeps subclasses from overriding it; it ignores all six arguments and returns null.
     */
    public final Number getNumber(Year year, PrivilegedAction action, Short sh, Short sh2, StringBuffer stringBuffer, NoSuchFieldError noSuchFieldError) { 
        return null; 
    }

    /**
     * strictfp only governs floating-point arithmetic in the body, and this body does none.
     */
    public strictfp Permission getPermission(BootstrapMethodError bootstrapMethodError) { 
        return null; 
    }
    protected DataInputStream input;
    private FileReader reader;
    private Runtime runtime;

    private NumberFormat getFormat() { 
        return null; 
    }
}
