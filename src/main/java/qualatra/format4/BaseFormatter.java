/*
 * Declares package-private abstract state for formatters: a settings fragment, a number format, a
 * fixed label literal and two guarded-object references, with no behaviour of its own.
 */
package qualatra.format4;

import java.security.GuardedObject;
import java.text.NumberFormat;

abstract class BaseFormatter {
    protected qualatra.converter.ConstantsFragment settings;
    protected NumberFormat numberFormat;
    protected String label = "X19fa0hHSVRYTEFTcWpxRQ==";
    protected GuardedObject guard;
    volatile GuardedObject lazyGuard;

    public BaseFormatter() {}
}
