package collections;

import app.contracts.KCallable;

import functions.PropertyGetter;

import properties.PropertyReferenceSubclass;

/**
 * Property reference whose reflected form is itself and which reports its receiver's simple class
 * name.
 */
public abstract class PropertyReferenceImpl extends PropertyReference implements PropertyGetter {
    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable compute() {
        return this;
    }

    @Override
    public final java.lang.Object getReceiverName() {
        // The cast requires the instance to be a PropertyReferenceSubclass, and any other subclass
        // fails here with ClassCastException.
        java.lang.Class receiverClass = ((PropertyReferenceSubclass) this).receiver.getClass();
        java.lang.String simpleName = receiverClass.getSimpleName();
        return simpleName;
    }
}
