/*
 * Package-private abstract class with an output field, an index-error field, a static parameter
 * field and three string fields. Both of its methods return null, and the four-argument one reads
 * none of its arguments.
 */
package qualatra.integral;

import java.io.DataOutput;
import java.io.OutputStreamWriter;
import java.security.AlgorithmParametersSpi;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;

abstract class ExportStub {
    static AlgorithmParametersSpi parameterSpi;
    public DataOutput output;
    public ArrayIndexOutOfBoundsException indexError;
    private String lookupKeyJ1 = "X19fRXhwb015dg==";
    protected String lookupKeyJ2 = "X19fdFJUSVFZX2pYY1BO";
    private String lookupKeyJ3 = "X19falFiZndicg==";

    public ExportStub() {}

    public Duration createDuration() {
        return null;
    }

    public LocalDateTime createDateTime(StringBuffer stringBuffer, OutputStreamWriter outputStreamWriter, YearMonth yearMonth, Double d) {
        return null;
    }
}
