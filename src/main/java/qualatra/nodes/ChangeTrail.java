/*
 * Keeps an undo stack of node and previous-value pairs: record saves a node's current value, size
 * gives a mark, and rollbackTo restores values back to that mark.
 */
package qualatra.nodes;

import java.util.Stack;

/**
 * Records previous node values so that they can be restored later.
 */
public class ChangeTrail
{
    public Stack<Object[]> stack = new Stack<Object[]>();
    
    public ChangeTrail()
    {
    }
    
    public void record(Node n)
    {
        Object[] tmp = new Object[] {n, n.getValue()};
        stack.push(tmp);
    }
    
    public int size()
    {
        return stack.size();
    }
    
    public void rollbackTo(int size)
    {
        // Pops newest first, so a node recorded twice ends with its oldest saved value.
        while (stack.size() > size)
        {
            Object s[] = stack.pop();
            ((Node) s[0]).setValue((Value) s[1]);
        }
    }
}
