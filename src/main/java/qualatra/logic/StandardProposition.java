/*
 * Immutable value wrapping a LogicNG formula with a description that the single constructor sets
 * to the empty string; equality, hashing and toString all use both fields.
 */
package qualatra.logic;

import org.logicng.formulas.Formula;

import java.util.Locale;
import java.util.Objects;

public final class StandardProposition extends PropositionSource {
    public final Formula formula;
    public final String description;

    public StandardProposition(Formula formula) {
        this.formula = formula;
        description = "";
    }

    @Override
    public Formula getFormula() {
        return formula;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StandardProposition)) return false;
        final StandardProposition other = (StandardProposition) o;
        // Objects.equals makes two propositions with null formulas equal instead of throwing.
        return Objects.equals(formula, other.formula)
                && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(formula, description);
    }

    @Override
    public String toString() {
        // Locale.US keeps the text the same under every device locale.
        return String.format(Locale.US, "StandardProposition{formula=%s, description=%s}",
                formula,
                description
        );
    }
}
