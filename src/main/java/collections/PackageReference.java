package collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Java class as the owner container of top-level callables. Two references are equal when
 * they wrap the same class, and the hash and string form come from that class.
 */
public final class PackageReference implements DeclarationContainer {

    public final Class jClass;

    public PackageReference(Class jClass) {
        // A null class throws here, so equals, hashCode and toString can use jClass without
        // checks.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof PackageReference &&
                Intrinsics.areEqual(jClass, ((PackageReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
