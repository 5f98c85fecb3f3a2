/*
 * A recursive-descent parser that turns formula text into an Expression tree. The handle keeps the
 * registered variables, user functions and constants, keyed by lower-case name. Each parse creates
 * a Reader over the text, whose methods follow precedence from or down to primary, lowest first:
 * |, &, ~, comparisons, + and -, * and / and implied products, unary signs, ^. User functions are
 * not kept as calls; they are parsed again from their own text with the arguments bound to their
 * parameters. Failures are thrown as IllegalArgumentException.
 */
package qualatra.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import qualatra.expression.Expression;
import qualatra.expression.VariableContext;
import qualatra.model.UserFunction;

/**
 * The parser of the graph formulas: reads a text into an Expression over the variables, constants
 * and functions added to it. Names are case-insensitive; pi and e are known, as are the built-in
 * functions sin, cos, tan, cot, sec, csc, arcsin, arccos, arctan (also asin, acos, atan), exp, ln,
 * sqrt, abs, floor, ceil, round, min, max and mod. A number, name or bracket right after a value
 * multiplies it ("2x", "10(x+1)"). A function added with addFunction is expanded with its
 * arguments in place of its parameters.
 */
public class DialogHandle {
    /**
     * Arity of each built-in function; call checks the argument count against it.
     */
    private static final Map<String, Integer> BUILTINS = new HashMap<>();
    /**
     * Alternative names resolved to their built-in before the arity lookup. User functions are
     * still searched by the name as typed.
     */
    private static final Map<String, String> ALIASES = new HashMap<>();

    static {
        for (String name : new String[]{"sin", "cos", "tan", "cot", "sec", "csc", "arcsin", "arccos", "arctan", "exp", "ln", "sqrt", "abs", "floor", "ceil", "round"}) {
            BUILTINS.put(name, 1);
        }
        for (String name : new String[]{"min", "max", "mod"}) {
            BUILTINS.put(name, 2);
        }
        ALIASES.put("asin", "arcsin");
        ALIASES.put("acos", "arccos");
        ALIASES.put("atan", "arctan");
    }

    private final int options;
    /**
     * Insertion-ordered and keyed by lower-case name; adding a name again replaces the entry.
     */
    private final Map<String, VariableContext> variables = new LinkedHashMap<>();
    private final Map<String, UserFunction> functions = new LinkedHashMap<>();
    private final Map<String, Double> constants = new LinkedHashMap<>();

    public DialogHandle(int options) {
        this.options = options;
        // pi and e are ordinary constants, so addConstant with either name replaces them.
        constants.put("pi", Math.PI);
        constants.put("e", Math.E);
    }

    public int getOptions() {
        return options;
    }

    public void addVariable(VariableContext variable) {
        variables.put(variable.getName().toLowerCase(Locale.ROOT), variable);
    }

    public void addFunction(UserFunction function) {
        functions.put(function.getName().toLowerCase(Locale.ROOT), function);
    }

    public void addConstant(Constant constant) {
        constants.put(constant.getName().toLowerCase(Locale.ROOT), constant.getValue());
    }

    public Map<String, VariableContext> getVariables() {
        return variables;
    }

    public Map<String, UserFunction> getFunctions() {
        return functions;
    }

    /** Reads an expression or a relation. */
    public Expression parse(String text) {
        // The scope is empty at the top level; only expanded user functions put parameters in
        // scope.
        return new Reader(text, variables, functions, Collections.emptyMap()).read();
    }

    /** Reads an expression; a relation is refused. */
    public Expression parseExpression(String text) {
        Expression expression = parse(text);
        if (expression.isRelation()) {
            throw new IllegalArgumentException("Expected an expression: " + text);
        }
        return expression;
    }

    /** Reads a relation such as "y < x^2"; a plain expression is refused. */
    public Expression parseRelation(String text) {
        Expression expression = parse(text);
        if (!expression.isRelation()) {
            throw new IllegalArgumentException("Expected a relation: " + text);
        }
        return expression;
    }

    /** Whether the request's text is a relation; false when it cannot be read. */
    public boolean isRelation(ParseRequest request) {
        // Reads with the request's own variables and functions but this handle's constants. Any
        // read error, such as an unknown name, counts as not a relation.
        try {
            return new Reader(request.getText(), request.getVariables(), request.getFunctions(), Collections.emptyMap()).read().isRelation();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Recursive descent over one text; scope maps the parameters of an expanded function. */
    private final class Reader {
        private final String text;
        private final Map<String, VariableContext> vars;
        private final Map<String, UserFunction> funcs;
        private final Map<String, Expression> scope;
        /**
         * Index of the next unread character. Every rule moves it forward, and read requires it to
         * reach the end.
         */
        private int pos;

        Reader(String text, Map<String, VariableContext> vars, Map<String, UserFunction> funcs, Map<String, Expression> scope) {
            // The multiplication, division and minus signs and the less-or-equal, greater-or-equal
            // and not-equal symbols are rewritten to their ASCII operators first, so the rules
            // below only need to know ASCII.
            this.text = text.replace('\u00d7', '*').replace('\u00f7', '/').replace('\u2212', '-')
                    .replace("\u2264", "<=").replace("\u2265", ">=").replace("\u2260", "<>");
            this.vars = vars;
            this.funcs = funcs;
            this.scope = scope;
        }

        Expression read() {
            Expression e = or();
            skip();
            // Anything left over, such as the ')' of "x)", is an error rather than being ignored.
            if (pos < text.length()) {
                throw error("Unexpected '" + text.charAt(pos) + "'");
            }
            return e;
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException(message);
        }

        private void skip() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        /** Consumes the first of the given operators that follows, longest first. */
        private String take(String... ops) {
            // Whitespace is skipped before matching, so operators may be spaced. Callers list
            // longer operators first so that "<=" is not taken as "<".
            skip();
            for (String op : ops) {
                if (text.startsWith(op, pos)) {
                    pos += op.length();
                    return op;
                }
            }
            return null;
        }

        private Expression or() {
            Expression e = and();
            // Both "||" and "|" give the same "|" node, and the loop makes it left-associative:
            // a|b|c is (a|b)|c.
            while (take("||", "|") != null) {
                e = Expression.binary("|", e, and());
            }
            return e;
        }

        private Expression and() {
            Expression e = not();
            while (take("&&", "&") != null) {
                e = Expression.binary("&", e, not());
            }
            return e;
        }

        private Expression not() {
            // ~ applies to a whole comparison and may repeat: "~~x<1" is ~(~(x<1)).
            if (take("~") != null) {
                return Expression.call("~", not());
            }
            return comparison();
        }

        /** A chain such as "2 <= x <= 5" holds when each link holds: (2 <= x) & (x <= 5). */
        private Expression comparison() {
            Expression left = sum();
            Expression e = left;
            boolean chained = false;
            String op;
            // == and != are normalised to = and <>. Each link reuses the previous right operand,
            // so the middle operand's Expression object is shared by both links. A single
            // comparison is returned without an & node.
            while ((op = take("==", "<=", ">=", "<>", "!=", "=", "<", ">")) != null) {
                op = op.equals("==") ? "=" : op.equals("!=") ? "<>" : op;
                Expression right = sum();
                Expression link = Expression.binary(op, left, right);
                e = chained ? Expression.binary("&", e, link) : link;
                chained = true;
                left = right;
            }
            return e;
        }

        private Expression sum() {
            Expression e = term();
            String op;
            // Left-associative: "5-2-1" is (5-2)-1 = 2.
            while ((op = take("+", "-")) != null) {
                e = Expression.binary(op, e, term());
            }
            return e;
        }

        private Expression term() {
            Expression e = unary();
            while (true) {
                String op = take("*", "/");
                if (op != null) {
                    e = Expression.binary(op, e, unary());
                } else if (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '.' || text.charAt(pos) == '(')) {
                    e = Expression.binary("*", e, power());
                } else {
                    return e;
                }
            }
        }

        private Expression unary() {
            String op = take("-", "+");
            if (op != null) {
                Expression e = unary();
                // Signs nest and bind looser than ^: "-x^2" is -(x^2), "--x" is x negated twice,
                // and a '+' sign is dropped.
                return op.equals("-") ? Expression.negate(e) : e;
            }
            return power();
        }

        private Expression power() {
            Expression base = primary();
            if (take("^") != null) {
                // The exponent is read by unary, which recurses into power, so ^ is
                // right-associative and may take a sign: "2^3^2" is 2^(3^2) = 512 and "2^-1" is
                // 0.5.
                return Expression.binary("^", base, unary());
            }
            return base;
        }

        private Expression primary() {
            skip();
            if (pos >= text.length()) {
                // Reached when an operand is missing, as in "x+" or an empty text.
                throw error("Unexpected end of formula");
            }
            char c = text.charAt(pos);
            if (c == '(') {
                pos++;
                // A bracket restarts at the lowest level, so it may hold a relation or a logical
                // expression.
                Expression e = or();
                if (take(")") == null) {
                    throw error("Missing ')'");
                }
                return e;
            }
            if (Character.isDigit(c) || c == '.') {
                int start = pos;
                // Digits and dots only, with no exponent form: "1e5" reads 1 followed by the name
                // "e5", and a malformed run such as "1.2.3" fails in parseDouble.
                while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                    pos++;
                }
                try {
                    return Expression.number(Double.parseDouble(text.substring(start, pos)));
                } catch (NumberFormatException e) {
                    throw error("Bad number '" + text.substring(start, pos) + "'");
                }
            }
            if (Character.isLetter(c)) {
                int start = pos;
                while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                    pos++;
                }
                // Names start with a letter and continue with letters, digits and '_'. They are
                // lower-cased, so "X" and "x" are the same. Adjacent letters form one name: "xy"
                // is a name, not x*y.
                String name = text.substring(start, pos).toLowerCase(Locale.ROOT);
                skip();
                // A name followed by '(' is a call only if it is not a parameter, variable or
                // constant; otherwise "x(2)" reads x, and the term loop multiplies it by (2).
                if (pos < text.length() && text.charAt(pos) == '(' && !scope.containsKey(name) && !vars.containsKey(name) && !constants.containsKey(name)) {
                    return call(name);
                }
                // Parameters in scope shadow variables, which in turn shadow constants. The
                // argument Expression is returned as is, so a parameter used twice shares one
                // subtree.
                if (scope.containsKey(name)) {
                    return scope.get(name);
                }
                if (vars.containsKey(name)) {
                    return Expression.variable(vars.get(name));
                }
                if (constants.containsKey(name)) {
                    return Expression.number(constants.get(name));
                }
                throw error("Unknown name '" + name + "'");
            }
            throw error("Unexpected '" + c + "'");
        }

        private Expression call(String name) {
            // Steps over the '(' that primary saw. An empty list "f()" is accepted here and then
            // has to pass the arity check.
            pos++;
            List<Expression> args = new ArrayList<>();
            if (take(")") == null) {
                do {
                    args.add(or());
                } while (take(",") != null);
                if (take(")") == null) {
                    throw error("Missing ')'");
                }
            }
            // Aliases only affect the built-in lookup. User functions are searched first, by the
            // name as typed, so a user function can take a built-in's name.
            String builtin = ALIASES.containsKey(name) ? ALIASES.get(name) : name;
            UserFunction function = funcs.get(name);
            if (function != null) {
                List<String> params = function.getParameters();
                // The argument count must equal the parameter count: "f(1,2)" for a one-parameter
                // f fails with "f takes 1 argument(s)".
                if (params.size() != args.size()) {
                    throw error(name + " takes " + params.size() + " argument(s)");
                }
                Map<String, Expression> inner = new HashMap<>();
                for (int i = 0; i < params.size(); i++) {
                    inner.put(params.get(i).toLowerCase(Locale.ROOT), args.get(i));
                }
                // The function's text is parsed again by a fresh Reader whose scope holds only its
                // parameters, bound to the arguments already read: for f(t) = t^2, "f(x+1)" yields
                // (x+1)^2 as a tree. The caller's scope is not passed on, so the function's text
                // sees only its own parameters plus the shared variables, functions and constants.
                return new Reader(function.getExpression(), vars, funcs, inner).read();
            }
            if (BUILTINS.containsKey(builtin)) {
                if (BUILTINS.get(builtin) != args.size()) {
                    throw error(name + " takes " + BUILTINS.get(builtin) + " argument(s)");
                }
                return Expression.call(builtin, args.toArray(new Expression[0]));
            }
            throw error("Unknown function '" + name + "'");
        }
    }
}
