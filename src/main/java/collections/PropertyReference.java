/*
 * Base for property references that caches the reflected callable and defines equality, hashing
 * and printing from the owner container, name, signature and receiver. Bit 1 of flags marks a
 * top-level property. reflectionDisabled is set to false in the constructor, so getReflected
 * always goes through compute once and then reuses the cached result.
 */
package collections;

import app.contracts.KCallable;
import app.contracts.KProperty;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public abstract class PropertyReference extends CallableReference implements KProperty {
    /**
     * When true, getReflected would return this reference without calling compute. invokeSynthetic
     * in DataStoreProperty branches on it.
     */
    public final boolean reflectionDisabled;

    public PropertyReference(Object receiver,
            Class owner, java.lang.String name, java.lang.String signature, int flags) {
        super(
                receiver, owner, name, signature,
                (flags & 1) == 1
        );
        this.reflectionDisabled = false;
    }

    public final KCallable getReflected() {
        if (reflectionDisabled) {
            return this;
        }
        KCallable result = reflected;
        if (result == null) {
            // computed once and cached
            result = compute();
            reflected = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference) other;
            // Two references match on owner container, name, signature and receiver. The owner
            // must be non-null here, because a null owner makes getOwnerContainer return null.
            return getOwnerContainer().equals(that.getOwnerContainer())
                    && this.name.equals(that.name)
                    && this.signature.equals(that.signature)
                    && Intrinsics.areEqual(this.receiver, that.receiver);
        } else if (other instanceof KProperty) {
            // Any other KProperty is compared against the reflected form. For subclasses whose
            // compute returns this, that form is this reference itself.
            return other.equals(getReflected());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash leaves out the receiver, so references that differ only by receiver share a
        // hash, which equals allows.
        return (getOwnerContainer().hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        KCallable callable = this.getReflected();
        // When compute returns this, as in both subclasses shown, the fallback text built from the
        // property name is printed.
        if (callable != this) {
            return callable.toString();
        } else {
            return Strings.concat(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
        }
    }
}
