// Stand-in for Google Mobile Ads SDK internal ObjectWrapper.unwrap (TaskRunnable case 19)
package adsbinding;

public class ObjectUnwrapper {
    public static Object unwrap(AdsBinder wrapper) {
        return null;
    }
}
