/*
 * Abstract named command token, skipped as leading filler when the array row parser starts.
 */
package qualatra.parse2;

import qualatra.expression.AbstractVector;

public abstract class BaseCommand extends AbstractVector {
    public String firstText = "X19fb0FQdVg=";
    public String secondText = "X19fSGZwTlFYYVBDSw==";
    public BaseCommand(String name) {
        super(name);
    }
}
