/*
 * Saves and restores global variables, matrices, vectors and statistics as one file per value, in
 * a vars directory under the given root. Each load or save helper walks one fixed group of globals
 * taken from other factories. It builds a file name from the var_ prefix or a fixed name plus an
 * extension, then calls readAs or writeEntry. readValue and writeValue choose the format from the
 * type: expression lists and matrices as Codec text, strings as raw text, anything else through
 * Java serialization. A failure on one file is logged or ignored, and the other files still load
 * or save.
 */
package qualatra.database;

import android.content.Context;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import qualatra.parser.BooleanTokenParser;
import qualatra.functions4.StatisticsVariables;
import qualatra.vector.ConstantFactory;
import qualatra.io6.IoUtils;
import qualatra.math.GraphMode;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.stats2.StatVariables;
import qualatra.util2.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class SerialDatabase {
  /**
   * These are static final, so the static block below must assign every one of them before the
   * class can be used.
   */
  private static final String MAT_A_FILE;
  private static final String STAT_2_FILE;
  private static final String MAT_B_FILE;
  private static final String MAT_C_FILE;
  private static final String MAT_D_FILE;
  private static final String VAR_PREFIX;
  private static final String VEC_C_FILE;
  private static final String EXT_CLASS;
  private static final String VEC_ANS_FILE;
  private static final String EXT_JSON;
  private static final String STAT_1_FILE;
  private static final String VEC_D_FILE;
  private static final String MAT_ANS_FILE;
  private static final String VARS_DIR;
  private static final String VEC_A_FILE;
  private static final String TAG;
  private static final String VEC_B_FILE;
  /**
   * Base directory. Every file lives in its vars subdirectory, which resolveFile creates on
   * demand.
   */
  private final File rootDir;
  public SerialDatabase(Context context) {
    this(context.getFilesDir());
  }

  public SerialDatabase(File rootDir) {
    this.rootDir = rootDir;
  }

  /**
   * mkdirs runs on every lookup, reads included, so the directory exists before a stream opens. If
   * it cannot be created, the later open fails with FileNotFoundException.
   */
  private File resolveFile(String name) {
    File dir = new File(rootDir, VARS_DIR);
    dir.mkdirs();
    return new File(dir, name);
  }

  /**
   * Takes any file path instead of a name under the vars directory. Decoding works the same way as
   * in readAs.
   */
  public static <T> T readObject(File file, Class<T> type) throws IOException, ClassNotFoundException {
    FileInputStream fis = new FileInputStream(file);
    T result = (T) readValue(fis, type);
    fis.close();
    return result;
  }

  /**
   * The requested class, not the file contents, picks the decoder. For example, readArray on
   * mat_a.ncalc asks for ExpressionMatrix, so the bytes are read as UTF-8 text and passed to
   * Codec.decodeMatrix. A type with none of the three branches is read as a serialized Java
   * object.
   */
  private static <T> T readValue(InputStream in, Class<T> type) throws IOException, ClassNotFoundException {
    if (type.equals(ExpressionList.class)) {
      String string = IoUtils.readStringWithCharset(in, StandardCharsets.UTF_8);
      // An empty list file throws ClassCastException instead of decoding to an empty list. The
      // loaders catch Exception, so the variable keeps its current value.
      if (string.isEmpty()) {
        throw new ClassCastException();
      }
      return (T)Codec.decodeList(string);
    }
    if (type.equals(ExpressionMatrix.class)) {
      return (T)Codec.decodeMatrix(IoUtils.readStringWithCharset(in, StandardCharsets.UTF_8));
    }
    if (type.equals(String.class)) {
      return (T) IoUtils.readStringWithCharset(in, StandardCharsets.UTF_8);
    }
    // The cast to T is unchecked, so a stored object of the wrong class fails at the caller's
    // assignment, not here.
    ObjectInputStream stream = new ObjectInputStream(in);
    Object object = stream.readObject();
    stream.close();
    return (T)object;
  }

  static {
    // The .class and .json extensions only name the files; writeValue picks the content format
    // from the value's type. vec_d uses .class while the other vectors use .ncalc, so renaming it
    // would stop existing vec_d files from being found.
    VAR_PREFIX = "var_";
    EXT_JSON = ".json";
    EXT_CLASS = ".class";
    STAT_1_FILE = "stat_1" + EXT_CLASS;
    STAT_2_FILE = "stat_2" + EXT_CLASS;
    MAT_A_FILE = "mat_a.ncalc";
    MAT_B_FILE = "mat_b.ncalc";
    MAT_C_FILE = "mat_c.ncalc";
    MAT_D_FILE = "mat_d.ncalc";
    MAT_ANS_FILE = "mat_ans.ncalc";
    VEC_A_FILE = "vec_a.ncalc";
    VEC_B_FILE = "vec_b.ncalc";
    VEC_C_FILE = "vec_c.ncalc";
    VEC_D_FILE = "vec_d" + EXT_CLASS;
    VEC_ANS_FILE = "vec_ans.ncalc";
    VARS_DIR = "vars" + File.separator;
    TAG = "JavaSerialDatabase";
  }

  /**
   * Each variable is restored inside its own try. A missing or unreadable file is only logged and
   * leaves that variable as it was. Functions are read as expression lists and the other variables
   * as matrices.
   */
  private void loadVariables() {
    for (BaseExpr f : StatisticsVariables.standardFunctions()) {
      try {
        f.setValue(readNode(VAR_PREFIX + f.getVarName() + EXT_CLASS));
      } catch (Exception e) {
        Logger2.debug(TAG, e.getMessage());
      }
    }
    for (MatrixToken v : StatisticsVariables.allVariables()) {
      try {
        v.setValue(readArray(VAR_PREFIX + v.getVarName() + EXT_CLASS));
      } catch (Exception e) {
        Logger2.debug(TAG, e.getMessage());
      }
    }
  }

  /**
   * Restores one variable for each entry in ExprFactory.BLANK_NAMES from var_<name>.class. Unlike
   * loadVariables, failures here are not logged.
   */
  private void loadNamedVars() {
    for (String name : ExprFactory.BLANK_NAMES) {
      BaseExpr blank = ExprFactory.variable(name);
      try {
        blank.setValue(readNode(VAR_PREFIX + name + EXT_CLASS));
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * The two statistics variables are read in separate tries, so a failure on the first still lets
   * the second load.
   */
  private void loadStats() {
    try {
      BooleanTokenParser.firstStatVariable().setValue(readArray(STAT_1_FILE));
    } catch (Exception ignored) {
    }
    try {
      BooleanTokenParser.secondStatVariable().setValue(readArray(STAT_2_FILE));
    } catch (Exception ignored) {
    }
  }

  /**
   * Reads six groups, each from var_<name>.json. Labels, full matrix names, vectors and manual
   * tables are read as matrices; graph functions and properties as expression lists. For example,
   * a vector whose getVarName returns v is read from var_v.json.
   */
  private void loadJsonVars() {
    String[] labelNames = StatVariables.labelNames();
    for (String name : labelNames) {
      try {
        MatrixToken var = StatVariables.labelVariable(name);
        var.setValue(readArray(VAR_PREFIX + var.getVarName() + EXT_JSON));
      } catch (Exception e) {
        Logger2.debug(TAG, e.getMessage());
      }
    }
    String[] matrixNameArrayFull = StatVariables.matrixNameArrayFull();
    for (String name2 : matrixNameArrayFull) {
      try {
        MatrixToken value = StatVariables.parseExpression(name2);
        value.setValue(readArray(VAR_PREFIX + value.getVarName() + EXT_JSON));
      } catch (Exception e) {
        Logger2.debug(TAG, e.getMessage());
      }
    }
    for (String name2 : StatVariables.vectorNames()) {
      try {
        MatrixToken value = ConstantFactory.vectorVariable(name2);
        value.setValue(readArray(VAR_PREFIX + value.getVarName() + EXT_JSON));
      } catch (Exception e) {
        Logger2.debug(TAG, e.getMessage());
      }
    }
    for (GraphMode mode : GraphMode.values()) {
      // functions() yields plain Objects, so each is cast to BaseExpr inside the try. An element
      // of another type is caught and logged without stopping the loop.
      for (Object expression : mode.functions()) {
        try {
          ((BaseExpr) expression).setValue(readNode(VAR_PREFIX + ((BaseExpr) expression).getVarName() + EXT_JSON));
        } catch (Exception e) {
          Logger2.debug(TAG, e.getMessage());
        }
      }
    }
    String[] propertyNames = StatVariables.allPropertyNames();
    for (String name3 : propertyNames) {
      try {
        BaseExpr value = ExprFactory.variable(name3);
        value.setValue(readNode(VAR_PREFIX + value.getVarName() + EXT_JSON));
      } catch (Exception e) {
        Logger2.debug(TAG, e.getMessage());
      }
    }
    String[] tableNames = StatVariables.manualTableNames();
    for (String name4 : tableNames) {
      try {
        MatrixToken value = StatVariables.labelVariable(name4);
        value.setValue(readArray(VAR_PREFIX + value.getVarName() + EXT_JSON));
      } catch (Exception e) {
        Logger2.debug(TAG, e.getMessage());
      }
    }
  }

  /**
   * All five vectors are decoded as matrix text by readArray, whatever their file extension.
   */
  private void loadVectors() {
    try {
      ConstantFactory.vectorA().setValue(readArray(VEC_A_FILE));
    } catch (Exception ignored) {
    }
    try {
      ConstantFactory.vectorB().setValue(readArray(VEC_B_FILE));
    } catch (Exception ignored) {
    }
    try {
      ConstantFactory.vectorC().setValue(readArray(VEC_C_FILE));
    } catch (Exception ignored) {
    }
    try {
      ConstantFactory.vectorD().setValue(readArray(VEC_D_FILE));
    } catch (Exception ignored) {
    }
    try {
      ConstantFactory.vectorAnswer().setValue(readArray(VEC_ANS_FILE));
    } catch (Exception ignored) {
    }
  }

  /**
   * Uses the same file names as loadVariables, so a name change in one must be matched in the
   * other, or saved values will not load back.
   */
  private void saveVariables() {
    for (BaseExpr f : StatisticsVariables.standardFunctions()) {
      writeEntry(VAR_PREFIX + f.getVarName() + EXT_CLASS, f.getValue());
    }
    for (MatrixToken v : StatisticsVariables.allVariables()) {
      writeEntry(VAR_PREFIX + v.getVarName() + EXT_CLASS, v.getValue());
    }
  }

  /**
   * Writes every entry of the global store as var_<key>.class. A key that is not a String throws
   * ClassCastException outside writeEntry's try, which ends saveAll early; the presenter reports
   * that through onError.
   */
  private void saveMapVars() {
    for (Map.Entry entry : StoreRepository.GLOBAL_STORE.entries()) {
      writeEntry(VAR_PREFIX + (String) entry.getKey() + EXT_CLASS, entry.getValue());
    }
  }

  private void saveStats() {
    writeEntry(STAT_1_FILE, BooleanTokenParser.firstStatVariable().getValue());
    writeEntry(STAT_2_FILE, BooleanTokenParser.secondStatVariable().getValue());
  }

  private void saveJsonVars() {
    String[] labelNames = StatVariables.labelNames();
    for (String name : labelNames) {
      MatrixToken var = StatVariables.labelVariable(name);
      writeEntry(VAR_PREFIX + var.getVarName() + EXT_JSON, var.getValue());
    }
    for (String name2 : StatVariables.matrixNameArrayFull()) {
      MatrixToken var = StatVariables.parseExpression(name2);
      writeEntry(VAR_PREFIX + var.getVarName() + EXT_JSON, var.getValue());
    }
    String[] vectorNames = StatVariables.vectorNames();
    for (String name3 : vectorNames) {
      MatrixToken var = ConstantFactory.vectorVariable(name3);
      writeEntry(VAR_PREFIX + var.getVarName() + EXT_JSON, var.getValue());
    }
    for (GraphMode mode : GraphMode.values()) {
      for (Object function : mode.functions()) {
        writeEntry(VAR_PREFIX + ((BaseExpr) function).getVarName() + EXT_JSON, ((BaseExpr) function).getValue());
      }
    }
    String[] propertyNames = StatVariables.allPropertyNames();
    for (String name4 : propertyNames) {
      BaseExpr var = ExprFactory.variable(name4);
      writeEntry(VAR_PREFIX + var.getVarName() + EXT_JSON, var.getValue());
    }
    String[] tableNames = StatVariables.manualTableNames();
    for (String name5 : tableNames) {
      MatrixToken var = StatVariables.labelVariable(name5);
      writeEntry(VAR_PREFIX + var.getVarName() + EXT_JSON, var.getValue());
    }
  }

  /**
   * Text forms are written with getBytes in the platform default charset, while readValue decodes
   * as UTF-8. The two match when the default is UTF-8 or the text is ASCII.
   */
  private static void writeValue(OutputStream out, Object value) throws IOException {
    if (value instanceof ExpressionList) {
      out.write(Codec.encodeList((ExpressionList) value).getBytes());
    } else if (value instanceof ExpressionMatrix) {
      out.write(Codec.encodeMatrix((ExpressionMatrix) value).getBytes());
    } else if (value instanceof String) {
      out.write(((String) value).getBytes());
    } else {
      // ObjectOutputStream writes the stream header that ObjectInputStream in readValue expects.
      // Closing it also closes the file stream, so the caller's later close has nothing left to
      // do.
      ObjectOutputStream stream = new ObjectOutputStream(out);
      stream.writeObject(value);
      stream.flush();
      stream.close();
    }
  }

  /**
   * Unlike writeEntry, takes a full path and returns whether the write succeeded, logging the
   * exception when it did not.
   */
  public static boolean writeFile(File file, Object value) {
    try {
      FileOutputStream stream = new FileOutputStream(file);
      writeValue(stream, value);
      stream.close();
      return true;
    } catch (Exception e) {
      Logger2.errorWithException(TAG, e);
      return false;
    }
  }

  /**
   * Returns the same directory that resolveFile uses, but does not create it.
   */
  public File getDirectory() {
    return new File(rootDir, VARS_DIR);
  }

  public ExpressionMatrix readArray(String name) throws IOException, ClassNotFoundException {
    return this.<ExpressionMatrix>readAs(name, ExpressionMatrix.class);
  }

  public ExpressionList readNode(String name) throws IOException, ClassNotFoundException {
    return this.<ExpressionList>readAs(name, ExpressionList.class);
  }

  /**
   * A missing file throws FileNotFoundException. Every loader in this class catches it, so the
   * variable keeps its current value.
   */
  public <T> T readAs(String name, Class<T> type) throws IOException, ClassNotFoundException {
    FileInputStream fis = new FileInputStream(resolveFile(name));
    T result = (T) readValue(fis, type);
    fis.close();
    return result;
  }

  /**
   * Each of the five fixed matrix files has its own try, so one missing file does not skip the
   * rest.
   */
  public void loadMatrices() {
    try {
      MatrixFactory.newMatrixA().setValue(readArray(MAT_A_FILE));
    } catch (Exception ignored) {
    }
    try {
      MatrixFactory.newMatrixB().setValue(readArray(MAT_B_FILE));
    } catch (Exception ignored) {
    }
    try {
      MatrixFactory.newMatrixC().setValue(readArray(MAT_C_FILE));
    } catch (Exception ignored) {
    }
    try {
      MatrixFactory.newMatrixD().setValue(readArray(MAT_D_FILE));
    } catch (Exception ignored) {
    }
    try {
      MatrixFactory.newMatrixAnswer().setValue(readArray(MAT_ANS_FILE));
    } catch (Exception ignored) {
    }
  }

  /**
   * synchronized together with saveAll on the same instance, so a background load and a background
   * save cannot interleave their file access.
   */
  public synchronized void loadAll() {
    loadNamedVars();
    loadVariables();
    loadMatrices();
    loadVectors();
    loadStats();
    loadJsonVars();
  }

  public void saveMatrices() {
    writeEntry(MAT_A_FILE, MatrixFactory.newMatrixA().getValue());
    writeEntry(MAT_B_FILE, MatrixFactory.newMatrixB().getValue());
    writeEntry(MAT_C_FILE, MatrixFactory.newMatrixC().getValue());
    writeEntry(MAT_D_FILE, MatrixFactory.newMatrixD().getValue());
    writeEntry(MAT_ANS_FILE, MatrixFactory.newMatrixAnswer().getValue());
  }

  /**
   * saveMapVars runs first. If a store key produces the same file name as a later group, for
   * example a standard function's name, the later write replaces that file.
   */
  public synchronized void saveAll() {
    saveMapVars();
    saveVariables();
    saveMatrices();
    saveVectors();
    saveStats();
    saveJsonVars();
  }

  /**
   * Writes the same file names that loadVectors reads, including the .class extension of vec_d.
   */
  public void saveVectors() {
    writeEntry(VEC_A_FILE, ConstantFactory.vectorA().getValue());
    writeEntry(VEC_B_FILE, ConstantFactory.vectorB().getValue());
    writeEntry(VEC_C_FILE, ConstantFactory.vectorC().getValue());
    writeEntry(VEC_D_FILE, ConstantFactory.vectorD().getValue());
    writeEntry(VEC_ANS_FILE, ConstantFactory.vectorAnswer().getValue());
  }

  /**
   * Every exception is swallowed, so saveAll, and with it the presenter's onSaved, reports success
   * even when some entries were not written.
   */
  public void writeEntry(String name, Object value) {
    try {
      FileOutputStream stream = new FileOutputStream(resolveFile(name));
      writeValue(stream, value);
      stream.close();
    } catch (Exception ignored) {
    }
  }
}
