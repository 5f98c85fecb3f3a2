/*
 * Converts an ExpressionList to LaTeX text through Codec.toLatex, using a LatexConfig built from
 * the engine chosen at construction, which is STANDARD unless another is passed. Any failure is
 * logged and rethrown as IncompleteExpressionException, which must be unchecked since convert
 * declares no throws.
 */
package qualatra.base;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.latex2.LatexConfig;
import qualatra.latex2.LatexEngine;
import qualatra.parsing.EvalException;
import qualatra.encoding.ByteString;
import qualatra.util2.Logger2;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.OutputStream;
import java.nio.LongBuffer;

public class LatexExporter implements Converter<ExpressionList, String> {

    /**
     * Used only as the log tag on both catch paths.
     */
    private static final ByteString logger = new ByteString(new byte[]{});
    protected OutputStream stream;
    public BufferedWriter writer;
    protected LongBuffer longBuffer;
    private LatexEngine format = LatexEngine.STANDARD;
    public String text = "";

    private CharArrayWriter createWriter() {
        return null;
    }

    public LatexExporter() {
    }

    public LatexExporter(LatexEngine format) {
        this.format = format;
    }

    @Override
    public String convert(ExpressionList list) {
        try {
            return Codec.toLatex(list, new LatexConfig(this.format));
        } catch (EvalException e) {
            Logger2.errorTaggedException(logger, e);
            throw new IncompleteExpressionException("Syntax error");
        } catch (Exception e) {
            Logger2.errorTaggedException(logger, e);
            throw new IncompleteExpressionException("Cannot export to latex because expression is invalid.");
        }
    }
}
