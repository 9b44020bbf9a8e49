// Stand-in for Kotlin runtime internal string-builder helper (PropertyReference.toString)
package text;

public final class Strings {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
