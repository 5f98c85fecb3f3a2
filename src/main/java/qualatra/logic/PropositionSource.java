/*
 * Abstract provider of a LogicNG Formula, which subclasses return from getFormula.
 */
package qualatra.logic;

import org.logicng.formulas.Formula;

public abstract class PropositionSource {
    public abstract Formula getFormula();
}
