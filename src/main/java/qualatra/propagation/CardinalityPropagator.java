package qualatra.propagation;

import qualatra.context.Context2;
import qualatra.domain.DomainSet;
import qualatra.exception.ContradictionException;
import qualatra.graph.Graph;
import qualatra.variable.Vertex;

/**
 * Raises the lower bound of the last vertex to the number of set bits in the DomainSet.
 */
public class CardinalityPropagator implements Propagator {
	public CardinalityPropagator() {
	}

	@Override
	public void apply(Vertex[] vetices, Graph grid, DomainSet domain, Context2 context) throws ContradictionException{
		int card = domain.getBits().cardinality();
		// The last vertex holds the count, so its lower bound rises to the number of set bits. Its
		// upper bound is untouched, and any ContradictionException from updateLower propagates.
		vetices[vetices.length-1].updateLower(card, context);
	}
}
