package qualatra.error;

import qualatra.codes.ErrorCode;
import qualatra.evaluation.EvaluationException;
import qualatra.evaluation.TimeoutEvaluationException;
import qualatra.errors.CalcError;
import qualatra.limits.IterationLimitException;
import qualatra.limits.MemoryExhaustedException;
import qualatra.limits.MemoryLimitException;
import qualatra.limits.RecursionLimitException;
import qualatra.limits.SizeLimitException;
import qualatra.limits.TimeLimitException;
import qualatra.limits.TimeoutSignal;
import qualatra.i18n.LocalizeHelper;
import qualatra.parsing.EvalException;
import qualatra.parsing.SyntaxException;

import java.util.Locale;
import java.util.Map;

/**
 * Helper class for converting <code>Throwable</code> instances to messages to be shown to the
 * user.
 */
public class ErrorMessages {
    protected Double numericValue;
    public String encodedText = "X19fY3BwUFln";
    private static final String DEFAULT_LANGUAGE = "en";
    private static final String TAG = "ErrorHelper";

    /**
     * <p>Formats the error message of an <code>EvalException</code>, replacing each
     * <code>{{key}}</code> placeholder with the value of the corresponding argument.</p>
     *
     * @param e The <code>EvalException</code> containing the error code and the arguments
     *          of the error message to be formatted.
     * @param locale The desired locale.
     * @return The formatted message, or <code>null</code> if no message exists.
     */
    public static String formatMessage(EvalException e, Locale locale) {
        // The code must not be null, since its resource key is read right away.
        qualatra.parsing.ErrorCode code = e.getCode();
        String formatPattern = describeSyntaxLocalized(code, locale);
        // With no pattern for the code, null is returned and the arguments are ignored.
        if (formatPattern != null) {
            Map<String, Object> msgParams = e.getValues();
            if (msgParams != null) {
                for (Map.Entry<String, Object> entry : msgParams.entrySet()) {
                    // Replaces every occurrence of each placeholder. For example, "Expected {{n}}
                    // args" with n=2 gives "Expected 2 args". A null value becomes the text
                    // "null", and a placeholder with no argument stays as it is.
                    formatPattern = formatPattern.replace("{{" + entry.getKey() + "}}",
                        String.valueOf(entry.getValue()));
                }
            }
        }

        return formatPattern;
    }

    /**
     * <p>Returns a textual description of the given syntax error code.</p>
     *
     * @param code The error code describing a syntax error.
     * @return A textual description of the specified error code.
     */
    public static String describeSyntax(qualatra.parsing.ErrorCode code) {
        // Uses the JVM default locale.
        return describeSyntaxLocalized(code, Locale.getDefault());
    }

    /**
     * <p>Returns a localized, textual description of the given syntax error code, based on the
     * desired <code>Locale</code>.</p>
     *
     * @param code The error code describing a syntax error.
     * @param desiredLocale The desired locale.
     * @return A localized, textual description of the specified error code.
     */
    public static String describeSyntaxLocalized(qualatra.parsing.ErrorCode code, Locale desiredLocale) {
        String resKey = code.getKey();
        // Passes "en" as the default language for the lookup.
        return LocalizeHelper.getLocalizedString(resKey, desiredLocale, DEFAULT_LANGUAGE);
    }

    /**
     * Returns a textual description of a given error code, suitable for use as an error message
     * that is displayed to the user.
     *
     * @param code The error code.
     * @return A textual description of the given error code.
     */
    public static String describeErrorCode(ErrorCode code) {
        // Uses the JVM default locale, so in describeThrowable only the EvalException branch
        // honours the caller's locale.
        return describeErrorCodeLocalized(code, Locale.getDefault());
    }

    /**
     * Returns a localized, textual description of a given error code, based on a given
     * <code>Locale</code> and suitable for use as an error message that is displayed to the user.
     *
     * @param code The error code.
     * @param desiredLocale The desired locale.
     * @return A textual description of the given error code.
     */
    public static String describeErrorCodeLocalized(ErrorCode code, Locale desiredLocale) {
        String resKey = code.getResourceKey();
        return LocalizeHelper.getLocalizedString(resKey, desiredLocale, DEFAULT_LANGUAGE);
    }

    /**
     * <p>Creates a textual description of an <code>EvaluationException</code>, suitable as an
     * error message to be displayed to the user.</p>
     *
     * @param e The exception to describe.
     * @return A description of <code>e</code>.
     */
    private static String describeEvaluation(EvaluationException e) {
        ErrorCode code;
        // A timeout is reported as CALCULATION_TIMEOUT, whatever code the exception itself
        // carries.
        if (e instanceof TimeoutEvaluationException) {
            code = ErrorCode.CALCULATION_TIMEOUT;
        } else {
            code = e.getErrorCode();
        }

        return describeErrorCode(code);
    }

    private static String describeCodedError(CodedCalcException cause) {
        ErrorCode code = cause.getErrorType();
        String desc = describeErrorCode(code);
        // A code with no text still yields a message: the math error text, ": ", then the
        // exception's message.
        if (desc == null) {
            desc = describeErrorCode(ErrorCode.MATH_ERROR) + ": " + cause.getMessage();
        }

        return desc;
    }

    /**
     * <p>Describes the cause wrapped within a <code>WrappedCalcException</code>.</p>
     *
     * <p>Memory, iteration, recursion and time limit violations are mapped to their error codes.
     * Any other cause is described as a math error with the cause's message, or with the
     * wrapper's message if there is no cause.</p>
     *
     * @param wrapper The wrapper exception to check.
     * @return The description of the corresponding error.
     */
    public static String describeWrapped(WrappedCalcException wrapper) {
        ErrorCode code;
        Throwable cause = wrapper.getCause();
        // Three memory-related causes share one code. The first matching branch wins.
        if (cause instanceof MemoryLimitException || cause instanceof SizeLimitException ||
                cause instanceof MemoryExhaustedException) {
            code = ErrorCode.CALCULATION_EXCEEDED_MEMORY_LIMIT;
        } else if (cause instanceof IterationLimitException) {
            code = ErrorCode.ITERATION_LIMIT_EXCEEDED;
        } else if (cause instanceof RecursionLimitException) {
            code = ErrorCode.RECURSION_LIMIT_EXCEEDED;
        } else if (cause instanceof TimeLimitException || cause instanceof TimeoutSignal) {
            code = ErrorCode.CALCULATION_TIMEOUT;
        } else if (cause != null) {
            // Do not return the wrapper own message, but the cause's.
            return describeErrorCode(ErrorCode.MATH_ERROR) + ": " + cause.getMessage();
        } else {
            // With no cause, the wrapper's own message is used. For the two-string constructor
            // this falls back to its label.
            return describeErrorCode(ErrorCode.MATH_ERROR) + ": " + wrapper.getMessage();
        }

        return describeErrorCode(code);
    }

    /**
     * <p>Creates a description of a <code>Throwable</code>. Wrapped, syntax, evaluation, coded,
     * parse and unsupported-operation exceptions as well as <code>OutOfMemoryError</code> get
     * their specific messages.</p>
     *
     * @param throwable The throwable to describe.
     * @param locale The desired locale.
     * @return A description for <code>throwable</code>, or <code>null</code> if
     * <code>throwable</code> is <code>null</code> or of no known kind.
     */
    public static String describeThrowable(Throwable throwable, Locale locale) {
        // Branch order matters: the first matching type wins, so a subclass must be tested before
        // any superclass that also has a branch.
        if (throwable == null) {
            return null;
        }

        // Stays null for any other throwable, including a plain CalcException and
        // ValidationException with its subclasses.
        String message = null;
        if (throwable instanceof WrappedCalcException) {
            WrappedCalcException parseEx = (WrappedCalcException) throwable;
            message = describeWrapped(parseEx);
        } else if (throwable instanceof SyntaxException) {
            message = describeSyntax(qualatra.parsing.ErrorCode.SYNTAX_ERROR);
        } else if (throwable instanceof OutOfMemoryError) {
            message = describeErrorCode(ErrorCode.OUT_OF_MEMORY);
        } else if (throwable instanceof EvalException) {
            EvalException ex = (EvalException) throwable;
            message = formatMessage(ex, locale);
        } else if (throwable instanceof EvaluationException) {
            EvaluationException ex = (EvaluationException) throwable;
            message = describeEvaluation(ex);
        } else if (throwable instanceof CodedCalcException) {
            message = describeCodedError((CodedCalcException) throwable);
        } else if (throwable instanceof CalcError) {
            CalcError pe = (CalcError) throwable;
            message = describeParseError(pe);
        } else if (throwable instanceof UnsupportedCalcException) {
            message = describeErrorCode(ErrorCode.OPERATION_IS_NOT_SUPPORTED);
        }

        return message;
    }

    /*
     * Describes a parse error by its error type; other types give null.
     */
    private static String describeParseError(CalcError e) {
        // A null type throws a NullPointerException from the switch below.
        CalcError.ErrorType errCode = e.getErrorType();
        String message = null;

        // Any type not listed leaves the message null.
        switch (errCode) {
            case SYNTAX:
                message = describeSyntax(qualatra.parsing.ErrorCode.SYNTAX_ERROR) + ": " + e.getMessage();
                break;
            case DATA_TYPE:
                // These three prefixes are fixed English, not localized.
                message = "Invalid data type error: " + e.getMessage();
                break;
            case INVALID_DIMENSION:
                message = "Invalid dimension error: " + e.getMessage();
                break;
            case DIM_MISMATCH:
                message = "Dimension mismatch error: " + e.getMessage();
                break;
        }

        return message;
    }

    public Byte getByteValue() {
        return null;
    }

    public Boolean getBooleanValue() {
        return null;
    }
}
