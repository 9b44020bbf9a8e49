// Stand-in for Google Mobile Ads SDK internal log helper (TaskRunnable cases 23, 24)
package adlog;

public class AdLog {
    public static void warn(String message, Throwable error) {
    }

    public static void error(String message, Throwable error) {
    }
}
