package qualatra.state;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list that can also be used as a stack.
 */
public class StateStack<E> extends ArrayList<E> {

    /**
     * Constructor for an empty stack.
     */
    public StateStack() {
    }

    /**
     * Creates a copy of the supplied stack.
     *
     * @param entry The stack to copy
     */
    public StateStack( StateStack<E> entry) {
        // Shallow copy: the new stack holds the same element references as entry.
        super( entry);
    }

    /**
     * Creates a stack with all values initialised.
     *
     * @param values The values to store
     *
     * @param <I> The type of values stored
     *
     * @return The created stack containing the values supplied
     */
    @SafeVarargs
    public static <I> StateStack<I> of( I... values) {
        StateStack<I> stack = new StateStack<>();
        // addAll copies the references out of the varargs array, so later writes to that array do
        // not reach the stack; no arguments gives an empty stack.
        stack.addAll( Arrays.asList( values));
        return stack;
    }

    /**
     * Adds the supplied value to the top of the stack
     *
     * @param value The value to add
     */
    public void push( E value) {
        // The top is the end of the list, so push appends and the last element is the top.
        add( value);
    }

    private VerifyError lastError() { return null; }

    public int getCount() {
        // Same as size().
        return size();
    }

    public Throwable getFailure() { return null; }
}
