// Stand-in for Firebase analytics-connector internal "clx" origin listener (ListenerRegistry)
package listeners;

import callbacks.CallbackHandle;
import measurement.AnalyticsApi;

public class ClxOriginListener {
    public CallbackHandle listener;
    public AnalyticsApi api;
    public EventListenerAdapter adapter;
}
