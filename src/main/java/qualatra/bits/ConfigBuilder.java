/*
 * Assembles a Solver from five strategies (bool, bit, int, list, range), filling any that are
 * unset with default strategies built from the size settings. Setters and useDefaults return the
 * builder so calls can be chained before build.
 */
package qualatra.bits;

import qualatra.solver.Solver;
import qualatra.strategies.BitStrategy;
import qualatra.strategies.BoolStrategy;
import qualatra.strategies.IntStrategy;
import qualatra.strategies.ListStrategy;
import qualatra.strategies.RangeStrategy;
import qualatra.defaults.DefaultBitStrategy;
import qualatra.defaults.DefaultBoolStrategy;
import qualatra.defaults.DefaultIntStrategy;
import qualatra.defaults.DefaultListStrategy;
import qualatra.defaults.DefaultRangeStrategy;

public class ConfigBuilder {

    public BoolStrategy boolStrategy;
    public BitStrategy bitStrategy;
    public IntStrategy intStrategy;
    public ListStrategy listStrategy;
    public RangeStrategy rangeStrategy;

    /**
     * initialSize, maxSize and growthFactor only affect the default strategies, and only those
     * created after they are changed. Every default constructor takes them in the order maxSize,
     * initialSize, growthFactor.
     */
    public int initialSize = 128;
    public int maxSize = 256;
    public double growthFactor = 2.0;

    /**
     * Null strategies are replaced in the builder's own fields, not just on the solver. A second
     * build therefore hands the same strategy objects to the new solver, and later size changes no
     * longer reach them.
     */
    public Solver build() {
        Solver solver = new Solver();
        if (boolStrategy == null) {
            boolStrategy = new DefaultBoolStrategy(maxSize, initialSize, growthFactor);
        }
        if (bitStrategy == null) {
            bitStrategy = new DefaultBitStrategy(maxSize, initialSize, growthFactor);
        }
        if (intStrategy == null) {
            intStrategy = new DefaultIntStrategy(maxSize, initialSize, growthFactor);
        }
        if (listStrategy == null) {
            listStrategy = new DefaultListStrategy(maxSize, initialSize, growthFactor);
        }
        if (rangeStrategy == null) {
            rangeStrategy = new DefaultRangeStrategy(maxSize, initialSize, growthFactor);
        }
        solver.setBoolStrategy(boolStrategy);
        solver.setBitStrategy(bitStrategy);
        solver.setIntStrategy(intStrategy);
        solver.setRangeStrategy(rangeStrategy);
        solver.setListStrategy(listStrategy);
        return solver;
    }

    /**
     * Replaces all five strategies, including ones set earlier, using the size settings at this
     * moment. Set sizes before calling this, and call custom setters after it.
     */
    public ConfigBuilder useDefaults() {
        setBoolStrategy(new DefaultBoolStrategy(maxSize, initialSize, growthFactor));
        setBitStrategy(new DefaultBitStrategy(maxSize, initialSize, growthFactor));
        setIntStrategy(new DefaultIntStrategy(maxSize, initialSize, growthFactor));
        setListStrategy(new DefaultListStrategy(maxSize, initialSize, growthFactor));
        setRangeStrategy(new DefaultRangeStrategy(maxSize, initialSize, growthFactor));
        return this;
    }

    /**
     * Setting null here makes build supply the default range strategy.
     */
    public ConfigBuilder setRangeStrategy(RangeStrategy rangeStrategy) {
        this.rangeStrategy = rangeStrategy;
        return this;
    }

    public ConfigBuilder setBoolStrategy(BoolStrategy boolStrategy) {
        this.boolStrategy = boolStrategy;
        return this;
    }

    public ConfigBuilder setIntStrategy(IntStrategy intStrategy) {
        this.intStrategy = intStrategy;
        return this;
    }

    public ConfigBuilder setBitStrategy(BitStrategy bitStrategy) {
        this.bitStrategy = bitStrategy;
        return this;
    }

    public ConfigBuilder setListStrategy(ListStrategy listStrategy) {
        this.listStrategy = listStrategy;
        return this;
    }
}
