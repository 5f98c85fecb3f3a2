/*
 * Holds an Iterable field and two encoded strings, with one private method that returns null.
 */
package qualatra.asset;

import java.nio.BufferUnderflowException;

public class ItemHolder {
    protected Iterable items;
    private String encodedB = "X19fbmtZQkdqdkZSSll0bg==";
    private String encodedC = "X19fTkNZcF9FSWtmVXR5eQ==";

    private BufferUnderflowException getUnderflow() {
        return null;
    }
}
