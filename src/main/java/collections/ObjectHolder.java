package collections;

import java.io.Serializable;

/**
 * Mutable, serializable object box. Its toString prints the value, or "null" when nothing is held.
 */
public final class ObjectHolder implements Serializable {
    public Object value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
