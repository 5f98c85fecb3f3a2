package qualatra.expressionlog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.CharBuffer;
import java.text.ParsePosition;
import java.time.Period;

/**
 * Package-private final class holding two encoded strings and otherwise default-null fields. Every
 * method returns null without reading its arguments or any field.
 */
final class WriterStubHolder  {

    private Byte byteValue;
    protected String encodedTag = "X19fRk5McWZhUHlVdlY=";
    public String encodedLabel = "X19fc2xnclZOb0VzdWN1aA==";

    public NegativeArraySizeException sizeError;

    public WriterStubHolder() {}

    public DataOutputStream dataStream() {
        return null;
    }
    public String textValue() {
        return null;
    }

    public   Class ownerClassRef(){
        return null;
    }
    /**
     * Private and returns null for every number, so no file path is built.
     */
    private File resolveFile(Number number, Math math){
        return null;
    }
    public InterruptedException interruptError( ){
        return null;
    }
    private Writer writer ;
    /**
     * These static fields are shared by every instance and are not assigned anywhere in this
     * class.
     */
    static ThreadDeath deathMarker;
        static IncompatibleClassChangeError changeError;
        static Period period;
        public UnsupportedEncodingException encodingError;
        public ParsePosition position;

        /**
         * Synchronized on the instance and returns null whatever the arguments; its deathMarker
         * parameter shadows the static field of the same name.
         */
        public  synchronized  OutputStreamWriter openWriter(
               ThreadDeath deathMarker, Double number,
                InstantiationException instantiationException)
        {
            return null;
        }
    public CharBuffer charBuffer;
    }
