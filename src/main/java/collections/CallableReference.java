/*
 * Serializable base for a reference to a callable, holding its receiver, owner class, name, JVM
 * signature and top-level flag. Subclasses supply the reflected form through compute, and it is
 * cached in reflected, which is transient and so is computed again after deserialization.
 */
package collections;

import app.contracts.KCallable;

import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {
    public final Object receiver;

    public final boolean isTopLevel;
    public final String name;
    public final Class owner;
    public final String signature;
    public transient KCallable reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * A top-level callable is owned by a PackageReference and a member by a ClassReference. A null
     * owner gives null.
     */
    public final DeclarationContainer getOwnerContainer() {
        Class owner = this.owner;
        if (owner == null) return null;
        return isTopLevel
                ? new PackageReference(owner)
                : new ClassReference(owner);
    }

    public abstract KCallable compute();
}
