// Stand-in for Play services internal Preconditions (null check)
package util;

public class NullGuard {
    public static void checkNotNull(Object value) {
    }
}
