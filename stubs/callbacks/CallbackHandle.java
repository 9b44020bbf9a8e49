// Stand-in for Firebase analytics-connector internal listener handle (ListenerRegistry)
package callbacks;

public class CallbackHandle {
    public CallbackHandle(Object registry, String origin, int kind) {
    }
}
