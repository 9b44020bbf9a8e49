// Stand-in for Google Mobile Ads SDK internal service registry (TaskRunnable cases 21, 23)
package adsruntime;

public class AdsServices {
    public static AdsServices instance;

    public Object clock;
    public ErrorReporter errorReporter;

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}
