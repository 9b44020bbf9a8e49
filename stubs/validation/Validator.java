// Stand-in for Play services internal Preconditions (TaskRunnable case 27)
package validation;

public class Validator {
    public static void checkNotNull(Object value) {
    }
}
