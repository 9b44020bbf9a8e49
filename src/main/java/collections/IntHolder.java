package collections;

import java.io.Serializable;

/**
 * Mutable, serializable int box whose toString prints the held value.
 */
public final class IntHolder implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
