/*
 * Callback interface whose single method receives one Result per call.
 */
package qualatra.visitors;

import qualatra.result.Result;

/** Is handed each result of an evaluation, to read values from it or store them. */
public interface Visitor {
    void visit(Result result);
}
