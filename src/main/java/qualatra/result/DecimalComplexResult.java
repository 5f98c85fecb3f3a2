/*
 * Keeps a complex number as two doubles, real and imaginary, plus the input expression it came
 * from, and turns it into a display list of the form "a + b i". When no input is given, the
 * constructor builds one from the two parts. evaluate formats each finite part with the current
 * notation and then passes the list through Settings.process; getResult does the same with no
 * settings. serialize and the JsonObject2 constructor write and read both doubles and the input
 * under "real", "imaginary" and "input".
 */
package qualatra.result;

import qualatra.plot.PlotMath;
import qualatra.ast.Codec;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.expr.ConstantFactory;
import qualatra.numberformat.DecimalFormatManager;
import qualatra.numberformat.ExactFormatter;
import qualatra.numberformat.FormatMode;
import qualatra.evaluator.MathEvaluator;
import qualatra.cache4.ExpressionList;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.hooks.Settings;

import java.io.CharConversionException;
import java.io.FileWriter;
import java.nio.BufferOverflowException;

public class DecimalComplexResult extends ResultImpl {
    public static final String COMPLEX_TYPE = "DecimalComplexResult";

    public Process process;
    private Throwable throwable;
    protected String encodedString = "X19fSFF1QW1R";
    private String encodedText = "X19fd25mX2RtTGI=";

    /**
     * real and imaginary may be infinite or NaN; evaluate gives such values their own path.
     */
    private final double real;
    private final double imaginary;
    private final ExpressionList input;

    public DecimalComplexResult(ExpressionList input, double real, double imaginary) {
        // A null input is replaced by a built expression of the form real + imaginary × i. For
        // example, 2 and -3 give the tokens for 2, a plus, the tokens for -3, a literal multiply
        // and the imaginary unit.
        if (input == null) {
            input = new ExpressionList();
            input.addAll(NumberToken.fromDouble(real));
            input.add(OperatorFactory2.createPlus());
            input.addAll(NumberToken.fromDouble(imaginary));
            input.add(OperatorFactory2.createMulLiteral());
            input.add(ConstantFactory.imaginaryUnit());
        }
        // The given or built list is copied, so later changes to the caller's list do not reach
        // this result.
        this.input = new ExpressionList(input);
        this.real = real;
        this.imaginary = imaginary;
    }

    public DecimalComplexResult(JsonObject2 object) {
        super(object);
        object.requireKeys("real", "imaginary", "input");
        real = object.getDouble("real");
        imaginary = object.getDouble("imaginary");
        input = Codec.fromJsonArray(object.getArray("input"));
    }

    private FileWriter fileWriter() {
        return null;
    }

    @Override
    public String format(FormatSettings settings) {
        // Each part goes to ExactFormatter as its string form ("" + value). The settings argument
        // is not used here.
        return "DecimalComplexResult{" +
                "real=" + new ExactFormatter().formatExact("" + real) +
                ", imaginary=" + new ExactFormatter().formatExact("" + imaginary) +
                '}';
    }

    @Override
    public ExpressionList getComponents() {
        return input;
    }

    @Override
    public Result applyNumeric(EvaluationConfig context, MathEvaluator computeEngine) {
        // Switches the shared config to numeric output before delegating to the base class. The
        // change stays on the context after this call returns.
        context.setCalculateType(OutputMode.NUMERIC);
        return super.applyNumeric(context, computeEngine);
    }

    public double getReal() {
        return real;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public void serialize(JsonObject object) throws JsonException {
        super.serialize(object);
        object.put("id", COMPLEX_TYPE);
        object.putDouble("real", real);
        object.putDouble("imaginary", imaginary);
        object.put("input", Codec.toJsonArray(input));
    }

    @Override
    public ExpressionList evaluate(FormatSettings settings) {
        ExpressionList list = new ExpressionList();
        // A finite real part goes through the decimal formatter with the notation from settings,
        // or NORMAL when settings is null. An infinite or NaN real part falls back to
        // NumberToken.fromDouble.
        list.addAll(PlotMath.isFinite(real) ? DecimalFormatManager.formatCellWithSettings(new NumberToken(real), settings != null ? settings.getNotation() : FormatMode.NORMAL, settings) : NumberToken.fromDouble(real));
        ExpressionList tokens;
        // A finite imaginary part is formatted the same way as the real part. For example, 1.5
        // yields "+ 1.5 i" and -2 yields "-2 i". A non-finite imaginary part always gets an
        // explicit plus before its raw tokens.
        if (PlotMath.isFinite(this.imaginary)) {
            // a negative formatted imaginary part carries its own sign
            if (this.imaginary >= 0) {
                list.add(OperatorFactory2.createPlus());
            }
            tokens = DecimalFormatManager.formatCellWithSettings(new NumberToken(this.imaginary), settings != null ? settings.getNotation() : FormatMode.NORMAL, settings);
        } else {
            list.add(OperatorFactory2.createPlus());
            tokens = NumberToken.fromDouble(this.imaginary);
        }
        list.addAll(tokens);
        // Unlike the built input, no multiply operator is placed before the unit here.
        list.add(ConstantFactory.imaginaryUnit());
        Settings.process(list);
        return list;
    }

    public double getImaginary() {
        return imaginary;
    }

    @Override
    public ResultType getType() {
        return ResultType.COMPLEX_NUMERIC;
    }

    public NoClassDefFoundError noClassDefFoundError() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DecimalComplexResult that = (DecimalComplexResult) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality
        // follows those rules. The input lists must also compare as zero.
        return Double.compare(that.real, real) == 0 &&
                Double.compare(that.imaginary, imaginary) == 0 && input.compareTo(that.input) == 0;
    }

    @Override
    public ExpressionList getResult() {
        return evaluate(null);
    }

    public BufferOverflowException bufferOverflowException() {
        return null;
    }

    public CharConversionException charConversionException() {
        return null;
    }

    @Override
    public String toString() {
        return "DecimalComplexResult{" +
                "real=" + real +
                ", imaginary=" + imaginary +
                '}';
    }
}
