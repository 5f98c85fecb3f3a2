package qualatra.symbols;

/**
 * Marks a token that the TeX reader set apart from the ordinary ones; an expression holding one
 * gets its "| var =" sequences read as a replace-all rule.
 */
public interface SpecialToken {
}
