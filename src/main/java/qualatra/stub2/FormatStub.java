/*
 * Declares an abstract, package-private class holding format, buffer and error fields, three fixed
 * string literals and five methods that return null for any arguments. Because the class is
 * abstract, only a subclass inside qualatra.stub2 can be instantiated.
 */
package qualatra.stub2;

import java.io.Console;
import java.io.Externalizable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.Key;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;

abstract class FormatStub {
    public IllegalMonitorStateException monitorError;
    private NumberFormat numberFormat;
    private Iterable iterable;
    private MessageFormat messageFormat;
    protected SerializablePermission serialPermission;
    /**
     * This is the only volatile field here, so reads from other threads see the latest reference
     * written to it.
     */
    volatile UnsatisfiedLinkError linkFailure;
    private ShortBuffer shortBuffer;
    private IOException ioFailure;
    private StringIndexOutOfBoundsException indexFailure;
    private FilterInputStream filterStream;
    /**
     * The three literals are set during field initialization, before the constructor body runs.
     * firstText is public, while secondText and thirdText are visible only to subclasses and the
     * package.
     */
    public String firstText = "X19fYldTWF9zYmV4b3Jjbw==";
    protected String secondText = "X19feEVNTl9lamtWRlVJWUI=";
    protected String thirdText = "X19fYm1TQ1FGRm13ZUw=";

    public FormatStub() {}

    public ThreadDeath buildThreadDeath(CodeSource codeSource, EnumConstantNotPresentException enumException, Key key, NoSuchMethodException methodException) {
        return null;
    }

    /**
     * Returns null for any arguments, including a null text.
     */
    public AttributedCharacterIterator formatCharacters(ChoiceFormat format, Externalizable externalizable, Console console, OffsetTime offsetTime, String text) {
        return null;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

    public PipedInputStream openPipeStream(Thread thread, AccessControlException exception, SimpleDateFormat simpleDateFormat, RuntimePermission permission) {
        return null;
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }
}
