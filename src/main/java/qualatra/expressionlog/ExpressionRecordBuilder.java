/*
 * Collects the same values an ExpressionRecord carries and hands them over in build. Each chained
 * setter stores one argument and returns this. Any value left unset stays null, and the record's
 * JSON later leaves nulls out. The parsed ExpressionList is not a constructor argument, so build
 * attaches it afterwards.
 */
package qualatra.expressionlog;

import java.nio.LongBuffer;

import qualatra.cache4.ExpressionList;

public class ExpressionRecordBuilder {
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

    private String latex;

    private String asciiMath;

    private String infixVariant;
    private String latexVariant;
    private String asciiMathVariant;
    private ExpressionList expression;

    private String source;
    public IllegalStateException stateError;
    private String text;
    private LongBuffer longBuffer;
    public NegativeArraySizeException emptyError() {
        return null;
    }
    /**
     * No defaults are set. A build right after construction yields a record whose every field is
     * null and whose toJson returns an empty object.
     */
    public ExpressionRecordBuilder(){}

    public ExpressionRecordBuilder asciiMath(String asciiMath) {
        this.asciiMath = asciiMath;
        return this;
    }
    public ExpressionRecordBuilder asciiMathVariant(String asciiMathVariant) {
        this.asciiMathVariant = asciiMathVariant;
        return this;
    }
    public ExpressionRecordBuilder column0(Object column0) {
        this.column0 = column0;
        return this;
    }
    public ExpressionRecordBuilder column1(Object column1) {
        this.column1 = column1;
        return this;
    }
    public ExpressionRecordBuilder column2(Object column2) {
        this.column2 = column2;
        return this;
    }
    public ExpressionRecordBuilder column3(Object column3) {
        this.column3 = column3;
        return this;
    }
    public ExpressionRecordBuilder column4(Object column4) {
        this.column4 = column4;
        return this;
    }
    public ExpressionRecordBuilder column5(Object column5) {
        this.column5 = column5;
        return this;
    }
    public ExpressionRecordBuilder column6(Object column6) {
        this.column6 = column6;
        return this;
    }
    public ExpressionRecordBuilder column7(Object column7) {
        this.column7 = column7;
        return this;
    }
    public ExpressionRecordBuilder column8(Object column8) {
        this.column8 = column8;
        return this;
    }
    public ExpressionRecordBuilder column9(Object column9) {
        this.column9 = column9;
        return this;
    }
    /**
     * The list is stored by reference and not copied here. ExpressionUploader.sendComplete passes
     * a deepCopy so that later edits by its caller cannot change the record.
     */
    public ExpressionRecordBuilder expression(ExpressionList expression) {
        this.expression = expression;
        return this;
    }
    public ExpressionRecordBuilder infix(String infix) {
        this.infix = infix;
        return this;
    }
    public ExpressionRecordBuilder infixVariant(String infixVariant) {
        this.infixVariant = infixVariant;
        return this;
    }
    public ExpressionRecordBuilder latex(String latex) {
        this.latex = latex;
        return this;
    }
    public ExpressionRecordBuilder latexVariant(String latexVariant) {
        this.latexVariant = latexVariant;
        return this;
    }
    public ExpressionRecordBuilder originalInput(String originalInput) {
        this.originalInput = originalInput;
        return this;
    }
    public ExpressionRecordBuilder source(String source) {
        this.source = source;
        return this;
    }
    /**
     * The builder stays usable after build. Each call makes a new record from the current field
     * values, so records built from one builder share the same column objects and expression list.
     */
    public ExpressionRecord build(){
        // Argument order must match the constructor's positional order, which starts with source
        // and the three variants rather than following this class's field order.
        ExpressionRecord e=
        new ExpressionRecord(this.source, this.infixVariant, this.latexVariant,
                this.asciiMathVariant, this.originalInput, this.infix, this.latex,
                this.asciiMath, this.column0, this.column1, this.column2, this.column3,
                this.column4, this.column5, this.column6, this.column7, this.column8, this.column9

        );
        // setExpression runs after construction because the constructor takes no ExpressionList. A
        // null expression leaves toJson without any parsed infix text.
        e.setExpression(expression);
        return e;
    }
}
