/*
 * Calculation error type that carries only a message, passed unchanged to BaseException.
 */
package qualatra.error2;

import qualatra.exceptions.BaseException;

public class CalcException extends BaseException {

    public CalcException(String msg) {
        super(msg);
    }
}
