package qualatra.problem;

import qualatra.result.Result;

/**
 * Helper interface to create results
 */
public interface ResultFactory {

    /**
     * Creates and records a result marked as pending
     */
    public CalcResult calculate(String title, Result input, Result result);

    /**
     * Creates and records a result without checking for duplicates
     */
    public CalcResult calculateNoCheck(String title, Result input, Result result);

    /**
     * Creates and records a result without input that is not marked valid
     */
    public CalcResult calculateUnary(String title, Result input);

    /**
     * Creates and records a result; with removeDuplicates set, an equal recorded result prevents recording
     */
    public CalcResult calculateOptional(String title, Result input, Result result, boolean removeDuplicates);

    /**
     * Creates and records a result without input
     */
    public CalcResult calculateSingle(String title, Result result);
}
