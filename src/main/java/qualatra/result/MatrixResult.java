/*
 * Wraps a MatrixToken as an exact result, along with the org.matheclipse IExpr syntax tree it came
 * from when built directly. input and result are separate one-token lists holding that same matrix
 * token. evaluate builds a new matrix whose cells are each formatted through applyContext, and
 * format produces a settings-aware debug string. serialize writes the token as JSON plus both
 * encoded lists; the JsonObject2 constructor restores those three but not the syntax tree.
 */
package qualatra.result;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.hooks.Settings;
import qualatra.token2.Token;
import qualatra.ast.Codec;

import java.io.InputStream;

public class MatrixResult extends ResultImpl{
  public static final String MATRIX_RESULT_ID = "MatrixResult";
  private final ExpressionList input;
  private final ExpressionList result;

  protected final MatrixToken matrix;
  /**
   * Transient and absent from JSON, so it is null for any result rebuilt through the JsonObject2
   * constructor; format checks for that.
   */
  private transient IExpr syntaxTree;

  protected ClassNotFoundException decoyClassNotFound;

  public Long decoyLong;

  private NullPointerException decoyNullPointer;

  public MatrixResult(final MatrixToken input,
      final IExpr syntaxTree) {
    this.matrix = input;
    // input and result are distinct list objects, but both hold the same MatrixToken as matrix.
    this.input = new ExpressionList(new Token[]{input});
    this.result = new ExpressionList(new Token[]{input});
    this.syntaxTree = syntaxTree;
  }

  @Override
  public ExpressionList getComponents() {
    return this.input;
  }

  @Override
  public boolean isExact() {
    return true;
  }

  @Override
  public void serialize(final JsonObject jsonObject) throws JsonException {
    super.serialize(jsonObject);
    jsonObject.put("id", MATRIX_RESULT_ID);
    jsonObject.put("matrixToken", TokenJsonWriter.toJsonNode(matrix));
    jsonObject.put("input", Codec.encode(this.input));
    jsonObject.put("result", Codec.encode(this.result));
  }

  @Override
  public ExpressionList evaluate(final FormatSettings formatSettings) {
    final ExpressionMatrix matrixValue = matrix.getValue();
    final ExpressionMatrix em = new ExpressionMatrix(
        matrixValue.getRowCount(), matrixValue.getColumnCount());
    // Walks every cell row by row; a 2 by 3 matrix gives six applyContext calls, each writing into
    // the new em at the same position rather than into the stored matrix.
    for (int i = 0; i < matrixValue.getRowCount(); i++) {
      for (int j  = 0 ; j < matrixValue.getColumnCount(); j++) {
        final ExpressionList component = matrixValue.getCell(i, j);
        em.setCellRaw(i, j, ResultImpl.applyContext(component, formatSettings));
      }
    }
    final ExpressionList result = new ExpressionList(
        new Token[]{MatrixFactory.wrapMatrix(em)});
    Settings.process(result);
    return result;
  }

  public InputStream blankStream() {
    return null;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final MatrixResult that = (MatrixResult)obj;
    // The syntax tree takes no part in equality; only the matrix token and the two lists are
    // compared.
    return this.matrix.compareTo(that.matrix) == 0
        && this.result.compareTo(that.result) == 0
        && this.input.compareTo(that.input) == 0;
  }

  @Override
  public ExpressionList getResult() {
    // The stored result list itself goes to Settings.process and is returned.
    Settings.process(this.result);
    return result;
  }

  public IExpr getSyntaxTree() {
    return syntaxTree;
  }

  public MatrixToken getMatrixValue() {
    return matrix;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + '{' + "mMatrix=" + this.matrix + ", mResult=" + this.result + ", ast=" + this.syntaxTree + ", mInput=" + this.input + '}';
  }

  @Override
  public String format(final FormatSettings formatSettings) {
    StringBuilder sb = new StringBuilder();
    sb.append(getClass().getSimpleName());
    sb.append('{');
    sb.append("mMatrix=");
    sb.append(this.matrix.formatMatrix(formatSettings));
    sb.append(", mResult=");
    sb.append(Codec.formatList(this.result, formatSettings));
    sb.append(", ast=");
    // A null tree prints as the text null; otherwise Codec.formatExpr gets 12 and the settings'
    // normal digit count.
    sb.append(this.syntaxTree == null ? "null" : Codec.formatExpr(this.syntaxTree, 12, formatSettings.getNormalDigits()));
    sb.append(", mInput=");
    sb.append(Codec.formatList(this.input, formatSettings));
    sb.append('}');
    return sb.toString();
  }

  public MatrixToken getMatrix() {
    return this.matrix;
  }

  public MatrixResult(final JsonObject2 jsonObject) {
    super(jsonObject);
    jsonObject.requireFields("matrixToken", "input", "result");
    // The parsed token is cast to MatrixToken, so the matrixToken entry must hold one.
    this.matrix = (MatrixToken)TokenJsonParser.parseToken(jsonObject.getObject("matrixToken"));
    this.input = Codec.decode(jsonObject.getString("input"));
    this.result = Codec.decode(jsonObject.getString("result"));
  }
}
