/*
 * Represents a package by its fully qualified name alone, with no annotations. Equality and
 * hashing use only fqName, so two instances with the same name are interchangeable as map keys or
 * set members.
 */
package app.reflect;

import javastructure.JavaAnnotationOwner;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class EmptyPackageFragment extends BaseClassifierSupport implements JavaAnnotationOwner {
    public final FqName fqName;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        // Any other type, and null, counts as unequal.
        if (obj instanceof EmptyPackageFragment) {
            // Names are compared through Intrinsics.areEqual, not by reference.
            if (!Intrinsics.areEqual(this.fqName, ((EmptyPackageFragment) obj).fqName)) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only fqName, the same field equals compares, so equal instances hash alike.
        return this.fqName.hashCode();
    }

    // Always empty
    @Override
    public Collection getAnnotations() {
        return CollectionsKt.emptyList();
    }

    public EmptyPackageFragment(FqName fqName) {
        // Rejecting null here means hashCode and equals can read fqName without failing later.
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    // Never finds anything
    @Override
    public ReflectJavaAnnotation findAnnotation(FqName fqName) {
        // The argument is still null-checked even though the result never depends on it.
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return null;
    }

    @Override
    public String toString() {
        return EmptyPackageFragment.class.getName() + ": " + this.fqName;
    }
}
