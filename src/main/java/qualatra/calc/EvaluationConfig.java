/*
 * Mutable, serializable bundle of options for one evaluation: angle unit, output mode and format,
 * variable retention, parsing switches, statistics type, precision and two kinds of feature flags.
 * Instances come only from createDefault, copyOf or the copy constructor; some setters return this
 * for chaining, others return void. copyOf relies on clone, which copies fields shallowly, while
 * the copy constructor gives the new object its own lists. Feature switches are kept twice: as an
 * int bit mask tested with hasFeatureFlags and as a list of ConfigFlag values tested with
 * hasEnabledFlag, and setTi84Model writes to the list.
 */
package qualatra.calc;

import qualatra.collection.DataList;
import qualatra.regression.RegressionType;
import qualatra.expr.StoreRepository;
import qualatra.expr.ValueStore;
import qualatra.types.TokenType;
import qualatra.util2.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class EvaluationConfig implements Cloneable, Serializable {

  /**
   * Initial value of the precision field for every new instance.
   */
  public static final int DEFAULT_PRECISION = 30;

  /**
   * A log tag.
   */
  private static final String TAG = "EvaluationConfig";

  /**
   * Names checked by isVariableKept; final, so clear empties it in place rather than replacing it,
   * and a clone shares this same list object.
   */
  private final DataList<String> keptVariables = new DataList<>();
  private AngleUnit angleUnit = AngleUnit.RADIAN;
  private List<String> extraNames = new ArrayList<>();
  private OutputMode calculateType = OutputMode.SYMBOLIC;
  private OutputFormat outputFormat = OutputFormat.NORMAL;
  /**
   * 复数表示模式
   */
  private OutputFormat complexOutput = OutputFormat.COMPLEX;

  /**
   * 复数模式
   */
  private boolean complexMode = false;

  private boolean keepAllVariables = false;

  private boolean useGxFunction = true;

  private boolean implicitMultiplication = true;

  private boolean exactExponentiation = true;

  private PercentType percentType = PercentType.PERCENT_TYPE_MULTIPLY_TERM;

  private boolean ti84Model = false;


  private boolean strictParsing = true;

  private boolean keepHistory = false;

  /**
   * number context
   */
  private transient ValueStore numberContext = StoreRepository.GLOBAL_STORE;

  private boolean useCache = false;

  /**
   * Built with Arrays.asList, so the default list is fixed-size: add or remove on it throws
   * UnsupportedOperationException until setOperatorFilter or the copy constructor puts an
   * ArrayList in its place.
   */
  private List<TokenType> operatorFilter =
      Arrays.asList(TokenType.OPERATOR_PLUS, TokenType.OPERATOR_SUBTRACT);

  /**
   * Private, so outside code obtains instances through createDefault, copyOf or the public copy
   * constructor.
   */
  private EvaluationConfig() {
  }

  public static EvaluationConfig createDefault() {
    return new EvaluationConfig();
  }

  /**
   * A null source yields a fresh default; otherwise the result is a shallow clone that shares its
   * lists with the source, unlike the copy constructor.
   */
  public static EvaluationConfig copyOf(EvaluationConfig other) {
    if (other != null) {
      return other.clone();
    }

    return EvaluationConfig.createDefault();
  }

  public AngleUnit getAngleUnit() {
    return angleUnit;
  }

  public EvaluationConfig setAngleUnit(AngleUnit unit) {
    angleUnit = unit;
    return this;
  }

  public OutputMode getCalculateType() {
    return calculateType;
  }

  public EvaluationConfig setCalculateType(OutputMode calculateType) {
    this.calculateType = calculateType;
    return this;
  }

  public OutputFormat getOutputFormat() {
    return outputFormat;
  }

  public EvaluationConfig setOutputFormat(OutputFormat outputFormat) {
    this.outputFormat = outputFormat;
    return this;
  }

  public OutputFormat getComplexOutput() {
    return complexOutput;
  }

  /**
   * 设置复数表示模式
   */
  public EvaluationConfig setComplexOutput(OutputFormat complexOutput) {
    this.complexOutput = complexOutput;
    return this;
  }

  public boolean isComplexMode() {
    return complexMode;
  }

  /**
   * 设置复数模式
   */
  public EvaluationConfig setComplexMode(boolean complexMode) {
    this.complexMode = complexMode;
    return this;
  }

  /**
   * Empties only the kept-variable names; keepAllVariables and every other option stay as they
   * are.
   */
  public EvaluationConfig clear() {
    keptVariables.clear();
    return this;
  }

  /**
   * Appends the names in argument order; with no arguments nothing is added.
   */
  public EvaluationConfig addKeptVariableNames(String... vars) {
    keptVariables.addAll(Arrays.asList(vars));
    return this;
  }

  public EvaluationConfig addKeptVariables(Set<String> variables) {
    keptVariables.addAll(variables);
    return this;
  }

  /**
   * Ans and PreAns are rejected before keepAllVariables is consulted, so they are never kept even
   * when everything else is: with keepAllVariables true, isVariableKept("x") is true but
   * isVariableKept("Ans") is false. A null name throws NullPointerException at the first equals
   * call.
   */
  public boolean isVariableKept(String variableName) {
    // never keep "Ans" and "PreAns".
    if (variableName.equals("Ans") || variableName.equals("PreAns")) {
      return false;
    }
    if (keepAllVariables) {
      return true;
    }

    return keptVariables.contains(variableName);
  }

  public boolean isImplicitMultiplication() {
    return implicitMultiplication;
  }

  public void setImplicitMultiplication(boolean implicitMultiplication) {
    this.implicitMultiplication = implicitMultiplication;
  }

  public boolean isExactExponentiation() {
    return exactExponentiation;
  }

  public EvaluationConfig setExactExponentiation(boolean exactExponentiation) {
    this.exactExponentiation = exactExponentiation;
    return this;
  }

  public EvaluationConfig setKeepAllVariables(boolean keepAllVariables) {
    this.keepAllVariables = keepAllVariables;
    return this;
  }

  public PercentType getPercentType() {
    return percentType;
  }

  public void setPercentType(PercentType percentType) {
    this.percentType = percentType;
  }

  public boolean isTi84Model() {
    return ti84Model;
  }

  /**
   * Sets whether to use TI-84 Calculator Model. TI-84 model also has the following behaviors:
   *
   * <ul>
   *   <li>Enable STO-> operator.
   * </ul>
   *
   */
  public void setTi84Model(boolean ti84) {
    // Passing false only clears ti84Model; ENABLE_STORE_VAR_OPERATOR stays in enabledFlags until
    // removeEnabledFlag is called. Because enabledFlags is a list, each call with true appends
    // another copy of the flag.
    this.ti84Model = ti84;
    if (ti84) {
      enabledFlags.add(ConfigFlag.ENABLE_STORE_VAR_OPERATOR);
    }
  }

  public boolean isStrictParsing() {
    return strictParsing;
  }

  public void setStrictParsing(boolean strictParsing) {
    this.strictParsing = strictParsing;
  }

  public boolean isShowSteps() {
    return showSteps;
  }

  /** Sets whether to show calculation steps information. */
  public void setShowSteps(boolean showSteps) {
    this.showSteps = showSteps;
  }

  public boolean isKeepHistory() {
    return keepHistory;
  }

  /** Sets whether to keep the history. */
  public void setKeepHistory(boolean keepHistory) {
    this.keepHistory = keepHistory;
  }

  /**
   * The field is transient, so an instance read back by Java deserialization holds null here
   * rather than GLOBAL_STORE, since field initializers do not run during deserialization of this
   * class.
   */
  public ValueStore getNumberContext() {
    return numberContext;
  }

  /** Sets global number store. */
  public EvaluationConfig setNumberContext(ValueStore numberContext) {
    this.numberContext = numberContext;
    return this;
  }

  /** max iterations of evaluation. */
  private int maxIterations = 1000;

  public int getMaxIterations() {
    return maxIterations;
  }

  /** Sets the number of maximum-detected-iterations of evaluation. */
  public void setMaxIterations(int maxIterations) {
    this.maxIterations = maxIterations;
  }

  public boolean isUseCache() {
    return useCache;
  }

  /** Sets whether to enable cache mechanism. */
  public void setUseCache(boolean useCache) {
    this.useCache = useCache;
  }

  public List<TokenType> getOperatorFilter() {
    return operatorFilter;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to it show through
   * getOperatorFilter.
   */
  public void setOperatorFilter(List<TokenType> operatorFilter) {
    this.operatorFilter = operatorFilter;
  }

  public void setDebugMode(boolean debugMode) {
    this.debugMode = debugMode;
  }

  public boolean isDebugMode() {
    return debugMode;
  }

  public EvaluationConfig setHighPrecisionMode(boolean highPrecisionMode) {
    this.highPrecisionMode = highPrecisionMode;
    return this;
  }

  public boolean isHighPrecisionMode() {
    return highPrecisionMode;
  }

  /**
   * Keeps the given list by reference; getExtraNames returns that same list.
   */
  public void setExtraNames(List<String> extraNames) {
    this.extraNames = extraNames;
  }

  public List<String> getExtraNames() {
    return extraNames;
  }

  /**
   * Lists only values that differ from their defaults, apart from angleUnit and calculateType,
   * which always appear; engine shows only when it is neither null nor SYMJA, and precision only
   * while highPrecisionMode is on.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EvaluateConfig{");
    {
      if (!keptVariables.isEmpty()) {
        sb.append("variablesToBeKept=").append(keptVariables);
      }
      sb.append(", angleUnit=").append(angleUnit);
      sb.append(", calculateType=").append(calculateType);
      if (outputFormat != OutputFormat.NORMAL) {
        sb.append(", outputFormatType=").append(outputFormat);
      }
      if (complexOutput != OutputFormat.COMPLEX) {
        sb.append(", complexOutputType=").append(complexOutput);
      }
      if (complexMode) {
        sb.append(", complexMode=").append(true);
      }

      if (keepAllVariables) {
        sb.append(", keepAllVariable=").append(true);
      }

      if (!useGxFunction) {
        sb.append(", useGxFunction=").append(false);
      }

      if (statisticsType != RegressionType.SINGLE_VAR) {
        sb.append(", statisticsType=").append(statisticsType);
      }

      if (!useFrequencyColumn) {
        sb.append(", useFrequencyColumnInStatMode=").append(false);
      }

      if (engine != EngineType.SYMJA && engine != null) {
        sb.append(", engine=").append(engine);
      }

      if (!autoDetectDms) {
        sb.append(", autoDetectDms=").append(false);
      }

      if (!implicitMultiplication) {
        sb.append(", implicitMultiplication=").append(false);
      }

      if (!exactExponentiation) {
        sb.append(", exactlyExponentiation=").append(false);
      }

      if (percentType != PercentType.PERCENT_TYPE_MULTIPLY_TERM) {
        sb.append(", percentType=").append(percentType);
      }

      if (highPrecisionMode) {
        sb.append(", highPrecisionMode=")
            .append(true);
        sb.append(", precision=")
            .append(precision);
      }

      if (ti84Model) {
        sb.append(", ti84Model=").append(true);
      }
    }

    sb.append('}');
    return sb.toString();
  }

  private boolean allowImplicitTerms = true;

  public boolean isAllowImplicitTerms() {
    return allowImplicitTerms;
  }

  public void setAllowImplicitTerms(boolean allowImplicitTerms) {
    this.allowImplicitTerms = allowImplicitTerms;
  }

  /**
   * Choices for the engine field, which starts null; toString treats null like SYMJA and omits it.
   */
  public enum EngineType {
    SYMJA,
    JCM,
    JSX
  }

  /** statistics calculation type. */
  private RegressionType statisticsType = RegressionType.SINGLE_VAR;

  public EvaluationConfig setStatisticsType(RegressionType statisticsType) {
    this.statisticsType = statisticsType;
    return this;
  }

  public RegressionType getStatisticsType() {
    return statisticsType;
  }

  public boolean isUseGxFunction() {
    return useGxFunction;
  }

  public void setUseGxFunction(boolean useGxFunction) {
    this.useGxFunction = useGxFunction;
  }

  /** use frequency in statistics calculation. */
  private boolean useFrequencyColumn = true;

  public boolean isUseFrequencyColumn() {
    return useFrequencyColumn;
  }

  public void setUseFrequencyColumn(boolean useFrequencyColumn) {
    this.useFrequencyColumn = useFrequencyColumn;
  }

  private EngineType engine;

  public EngineType getEngine() {
    return engine;
  }

  public void setEngine(EngineType engine) {
    this.engine = engine;
  }

  /**
   * Automatically detecting DMS number.
   */
  private boolean autoDetectDms = true;

  public boolean isAutoDetectDms() {
    return autoDetectDms;
  }

  /**
   * Decides whether to automatically detect dms format number.
   */
  public EvaluationConfig setAutoDetectDms(boolean detect) {
    autoDetectDms = detect;
    return this;
  }

  /**
   * feature flags.
   */
  private int featureFlags = 0;

  public void setFeatureFlags(int featureFlags) {
    this.featureFlags = featureFlags;
  }

  /**
   * ORs in every bit of flags; for example featureFlags 4 becomes 5 after addFeatureFlags(1).
   */
  public void addFeatureFlags(int flags) {
    this.featureFlags |= flags;
  }

  public void removeFeatureFlags(int flags) {
    // Clears the given bits: featureFlags 5 becomes 5 & ~1 = 4 after removeFeatureFlags(1).
    this.featureFlags &= (~flags);
  }

  public boolean hasFeatureFlags(int flags) {
    // True only when every requested bit is set: with featureFlags 5, hasFeatureFlags(1) is true
    // but hasFeatureFlags(3) is false since 5 & 3 = 1; hasFeatureFlags(0) is always true.
    return (featureFlags & flags) == flags;
  }

  /**
   * enabled feature flags.
   */
  private List<ConfigFlag> enabledFlags = new ArrayList<>();

  public EvaluationConfig removeEnabledFlag(ConfigFlag flag) {
    // List.remove(Object) drops only the first matching entry, so a flag added twice is still
    // reported by hasEnabledFlag after one removal.
    enabledFlags.remove(flag);
    return this;
  }

  public void addEnabledFlag(ConfigFlag flag) {
    enabledFlags.add(flag);
  }

  public boolean hasEnabledFlag(ConfigFlag flag) {
    return enabledFlags.contains(flag);
  }

  /**
   * specify the maximally allowed number of digits.
   */
  private int maxDigits = 11;

  public int getMaxDigits() {
    return maxDigits;
  }

  public void setMaxDigits(int maxDigits) {
    this.maxDigits = maxDigits;
  }

  private boolean suppressWarnings = false;

  public boolean isSuppressWarnings() {
    return suppressWarnings;
  }

  public void setSuppressWarnings(boolean suppressWarnings) {
    this.suppressWarnings = suppressWarnings;
  }

  /**
   * Use legacy mode to calculate or not.
   */
  private boolean legacyMode = false;

  public boolean isLegacyMode() {
    return legacyMode;
  }

  public void setLegacyMode(boolean legacyMode) {
    this.legacyMode = legacyMode;
  }

  /**
   * Reads the static ArithmeticSettings.defaultLimit on every call, so the value is shared by all
   * instances and is not copied by clone or the copy constructor.
   */
  public int getDefaultLimit() {
    return ArithmeticSettings.defaultLimit;
  }

  public int getPrecision() {
    return precision;
  }

  /**
   * No range check: any int, including zero or a negative value, is stored as is.
   */
  public void setPrecision(int precision) {
    this.precision = precision;
  }

  /** the flag of high precision mode. */
  private boolean highPrecisionMode = false;

  /** the default precision of calculation. */
  private int precision = DEFAULT_PRECISION;

  private boolean allowRationals = false;

  public void setAllowRationals(boolean allowRationals) {
    this.allowRationals = allowRationals;
  }

  public boolean isAllowRationals() {
    return allowRationals;
  }

  private boolean allowFraction = false;

  public void setAllowFraction(boolean allowFraction) {
    this.allowFraction = allowFraction;
  }

  public boolean isAllowFraction() {
    return allowFraction;
  }

  /**
   * flag of debug mode.
   */
  private boolean debugMode = false;

  /**
   * flag of to showing steps.
   */
  private boolean showSteps = false;

  /**
   * A null source leaves every field at its initializer value. Otherwise scalar and enum fields
   * are copied, keptVariables, enabledFlags, extraNames and operatorFilter get fresh lists holding
   * the source's entries, and numberContext is shared by reference.
   */
  public EvaluationConfig(EvaluationConfig other) {
    if (other == null) {
      return;
    }

    setAngleUnit(other.getAngleUnit());
    setCalculateType(other.getCalculateType());
    setOutputFormat(other.outputFormat);
    setComplexOutput(other.complexOutput);
    setComplexMode(other.complexMode);
    keptVariables.addAll(other.keptVariables);
    setKeepAllVariables(other.keepAllVariables);
    setUseGxFunction(other.useGxFunction);
    setStatisticsType(other.statisticsType);
    setUseFrequencyColumn(other.useFrequencyColumn);
    setEngine(other.engine);
    setAutoDetectDms(other.autoDetectDms);
    setImplicitMultiplication(other.implicitMultiplication);
    setPercentType(other.percentType);
    this.exactExponentiation = other.exactExponentiation;
    this.allowImplicitTerms = other.allowImplicitTerms;
    setHighPrecisionMode(other.highPrecisionMode);
    setPrecision(other.precision);

    // setTi84Model may add ENABLE_STORE_VAR_OPERATOR here, but the assignment of enabledFlags
    // below replaces that list, so the copy ends with exactly the source's flags.
    setTi84Model(other.ti84Model);
    setAllowFraction(other.allowFraction);
    setLegacyMode(other.legacyMode);

    setStrictParsing(other.strictParsing);
    setAutoSimplify(other.autoSimplify);
    setSuppressWarnings(other.suppressWarnings);
    setDebugMode(other.debugMode);
    setShowSteps(other.showSteps);
    setAllowRationals(other.allowRationals);
    setFeatureFlags(other.featureFlags);
    setMaxDigits(other.maxDigits);
    setKeepHistory(other.keepHistory);
    this.enabledFlags = new ArrayList<>(other.enabledFlags);
    setNumberContext(other.numberContext);
    setMaxIterations(other.maxIterations);
    setUseCache(other.useCache);

    this.extraNames = new ArrayList<>(other.extraNames);
    this.operatorFilter = new ArrayList<>(other.operatorFilter);
  }

  private boolean autoSimplify;

  public void setAutoSimplify(boolean autoSimplify) {
    this.autoSimplify = autoSimplify;
  }

  public boolean isAutoSimplify() {
    return autoSimplify;
  }

  @Override
  public EvaluationConfig clone() {

    try {
      // Object.clone copies fields shallowly: the clone shares keptVariables, enabledFlags,
      // extraNames and operatorFilter with this instance, so changing one of those lists changes
      // both configs.
      return (EvaluationConfig) super.clone();
    } catch (CloneNotSupportedException e) {
      Logger2.errorWithException(TAG, e);
    }

    // Reached only after the exception has been logged; since the class implements Cloneable,
    // Object.clone does not throw it here.
    return EvaluationConfig.createDefault();
  }
}
