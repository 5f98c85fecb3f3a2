package qualatra.bignum;

/**
 * The builder factory that ArithmeticSettings names, by class name, in the
 * "apfloat.builderFactory" system property. Apfloat creates it from that name and uses it as its
 * BuilderFactory, so it is apfloat's own 64-bit factory.
 */
public class AppBuilderFactory extends org.apfloat.internal.LongBuilderFactory {
}
