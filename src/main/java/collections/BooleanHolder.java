package collections;

import java.io.Serializable;

/**
 * Mutable, serializable boolean box whose toString prints the held value.
 */
public final class BooleanHolder implements Serializable {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
