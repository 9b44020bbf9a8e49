// Stand-in for Google Mobile Ads SDK internal IObjectWrapper (TaskRunnable case 19)
package adsbinding;

public class AdsBinder {
}
