package qualatra.trie;

import java.io.Serializable;
import java.util.Map;
import java.util.function.Function;

/**
 * A node of a trie-like structure that also tracks how many values are stored in its subtree.
 * @param <S> the type of the key sequences
 * @param <T> the type of the values stored in the nodes
 */
public class SizedNode<S,T> implements Map.Entry<S,T>, Serializable {
    public ChildList<SizedNode<S,T>> children = null;
    public S key;
    public T value;
    /**
     * splitIndex is where this node's key segment ends and its children branch. A child's base
     * equals its parent's splitIndex.
     */
    public int splitIndex;
    /**
     * base is where this node's key segment starts within key.
     */
    public int base;
    /**
     * Counts the non-null values in this node and all nodes below it. updateValue and adjustSizes
     * keep it current.
     */
    public int subtreeSize;
    public SizedNode<S,T> parent;


    public SizedNode(){
    }

    /**
     * Finds the root node of the trie.
     * @return the root node of the trie
     */
    public SizedNode<S,T> findRoot(){
        // Starts at the parent, so this must not be called on the root itself: current would be
        // null on the first check.
        SizedNode<S,T> current = parent;
        while (true){
            if(current.parent==null){return current;}
            current = current.parent;
        }
    }

    /**
     * Returns the size of the subtree rooted at this node.
     */
    public int getSubtreeSize() {
        return subtreeSize;
    }

    /**
     * Returns whether this node has at least one child.
     */
    public boolean hasChildren(){
        return this.children != null && this.children.size() > 0;
    }

    /**
     * Updates the parent reference of all children to point to this node.
     * This is used when replacing a node's children.
     */
    public final void relinkChildren(){
        if(this.children != null){
            for(int i=0; i < children.count(); i++){
                SizedNode<S,T> child = children.get(i);
                if(child != null){
                    child.parent = this;
                }
            }
        }
    }

    /**
     * Clears the value of this node. A node without children is removed from its parent;
     * a node with a single child takes over that child's key, value, split index and children.
     */
    public void collapse(Sequence<S> source){
        // Clearing goes through setValue first, so the removed value is subtracted from this node
        // and every ancestor before the shape changes.
        setValue(null);
        int size = (children == null)?0:children.size();
        if(size == 0){
            // A leaf is stored in its parent under its key element at base, which equals the
            // parent's splitIndex.
            int nextChar = source.charAt(key,base);
            parent.children.remove(nextChar);
        } else {
            // With two or more children the node stays as a branch point without a value.
            if(size == 1){
                // subtreeSize needs no change here. With this value cleared it already equals the
                // child's count, and the child's value moves over directly, not through setValue.
                SizedNode<S,T> replaceWith = this.children.get(0);
                this.children = replaceWith.children;
                this.value = replaceWith.value;
                this.key = replaceWith.key;
                this.splitIndex = replaceWith.splitIndex;

                // disconnect the node from the tree
                replaceWith.children = null;
                replaceWith.parent = null;
                replaceWith.key = null;
                replaceWith.value = null;

                // point the adopted children at this node
                relinkChildren();
            }
        }
    }

    /**
     * Splits this node at the specified offset, creating a new child node with the remainder of the key.
     * @param offset the position at which to split the key
     * @param value the new value to set for this node
     * @param source the sequence representing the keys
     * @return the newly created child node containing the remainder of the key
     */
    public SizedNode<S,T> split(int offset, T value, Sequence<S> source){
        // childB takes the tail of the segment. For example, base 2 and offset 3 give childB base
        // 5, and this node's splitIndex becomes 5. childB's constructor adds its value to this
        // node and every ancestor.
        SizedNode<S,T> childB = new SizedNode<>(this,this.value, key,offset+this.base, splitIndex, children);
        childB.relinkChildren();
        // Clearing first cancels the +1 that childB's constructor just added for the moved value.
        // Setting the new value then counts it once, or not at all when it is null.
        setValue(null);
        setValue(value);
        splitIndex = base+offset;
        // Cleared so childB becomes the only child; the old children now hang under childB.
        children = null;
        insertChild(childB,source);
        return childB;
    }

    /**
     * Replaces the value of this node with the result of the given function and
     * updates the subtree sizes when a value is added or removed.
     * @param transformer a function to transform the current value of this node
     * @return the previous value
     */
    public T updateValue(Function<T,T> transformer) {
        T oldValue = value;
        T newValue = transformer.apply(value);
        value = newValue;
        int sign = 0;
        // Only a change between null and non-null alters the counts. Swapping one non-null value
        // for another leaves every size as it was.
        if (oldValue == null && newValue != null){
            sign=1;
        } else if (oldValue != null && newValue==null){
            sign=-1;
        }
        if (sign!=0){
            adjustSizes(sign);
        }
        return oldValue;
    }

    /**
     * Compares this node with another object for equality.
     * Two nodes are equal if their keys and values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if(o == null || ((o instanceof SizedNode) == false)){return false;}
        SizedNode p = ((SizedNode)o);
        // Compares key and value only, so equal nodes can sit at different places in the tree.
        return (this.key == p.key || (this.key != null && this.key.equals(p.key))) &&
                (this.value == p.value || (this.value != null && p.value != null && this.value.equals(p.value)));
    }

    /**
     * Returns the key associated with this node.
     */
    @Override
    public S getKey() {
        return key;
    }

    /**
     * Returns the value associated with this node.
     */
    @Override
    public T getValue() {
        return value;
    }

    /**
     * Inserts a child node into this node's children collection.
     * Uses the sequence to determine the appropriate character position.
     */
    public void insertChild(SizedNode<S,T> child, Sequence<S> sequence){
        // The child is indexed by its key element at this node's splitIndex. The child's key must
        // be longer than splitIndex.
        int ch = sequence.charAt(child.key,splitIndex);
        if(this.children==null) {
            children = new ChildList<>(ch,child);
        } else{
            children.insert(ch,child);
        }
    }

    /**
     * Returns a hash code for this node based on its key and value.
     */
    @Override
    public int hashCode(){
        // Key hash XOR value hash, with 0 for null, as Map.Entry.hashCode specifies.
        int keyHash = key == null ? 0 : key.hashCode();
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    /**
     * Updates the subtree size of this node and all its ancestors.
     * Called when the tree structure or values change.
     */
    public final void adjustSizes(int offset){
        SizedNode<S,T> current = this;
        // Walks from this node up to the root, changing each count by offset (+1 or -1 from
        // updateValue).
        while (current!=null){
            current.subtreeSize+=offset;
            current = current.parent;
        }
    }

    /**
     * Sets a new value for this node and returns the previous value.
     */
    @Override
    public T setValue(T value) {
        return updateValue(new Function<T, T>() {
            @Override
            public T apply(T t) {
                return value;
            }
        });
    }

    /**
     * Returns a string representation of this node in the format "key=value".
     */
    @Override
    public String toString(){
        return key+"="+value;
    }

    /**
     * Calculates the total size of all subtrees rooted at the given children collection.
     * @param childMap the collection of child nodes
     * @return the sum of all child subtree sizes
     */
    public final int sumChildSizes(ChildList<SizedNode<S,T>> childMap) {
        int count = 0;
        if(childMap != null){
            for(int i = childMap.count()-1; i>=0; i-- ){
                SizedNode<S,T> childNode = childMap.get(i);
                // Null entries in the list are skipped.
                if(childNode != null){
                    count += childNode.subtreeSize;
                }
            }
        }
        return count;
    }

    /**
     * Constructs a new SizedNode with the given parameters.
     */
    public SizedNode(SizedNode<S, T> parent,T value, S key, int base, int splitIndex, ChildList<SizedNode<S, T>> children) {
        this.parent  = parent;
        this.key = key;
        this.base = base;
        this.splitIndex = splitIndex;
        this.children = children;
        // Set from the children before setValue, so a non-null value adds 1 here and also to
        // parent and every ancestor.
        this.subtreeSize = sumChildSizes(children);
        setValue(value); // NOTE: This method will also adjust the subtree size
    }
}
