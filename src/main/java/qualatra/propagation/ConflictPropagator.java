/*
 * Propagates conflicts over a graph of vertices. The vertex at index size holds the required count
 * of set bits. When that count is reached, each vertex outside the set is linked to its single
 * in-set neighbour or pruned. Linked pairs are stored in descendants and re-equalized on every
 * call.
 */
package qualatra.propagation;

import qualatra.context.Context2;
import qualatra.domain.DomainSet;
import qualatra.exception.ContradictionException;
import qualatra.graph.Graph;
import qualatra.intset.IntIterator;
import qualatra.intset.IntSet;
import qualatra.intset.SetFactory;
import qualatra.intset.SetKind;
import qualatra.solver.Model;
import qualatra.variable.Vertex;

import java.util.BitSet;

/**
 * Once the number of set bits reaches the upper bound of the vertex at index {@code size}, every vertex
 * outside the set is tied to its only neighbour inside the set, or loses the values that no such neighbour holds.
 */
public class ConflictPropagator implements Propagator {
	public final int size;
	/**
	 * Symmetric record of linked pairs. It persists across calls, so links made earlier keep being
	 * enforced.
	 */
	public final IntSet[] descendants;
	public int[] buffer;

	public ConflictPropagator(int variableNumber, Model model) {
		super();
		this.size = variableNumber;
		// Scratch array for one vertex's values. It is grown to twice the vertex capacity when too
		// small.
		this.buffer = new int[31];
		descendants = new IntSet[size];
		for (int k = 0; k < this.size; k++) {
			descendants[k] = SetFactory.create(SetKind.BITSET, 0, model);
		}
	}


	@Override
	public void apply(Vertex[] vetices, Graph grid, DomainSet domain, Context2 context) throws ContradictionException{
		BitSet future = domain.getBits();
		int card = future.cardinality();
		boolean enumerated = card == vetices[size].upperBound();
		if (enumerated) {
			for (int from = future.nextClearBit(0); from >= 0 && from < size; from = future.nextClearBit(from + 1)) {
				if (buffer.length < vetices[from].capacity()) {
					buffer = new int[2 * vetices[from].capacity()];
				}
				int ub = vetices[from].upperBound();
				int i = 0;
				for (int j = vetices[from].lowerBound(); j <= ub; j = vetices[from].nextValue(j)) {
					buffer[i] = j;
					i++;
				}
				// -1 means no in-set neighbour yet, a value ≥0 means exactly one, and -2 means two
				// or more.
				int bestto = -1;
				IntIterator neighbors = grid.getNeighbors(from).iterator();
				while (neighbors.hasNext()) {
					int to = neighbors.nextInt();
					if (future.get(to)) {
						if (bestto == -1) {
							bestto = to;
						}else if (bestto >= 0) {
							bestto = -2;
						}
						// Swap-removes every buffered value this neighbour holds, so the buffer
						// ends with only the values that no in-set neighbour has. k is stepped
						// back to recheck the value moved into slot k.
						for (int k = 0; k < i; k++) {
							if(vetices[to].contains(buffer[k])) {
								if(k<--i){
									buffer[k] = buffer[i];
									k--;
								}
							}
						}
						// With several neighbours and nothing left to prune, the remaining
						// neighbours cannot change the outcome.
						if (bestto == -2 && i == 0) {
							break;
						}
					}
				}
				if (bestto >= 0) {
					connect(from, bestto, vetices, context);
				} else {
					// With zero or several in-set neighbours, the values no neighbour holds are
					// removed from this vertex.
					for (int k = 0; k < i; k++) {
						vetices[from].remove(buffer[k], context);
					}
				}
			}
		}
		// Reapplies every stored link, including those from earlier calls.
		for (int from = 0; from < size; from++) {
			IntIterator it = descendants[from].iterator();
			while (it.hasNext()) {
				connect(from, it.nextInt(), vetices, context);
			}
		}
	}
	
	/**
	 * Records the pair and makes the bounds, and for enumerated domains the values, of both vertices equal.
	 */
	public void connect(int from, int to, Vertex[] vetices, Context2 context) throws ContradictionException {
		// The pair is always handled as (smaller, larger). This keeps both descendants entries and
		// the equalizing order consistent.
		if (from <= to) {
			descendants[from].add(to);
			descendants[to].add(from);
			Vertex vfrom = vetices[from];
			Vertex vto = vetices[to];
			// The four updates repeat until both bounds agree, because tightening one vertex can
			// tighten the other again.
			while (vfrom.lowerBound() != vto.lowerBound() || vfrom.upperBound() != vto.upperBound()) {
				vfrom.updateLower(vto.lowerBound(), context);
				vfrom.updateUpper(vto.upperBound(), context);
				vto.updateLower(vfrom.lowerBound(), context);
				vto.updateUpper(vfrom.upperBound(), context);
			}
			if (vfrom.isEnumerated() && vto.isEnumerated()) {
				for (int ub = vfrom.upperBound(), i = vfrom.lowerBound(); i <= ub; i = vfrom.nextValue(i)) {
					if (!vto.contains(i)) {
						vfrom.remove(i, context);
					}
				}
				for (int ub = vto.upperBound(), i = vto.lowerBound(); i <= ub; i = vto.nextValue(i)) {
					if (!vfrom.contains(i)) {
						vto.remove(i, context);
					}
				}
			}
		} else {
			// swap
			connect(to, from, vetices, context);
		}
	}
}
