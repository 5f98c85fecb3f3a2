package qualatra.propagation;

import qualatra.context.Context2;
import qualatra.domain.DomainSet;
import qualatra.exception.ContradictionException;
import qualatra.graph.Graph;
import qualatra.variable.Vertex;

/**
 * Base interface of all propagation algorithms
 */
public interface Propagator {

	/**
	 * Apply the propagation algorithm on the {@code domain} of {@code vertices} ({@link qualatra.variable.Vertex}).
	 *
	 * @param vetices    vetices ({@link qualatra.variable.Vertex}).
	 * @param grid   grid of links
	 * @param domain domain ({@link qualatra.domain.DomainSet}).
	 * @param context context (see {@link qualatra.context.Context2})
	 * @throws ContradictionException contradiction exception
	 */
	public void apply(Vertex[] vetices, Graph grid, DomainSet domain, Context2 context) throws ContradictionException;
}
