/*
 * Reference to the dataStore property read from a Context, kept for code that looks the property
 * up reflectively. Calling it as a two-argument function never returns. invokeSynthetic throws
 * when reflection is disabled and also when the reflected form is this same object, which compute
 * always returns here, so the throw null after it is never reached.
 */
package collections;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import app.contracts.KCallable;
import kotlin.jvm.functions.Function2;

public final class DataStoreProperty extends PropertyReference implements Function2 {
    @Override
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second) {
        invokeSynthetic();
        throw null;
    }

    public DataStoreProperty(java.lang.Class owner) {
        // Flag 0 marks a member rather than a top-level property, so getOwnerContainer returns a
        // ClassReference. The receiver is the shared ObjectSingleton.
        super(ObjectSingleton.INSTANCE, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }


    @Override
    public final KCallable compute() {
        return this;
    }

    public final void invokeSynthetic() {
        if (!this.reflectionDisabled) {
            KCallable reflectedProperty = this.getReflected();
            // Because compute returns this and reflectionDisabled is false, this throw is the path
            // taken on every invoke.
            if (reflectedProperty == this) {
                throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            } else {
                ((DataStoreProperty) reflectedProperty).invokeSynthetic();
            }
        } else {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
    }
}
