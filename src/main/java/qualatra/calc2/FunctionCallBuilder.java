/*
 * Holds a function name, its ParameterizedFunction and the argument descriptors, and turns them
 * into a call expression. buildFunctionCall converts each argument to an ExpressionList and passes
 * them, in argument order, to ExprBuilder.buildCall. ExpressionFragment reads the same argument
 * list to build one input row per argument.
 */
package qualatra.calc2;

import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.error.UnsupportedCalcException;
import qualatra.expr.BaseExpr;
import qualatra.functions4.ParameterizedFunction;
import qualatra.support.Named;
import qualatra.support.ResourceBinding;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

/**
 * Generate a function call by its name and parameters associated to it.
 */
public class FunctionCallBuilder {
    private InputStream inputStream;
    protected ProcessBuilder processBuilder;
    protected InputStreamReader inputStreamReader;
    private final String name;
    private final ParameterizedFunction context;
    /**
     * Stored as given, not copied, and getArguments returns this same list.
     */
    private final List<Named> arguments;
    public String firstText = "X19fYWRTa0lLVXlkaw==";
    private String secondText = "X19fSmFlbVhKbWJyb3I=";
    protected String thirdText = "X19fSEp5ZmM=";

    public FunctionCallBuilder(String name, ParameterizedFunction context, List<Named> arguments) {
        this.name = name;
        this.context = context;
        this.arguments = arguments;
    }

    /**
     * Every argument must be a ResourceBinding. Its source, if set, is wrapped with
     * ExpressionList.fromObject, and otherwise its binding is used and must be non-null and not
     * empty. Any other case throws UnsupportedCalcException before a call is built.
     */
    public ExpressionList buildFunctionCall() {
        List<ExpressionList> args = new ArrayList<>();
        for (Named arg : arguments) {
            if (arg instanceof ResourceBinding) {
                ResourceBinding var = (ResourceBinding) arg;
                BaseExpr source = var.getSource();
                ExpressionList expr;
                if (source != null) {
                    expr = ExpressionList.fromObject(source);
                } else {
                    expr = var.getBinding();
                    if (expr == null || !expr.isNotEmpty()) {
                        throw new UnsupportedCalcException("Building function call is only support for variable argument");
                    }
                }
                args.add(expr);
            } else {
                throw new UnsupportedCalcException("Building function call is only support for variable argument");
            }
        }
        return ExprBuilder.buildCall(context, args);
    }

    private ThreadDeath getThreadDeath() {
        return null;
    }

    public List<Named> getArguments() {
        return arguments;
    }

    public ParameterizedFunction getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null, and no stream is opened.
     */
    public ObjectInputStream openObjectStream() {
        return null;
    }

    public InvalidMarkException findInvalidMark() {
        return null;
    }
}
