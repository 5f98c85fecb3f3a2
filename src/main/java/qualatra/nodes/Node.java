/*
 * Holds a named value with a dirty flag, and the constructor registers each node with its owning
 * Graph. The setters replace the value and mark the node dirty only when isSameAs reports a
 * change. setValueTracked also pushes the old value onto a ChangeTrail first, so that
 * ChangeTrail.rollbackTo can restore it.
 */
package qualatra.nodes;

/**
 * A named node holding a value. Each node registers itself with its owner on creation.
 */
public class Node implements Cloneable {
	public Value value;
	public String name;
	public boolean dirty;
	public Graph owner;
	
	public boolean debug;

	// Used to generate names for nodes created without one
	public static int nameCounter = 1;

	public int index = -1;
	
	public Node(Graph owner, Value val, String name)
	{
		this.owner= owner;
		this.value = val;
		dirty = true;
		this.debug = false;
		if(name != null)
		{
			this.name = name;
		}
		else
		{
			// Unnamed nodes get v1, v2 and so on from one static counter shared by every node in
			// every graph.
			this.name = "v" + (nameCounter++);
		}
		// Registration comes last, after every field is set.
		owner.addNode(this);
	}
	
	public Node withOwner(Graph newOwner)
	{
		// Builds and registers a new node on newOwner with the same value object and name; dirty
		// starts true, debug false and index -1.
		return new Node(newOwner, this.value, this.name);
	}
	
	public Value getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public Graph getOwner() {
		return owner;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setValue(Value value) {
		// A null current value always takes the new one.
		if(this.value == null || !this.value.isSameAs(value))
		{
			this.value = value;
			setDirty(true);
		}
	}
	
	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public void setValueTracked(Value val, ChangeTrail trail)
	{
		if(value == null || !value.isSameAs(val))
		{
			// Recording must happen before the assignment so the trail holds the previous value.
			trail.record(this);
			value = val;
			setDirty(true);
			
			if(debug)
			{
				System.out.println(this + " = " + value);
			}
		}
	}
	
	@Override
	public String toString() {
		return name;
	}
}
