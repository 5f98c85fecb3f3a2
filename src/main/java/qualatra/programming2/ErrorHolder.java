/*
 * Declares a class holding error and parameter fields of library types, with a private builder and
 * two public methods; every method returns null whatever it is given.
 */
package qualatra.programming2;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.security.AlgorithmParameters;
import java.time.Clock;
import java.time.YearMonth;

public class  ErrorHolder {
    public FileNotFoundException fileError;
    protected VirtualMachineError vmError;
    private StackOverflowError overflowError;
    private AlgorithmParameters parameters;
    /**
     * Takes five arguments of unrelated types and returns null for all of them.
     */
    private Error buildError(final YearMonth parameters, final FileNotFoundException fileException,
    final NoSuchMethodError errorargument,
    final NotSerializableException notSerializableException,final EnumConstantNotPresentException key){return null;}

    public NoSuchFieldException getMissingField(){return null;}

    public Integer getIndex() {
        return null;
    }

    public NumberFormatException clockError(final Clock clock) {
        return null;
    }
}
