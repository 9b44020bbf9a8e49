// Stand-in for Firebase datatransport internal Logging tag helper (p_2 default case)
package logging;

public class LogTags {
    public static String makeTag(String suffix) {
        return null;
    }
}
