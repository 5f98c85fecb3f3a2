package qualatra.type;

/**
 * Describes the declared type of an annotated member.
 */
public abstract class TypeDescriptor {
}
