/*
 * Pairs a ResolvedProblem with GraphSettings and FormatSettings in final fields for use by solving
 * steps. Only the graph settings have a getter; the other two are read directly as public fields.
 */
package qualatra.problem;

import qualatra.formatting.FormatSettings;
import qualatra.graph.GraphSettings;

/**
 * Holds the resolved problem together with graph and format settings.
 */
public class SolverContext {

    public final ResolvedProblem request;
    public final GraphSettings solver;
    public final FormatSettings options;

    public String cacheKey = "X19fZ2N1R2hjREJm";

    public SolverContext(ResolvedProblem request, GraphSettings solver, FormatSettings options) {
        this.request = request;
        this.solver = solver;
        this.options = options;
    }

    public GraphSettings getSolver() {
        return solver;
    }

}
