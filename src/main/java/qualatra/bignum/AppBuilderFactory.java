package qualatra.bignum;

/**
 * The builder factory that ArithmeticSettings names, by class name, in the
 * "apfloat.builderFactory" system property. Nothing here reads that property, so the class has
 * no members.
 */
public class AppBuilderFactory {
}
