/*
 * Lists the statistics modes: one single-variable mode and seven paired-variable regressions. Each
 * has a display label, a description, a variable count, a formula in a, b, c and x, and a
 * calculator name. The label also works as the stored name: getName returns it and fromName looks
 * it up, so saved RegressionResult JSON depends on labels staying unique and unchanged.
 * getSupported keeps only two-variable types that have a calculator name.
 */
package qualatra.regression;

import java.util.ArrayList;
import java.util.List;

public enum RegressionType {
    /**
     * Has no formula and no calculator name, so getSupported leaves it out and getFormula returns
     * null for it.
     */
    SINGLE_VAR("1-VAR", "Single variable (x)", 1, null, null),
    LINEAR_REG("A+BX", "Paired-variable (x, y), linear regression", 2, "a+b*x", "tilinreg2"),
    /**
     * Labels may contain HTML sup and small tags for display. fromName must be given the same
     * exact string.
     */
    QUADRATIC_REG("A+BX+CX<sup><small>2</small></sup>", "Paired-variable (x, y), quadratic regression", 2, "a+b*x+c*x^2", "tiquadreg"),
    LOGARITHMIC_REG("A+B*ln(X)", "Paired-variable (x, y), logarithm regression", 2, "a+b*Ln(x)", "tilnreg"),
    E_EXPONENTIAL_REG("Ae<sup><small>BX</small></sup>", "Paired-variable (x, y), e exponential regression", 2, "a*E^(b*x)", "TiEulerExpReg"),
    AB_EXPONENTIAL_REG("A*B<sup><small>X</small></sup>", "Paired-variable (x, y), ab exponential regression", 2, "a*b^x", "tiexpreg"),
    POWER_REG("A*X<sup><small>B</small></sup>", "Paired-variable (x, y), power regression", 2, "a*x^b", "tipwrreg"),
    INVERSE_REG("A+B/X", "Paired-variable (x, y), inverse regression", 2, "a+b/x", "TiInverseReg");

    RegressionType(String name, String description, int variableCount, String formula, String calculatorName) {
        this.label = name;
        this.description = description;
        this.variableCount = variableCount;
        this.formula = formula;
        this.calculatorName = calculatorName;
    }

    /**
     * Keeps declaration order. With the current constants it returns all seven paired-variable
     * types.
     */
    public static List<RegressionType> getSupported() {
        RegressionType[] values = RegressionType.values();
        ArrayList<RegressionType> list = new ArrayList<>();
        for (RegressionType type : values) {
            if(type.isTwoVariable() && type.getCalculatorName() != null) {
                list.add(type);
            }
        }
        return list;
    }

    /**
     * A linear, case-sensitive exact match on the label. It returns null for an unknown name, and
     * also for null, because the comparison is type.getName().equals(name).
     */
    public static RegressionType fromName(String name) {
        for (RegressionType type : RegressionType.values()) {
            if(type.getName().equals(name)) return type;
        }
        return null;
    }

    private final String description;
    private final int variableCount;
    private final String label;
    private final String formula;
    private final String calculatorName;

    public String getDescription() {
        return description;
    }

    public String getFormula() {
        return formula;
    }

    public String getCalculatorName() {
        return calculatorName;
    }

    /**
     * Derived only from variableCount. A count other than 1 or 2 would make both this and
     * isOneVariable return false.
     */
    public boolean isTwoVariable() {
        return variableCount == 2;
    }

    public boolean isOneVariable() {
        return variableCount == 1;
    }

    public String getName() {
        return label;
    }
}
