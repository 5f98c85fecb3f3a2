/*
 * Trees are built only through the static factories, which fold trivial arithmetic on literal
 * numbers as they go; the four private node kinds hold a literal, a variable, a binary operator or
 * a named call. Evaluation walks the tree in doubles, reading each VariableContext's current
 * value. differentiate builds a new tree by the usual rules through the same factories, so
 * derivatives come out folded. An unknown operator or function name fails only when it is
 * evaluated.
 */
package qualatra.expression;

/**
 * A parsed formula of the graph parser: numbers, variables, the operators + - * / ^, the
 * relations = <> < > <= >= and the logic operators & | ~ (true is 1, false 0), and calls of the
 * built-in functions. It evaluates with the current values of its variables and can be
 * differentiated with respect to one of them.
 */
public abstract class Expression {

    /**
     * Variables are read at call time, so setValue on each VariableContext must come first; the
     * tree itself is never changed.
     */
    public abstract double evaluate();

    /** The derivative with respect to variable; relations and step functions give 0. */
    public abstract Expression differentiate(VariableContext variable);

    /** True for relations and logic operators, whose value is 1 or 0. */
    public boolean isRelation() {
        return false;
    }

    /**
     * Only Var, and nodes that contain one, return true; literals keep this false.
     */
    public boolean dependsOn(VariableContext variable) {
        return false;
    }

    public static Expression number(double value) {
        return new Num(value);
    }

    public static Expression variable(VariableContext variable) {
        return new Var(variable);
    }

    /**
     * Matches literals only: a subtree that would evaluate to 0, such as x-x, is not folded.
     */
    private static boolean isNumber(Expression e, double value) {
        return e instanceof Num && ((Num) e).value == value;
    }

    /** Applies a binary operator: one of + - * / ^ = <> < > <= >= & |. */
    public static Expression binary(String op, Expression a, Expression b) {
        // Folding keeps trees small after differentiation: x*1 gives x, 0+y gives y, y^0 gives 1,
        // and 0*y or 0/y give 0 whatever y later holds.
        switch (op) {
            case "+":
                if (isNumber(a, 0)) return b;
                if (isNumber(b, 0)) return a;
                break;
            case "-":
                if (isNumber(b, 0)) return a;
                break;
            case "*":
                if (isNumber(a, 0) || isNumber(b, 0)) return number(0);
                if (isNumber(a, 1)) return b;
                if (isNumber(b, 1)) return a;
                break;
            case "/":
                if (isNumber(a, 0)) return number(0);
                if (isNumber(b, 1)) return a;
                break;
            case "^":
                if (isNumber(b, 1)) return a;
                if (isNumber(b, 0)) return number(1);
                break;
            default:
                break;
        }
        // Relations, logic operators and arithmetic that was not folded get a Binary node; the op
        // string is not checked here.
        return new Binary(op, a, b);
    }

    public static Expression negate(Expression a) {
        // A literal 0 is returned as it is; anything else becomes the unary "-" call.
        return isNumber(a, 0) ? a : new Call("-", a);
    }

    /** Applies a function of the parser's built-in set (see Call.apply) to its arguments. */
    public static Expression call(String name, Expression... args) {
        return new Call(name, args);
    }

    private static final class Num extends Expression {
        final double value;

        Num(double value) {
            this.value = value;
        }

        @Override
        public double evaluate() {
            return value;
        }

        @Override
        public Expression differentiate(VariableContext variable) {
            return number(0);
        }
    }

    private static final class Var extends Expression {
        final VariableContext variable;

        Var(VariableContext variable) {
            this.variable = variable;
        }

        @Override
        public double evaluate() {
            return variable.getValue();
        }

        @Override
        public Expression differentiate(VariableContext v) {
            // Variables are compared by identity, so two contexts with the same name count as
            // different variables.
            return number(v == variable ? 1 : 0);
        }

        @Override
        public boolean dependsOn(VariableContext v) {
            return v == variable;
        }
    }

    private static final class Binary extends Expression {
        final String op;
        final Expression a;
        final Expression b;

        Binary(String op, Expression a, Expression b) {
            this.op = op;
            this.a = a;
            this.b = b;
        }

        private static double truth(boolean value) {
            return value ? 1 : 0;
        }

        @Override
        public double evaluate() {
            // Both sides are always evaluated; & and | do not short-circuit.
            double x = a.evaluate();
            double y = b.evaluate();
            switch (op) {
                case "+": return x + y;
                case "-": return x - y;
                case "*": return x * y;
                // Plain double division: x/0 gives an infinity or NaN, never an exception.
                case "/": return x / y;
                case "^": return Math.pow(x, y);
                // Exact double comparison, so 0.1+0.2 = 0.3 gives 0.
                case "=": return truth(x == y);
                case "<>": return truth(x != y);
                case "<": return truth(x < y);
                case ">": return truth(x > y);
                case "<=": return truth(x <= y);
                case ">=": return truth(x >= y);
                // Any nonzero value counts as true.
                case "&": return truth(x != 0 && y != 0);
                case "|": return truth(x != 0 || y != 0);
                default: throw new IllegalStateException(op);
            }
        }

        @Override
        public boolean isRelation() {
            // Only the arithmetic operators are listed, so =, <>, <, >, <=, >=, & and | all count
            // as relations.
            return !"+-*/^".contains(op);
        }

        @Override
        public boolean dependsOn(VariableContext v) {
            return a.dependsOn(v) || b.dependsOn(v);
        }

        @Override
        public Expression differentiate(VariableContext v) {
            // Both derivatives are made first, even for relations, which then discard them.
            Expression da = a.differentiate(v);
            Expression db = b.differentiate(v);
            switch (op) {
                case "+":
                case "-":
                    // Differentiates term by term, and folding drops zero parts: (x+3)' is 1+0,
                    // which folds to 1.
                    return binary(op, da, db);
                case "*":
                    // Product rule a'b + ab'; for x*x it folds to x + x.
                    return binary("+", binary("*", da, b), binary("*", a, db));
                case "/":
                    // Quotient rule (a'b - ab') / b^2.
                    return binary("/", binary("-", binary("*", da, b), binary("*", a, db)), binary("^", b, number(2)));
                case "^":
                    // Constant exponent: x^3 gives 3*x^(3-1), with the literal 3-1 left as a node
                    // because only 0 and 1 are folded.
                    if (!b.dependsOn(v)) {
                        // (a^n)' = n a^(n-1) a'
                        return binary("*", binary("*", b, binary("^", a, binary("-", b, number(1)))), da);
                    }
                    // (a^b)' = a^b (b' ln a + b a'/a)
                    return binary("*", this, binary("+", binary("*", db, call("ln", a)), binary("/", binary("*", b, da), a)));
                default:
                    return number(0);
            }
        }
    }

    /**
     * A named function applied to its arguments; unary minus and logical not are calls too.
     */
    private static final class Call extends Expression {
        final String name;
        final Expression[] args;

        Call(String name, Expression... args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public boolean isRelation() {
            return name.equals("~");
        }

        @Override
        public boolean dependsOn(VariableContext v) {
            for (Expression arg : args) {
                if (arg.dependsOn(v)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public double evaluate() {
            // Every function reads its first argument. Only min, max and mod read a second, so
            // those need two arguments; any extra arguments are ignored.
            double x = args[0].evaluate();
            switch (name) {
                case "-": return -x;
                case "~": return x == 0 ? 1 : 0;
                case "sin": return Math.sin(x);
                case "cos": return Math.cos(x);
                case "tan": return Math.tan(x);
                // cot, sec and csc are reciprocals, giving infinity where the base value is
                // exactly 0.
                case "cot": return 1 / Math.tan(x);
                case "sec": return 1 / Math.cos(x);
                case "csc": return 1 / Math.sin(x);
                case "arcsin": return Math.asin(x);
                case "arccos": return Math.acos(x);
                case "arctan": return Math.atan(x);
                case "exp": return Math.exp(x);
                case "ln": return Math.log(x);
                case "sqrt": return Math.sqrt(x);
                case "abs": return Math.abs(x);
                case "floor": return Math.floor(x);
                case "ceil": return Math.ceil(x);
                // rint rounds halves to even: 2.5 gives 2 and 3.5 gives 4.
                case "round": return Math.rint(x);
                case "min": return Math.min(x, args[1].evaluate());
                case "max": return Math.max(x, args[1].evaluate());
                case "mod": {
                    double y = args[1].evaluate();
                    // Floored modulo, which takes the sign of y: mod(-1, 3) = -1 - 3*floor(-1/3) =
                    // -1 + 3 = 2.
                    return x - y * Math.floor(x / y);
                }
                default: throw new IllegalStateException(name);
            }
        }

        @Override
        public Expression differentiate(VariableContext v) {
            // Each case below sets outer to f'(u), and the chain rule multiplies it by du at the
            // end; cases that return directly build the whole derivative themselves.
            Expression u = args[0];
            Expression du = u.differentiate(v);
            Expression outer;
            switch (name) {
                case "-": return negate(du);
                case "sin": outer = call("cos", u); break;
                case "cos": outer = negate(call("sin", u)); break;
                case "tan": outer = binary("/", number(1), binary("^", call("cos", u), number(2))); break;
                case "cot": outer = negate(binary("/", number(1), binary("^", call("sin", u), number(2)))); break;
                // Reuses this node as sec u, so sec' is sec u tan u; exp, sqrt, csc and abs reuse
                // it the same way.
                case "sec": outer = binary("*", this, call("tan", u)); break;
                case "csc": outer = negate(binary("*", this, call("cot", u))); break;
                case "arcsin": outer = binary("/", number(1), call("sqrt", binary("-", number(1), binary("^", u, number(2))))); break;
                case "arccos": outer = negate(binary("/", number(1), call("sqrt", binary("-", number(1), binary("^", u, number(2)))))); break;
                case "arctan": outer = binary("/", number(1), binary("+", number(1), binary("^", u, number(2)))); break;
                case "exp": outer = this; break;
                case "ln": outer = binary("/", number(1), u); break;
                // (sqrt u)' = 1/(2 sqrt u).
                case "sqrt": outer = binary("/", number(1), binary("*", number(2), this)); break;
                // u/|u| is the sign of u, and 0/0 gives NaN at u = 0.
                case "abs": outer = binary("/", u, this); break;
                case "min":
                case "max": {
                    // The derivative of the argument that is the result.
                    Expression first = binary(name.equals("min") ? "<=" : ">=", u, args[1]);
                    // first is 1 when u is the result, and ~first is then 0: min(x, 2) at x = 1
                    // gives 1*1 + 0*0 = 1.
                    return binary("+", binary("*", first, du), binary("*", call("~", first), args[1].differentiate(v)));
                }
                case "mod":
                    // Follows from u - v floor(u/v) with floor held constant: u' - floor(u/v) v'.
                    return binary("-", du, binary("*", call("floor", binary("/", u, args[1])), args[1].differentiate(v)));
                default:
                    // ~, floor, ceil and round are constant between their steps.
                    return number(0);
            }
            // Chain rule: sin(x^2) gives cos(x^2) * 2*x^(2-1), since the trailing *1 is folded
            // away.
            return binary("*", outer, du);
        }
    }
}
