package qualatra.nodes;

/** The value a node holds. A node counts as changed only when its new value is not the same. */
public interface Value {
    /** True when other stands for the same value as this one. */
    boolean isSameAs(Value other);
}
