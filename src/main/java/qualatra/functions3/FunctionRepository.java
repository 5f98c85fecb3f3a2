package qualatra.functions3;

import qualatra.model.UserFunction;

import java.util.List;

public interface FunctionRepository {
    /**
     * Get all saved functions
     */
    List<UserFunction> getAll();

    /**
     * Save all functions
     */
    void save();

    /**
     * Clear all functions
     */
    void clear();
    /**
     * Add a new function
     */
    void add(UserFunction function);

    /**
     * Remove a function
     */
    void remove(UserFunction function);

    /**
     * Add list function to repository
     */
    void addAll(List<UserFunction> functionList);

    /**
     * Replaces the stored entry whose id matches the given function's id; changes may still need
     * save() to be persisted.
     */
    void update(UserFunction function);
}
