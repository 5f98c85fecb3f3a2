package qualatra.K8;

/**
 * Interface implemented by components that can create a copy
 * of themselves with the same configuration.
 */
public interface Copyable<T>
{
    /**
     * Method for creating a new instance that has same configuration
     * as this instance.
     */
    public T copy();
}
