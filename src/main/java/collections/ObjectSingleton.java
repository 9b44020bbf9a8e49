package collections;

import java.io.Serializable;

/**
 * Serializable object with one shared INSTANCE, used as the receiver of DataStoreProperty.
 */
public final class ObjectSingleton implements Serializable {
    public static final ObjectSingleton INSTANCE = new ObjectSingleton();
}
