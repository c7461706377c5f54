/*
 * Wraps a type descriptor and hands arguments, classifier, nullability and hash code to it, with
 * its own text form. equals holds only for another wrapper with an equal delegate, where the
 * classifiers on both sides are ClassBase with the same raw class.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TypeWrapper implements TypeDescriptor {
    public final TypeDescriptor delegate;

    public TypeWrapper(TypeDescriptor typeDescriptor) {
        // getClass throws on a null descriptor, so delegate is never null.
        typeDescriptor.getClass();
        this.delegate = typeDescriptor;
    }

    @Override
    public List getArguments() {
        return this.delegate.getArguments();
    }

    @Override
    public Classifier getClassifier() {
        return this.delegate.getClassifier();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        TypeWrapper typeWrapper = obj instanceof TypeWrapper ? (TypeWrapper) obj : null;
        // Anything that is not a TypeWrapper gives a null delegate here, which the non-null own
        // delegate never equals.
        TypeDescriptor otherDelegate = typeWrapper != null ? typeWrapper.delegate : null;
        TypeDescriptor ownDelegate = this.delegate;
        if (!Intrinsics.areEqual(ownDelegate, otherDelegate)) {
            return false;
        }
        Classifier classifier = ownDelegate.getClassifier();
        // Types whose classifier is not a ClassBase compare unequal here.
        if (!(classifier instanceof ClassBase)) {
            return false;
        }
        TypeDescriptor otherType = obj instanceof TypeDescriptor ? (TypeDescriptor) obj : null;
        Classifier otherClassifier = otherType != null ? otherType.getClassifier() : null;
        if (otherClassifier == null || !(otherClassifier instanceof ClassBase)) {
            return false;
        }
        return StringUtils2.getRawClass((ClassBase) classifier).equals(StringUtils2.getRawClass((ClassBase) otherClassifier));
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        return "KTypeWrapper: " + this.delegate;
    }
}
