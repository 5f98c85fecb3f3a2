/*
 * Abstract contract for a member with a declared type and annotations. Subclasses report the type,
 * raw class and name and expose the underlying AnnotatedElement. They also look up annotations and
 * derive a copy with another type through withType. equals and hashCode are redeclared abstract,
 * so every concrete subclass must define its own.
 */
package qualatra.reflect;

import qualatra.type.TypeDescriptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/**
 * Base class for annotated members.
 */
public abstract class AnnotatedMember {

    /**
     * Accessor for declared type of the member.
     */
    public abstract TypeDescriptor getType();

    public abstract Class<?> getRawClass();

    public abstract boolean isAssignableTo(Class<?> subclass);

    public abstract boolean hasAnnotations(Class<? extends Annotation>[] saAnnotations);

    public abstract <A extends Annotation> A getAnnotation(Class<A> inClass);

    public abstract AnnotatedMember withType(TypeDescriptor type);

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();

    public abstract String getName();

    public abstract AnnotatedElement getAnnotatedElement();
}
