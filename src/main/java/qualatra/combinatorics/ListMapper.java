/*
 * Applies the functor to each element in order and collects the results in a new list of the
 * input's kind, ArrayList or LinkedList. A null list gives null, and any other list type raises a
 * RuntimeException.
 */
package qualatra.combinatorics;

import edu.jas.structure.UnaryFunctor;
import edu.jas.structure.Element;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListMapper {
    public static <C extends Element<C>, D extends Element<D>> List<D> map(List<C> l, UnaryFunctor<C, D> mapper) {
        if(l == null) return null;
        List<D> r;
        if(l instanceof ArrayList) r = new ArrayList<D>(l.size());
        else if (l instanceof LinkedList) r = new LinkedList<D>();
        else
            throw new RuntimeException("list type not implemented");
        for(C c : l) r.add(mapper.eval(c));
        return r;
    }

}
