// Stand-in for Google Mobile Ads SDK internal ad request wrapper (TaskRunnable case 25)
package adview;

public class AdRequestWrapper {
    public Object request;
}
