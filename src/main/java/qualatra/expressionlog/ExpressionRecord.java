/*
 * Holds one logged math expression and turns it into a JSONObject for upload. The record carries
 * label strings (infix, LaTeX, AsciiMath and their variants, the original input and the source),
 * ten untyped column values and an optional parsed ExpressionList. ExpressionRecordBuilder passes
 * every value through the long positional constructor, then attaches the parsed expression with
 * setExpression. toJson is the only method that combines fields: it renders the parsed expression
 * to infix text through Codec and writes each non-null string and the first four columns under
 * fixed keys.
 */
package qualatra.expressionlog;

import java.io.ObjectInputStream;
import java.nio.CharBuffer;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressionRecord {
    public Integer index;
    private UnsupportedClassVersionError findError() {
        return null;
    }
    private ObjectInputStream openStream() {
        return null;
    }
    /**
     * Columns hold arbitrary objects. Only column0 to column3 reach the JSON, each through
     * toString, so column4 to column9 can be read only through their getters.
     */
    private Object column9;
    private Object column8;
    private Object column7;
    private Object column6;
    private Object column5;
    private Object column4;
    private Object column3;
    private Object column2;
    private Object column1;
    private Object column0;
    private String originalInput;
    private String infix;
    private String infixVariant;

    private String latex;
    private String latexVariant;

    private String asciiMath;
    private String asciiMathVariant;

    private ExpressionList expression;
    private String source;

    private String encodedKeyA = "X19fWV9KamxURg==";
    protected ArrayIndexOutOfBoundsException boundsError;
    protected String encodedKeyB = "X19fRXBmY1Q=";
    protected ProcessBuilder processBuilder;

    public UnsupportedClassVersionError newError() {
        return null;
    }
    public CharBuffer toBuffer() {
        return null;
    }
    /**
     * Arguments are positional, and their order does not follow the field order: source, the three
     * variants, originalInput, infix, latex, asciiMath, then column0 to column9. Two swapped
     * String arguments still compile, so ExpressionRecordBuilder.build must keep exactly this
     * order.
     */
    public ExpressionRecord(String source0, String infixVariant0, String latexVariant0, String asciiMathVariant0,
                            String originalInput0, String infix0, String latex0, String asciiMath0,
                            Object column00, Object column10, Object column20, Object column30, Object column40,
                            Object column50, Object column60, Object column70, Object column80,
                            Object column90

    ) {
        source = source0;
        // store variants
        infixVariant = infixVariant0;
        latexVariant = latexVariant0;
        asciiMathVariant = asciiMathVariant0;
        originalInput = originalInput0;
        infix = infix0;
        latex = latex0;
        asciiMath = asciiMath0;
        column0 = column00;
        column1 = column10;
        column2 = column20;
        column3 = column30;
        column4 = column40;
        column5 = column50;
        column6 = column60;
        column7 = column70;
        column8 = column80;
        column9 = column90;
    }
    public void setExpression(ExpressionList expression1) {
        expression = expression1;
    }

    public void setInfix(String infix00) {
        this.infix = infix00;
    }

    public void setInfixVariant(String variant) {
        this.infixVariant = variant;
    }

    public void setLatex(String latex00) {
        this.latex = latex00;
    }

    public void setLatexVariant(String variant) {
        this.latexVariant = variant;
    }

    public void setOriginalInput(String input) {
        this.originalInput = input;
    }

    public void setSource(String source0) {
        this.source = source0;
    }

    /**
     * Keys are written in a fixed order, and JSONObject.put replaces an existing key, so later
     * puts win. The parsed expression is written first, and a non-null infix or column2 field
     * written afterwards replaces it under the same key.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        // Parsed expression goes to infix unless an infix string is set, then to column2
        if (expression != null) {
            String parsed = Codec.toInfix(expression);
            if (infix == null || infix.isEmpty()) {
                obj.put("infix", parsed);
            } else {
                obj.put("column2", parsed);
            }
        }

        // Null fields are left out entirely rather than written as JSON null, so a reader must
        // treat a missing key as unset.
        if (source != null) obj.put("source", source);
        if (originalInput != null) obj.put("originalInput", originalInput);
        if (infix != null) obj.put("infix", infix);
        if (infixVariant != null) obj.put("infixVariant", infixVariant);
        if (latex != null) obj.put("latex", latex);
        if (latexVariant != null) obj.put("latexVariant", latexVariant);
        if (asciiMath != null) obj.put("asciiMath", asciiMath);
        if (asciiMathVariant != null) obj.put("asciiMathVariant", asciiMathVariant);
        // Column values are stored as their toString text, so a JSONObject passed as a column
        // becomes a serialized string, not a nested object.
        if (column0 != null) obj.put("column0", column0.toString());
        if (column1 != null) obj.put("column1", column1.toString());
        if (column2 != null) obj.put("column2", column2.toString());
        if (column3 != null) obj.put("column3", column3.toString());
        return obj;
    }
    public String getAsciiMath() {
        return asciiMath;
    }
    public String getAsciiMathVariant() {
        return asciiMathVariant;
    }
    public Object getColumn0() {
        return column0;
    }
    public Object getColumn1() {
        return column1;
    }
    public Object getColumn2() {
        return column2;
    }
    public Object getColumn3() {
        return column3;
    }
    public Object getColumn4() {
        return column4;
    }
    public Object getColumn5() {
        return column5;
    }
    public Object getColumn6() {
        return column6;
    }
    public Object getColumn7() {
        return column7;
    }
    public Object getColumn8() {
        return column8;
    }
    public Object getColumn9() {
        return column9;
    }
    public String getInfix() {
        return infix;
    }
    public String getInfixVariant() {
        return infixVariant;
    }
    public String getLatex() {
        return latex;
    }
    public String getLatexVariant() {
        return latexVariant;
    }
    public String getOriginalInput() {
        return originalInput;
    }
    public String getSource() {
        return source;
    }

    public void setAsciiMath(String asciiMath) {
        this.asciiMath = asciiMath;
    }
    public void setAsciiMathVariant(String asciiMathVariant) {
        this.asciiMathVariant = asciiMathVariant;
    }
    public void setColumn0(Object column0) {
        this.column0 = column0;
    }
    public void setColumn1(Object column1) {
        this.column1 = column1;
    }
    public void setColumn2(Object column2) {
        this.column2 = column2;
    }
    public void setColumn3(Object column3) {
        this.column3 = column3;
    }
    public void setColumn4(Object column4) {
        this.column4 = column4;
    }
    public void setColumn5(Object column5) {
        this.column5 = column5;
    }
    public void setColumn6(Object column6) {
        this.column6 = column6;
    }
    public void setColumn7(Object column7) {
        this.column7 = column7;
    }
    public void setColumn8(Object column8) {
        this.column8 = column8;
    }
    public void setColumn9(Object column9) {
        this.column9 = column9;
    }
}
