// Stand-in for Google Mobile Ads SDK internal ad request data (TaskRunnable case 24)
package adsclient;

public class AdRequestData {
}
