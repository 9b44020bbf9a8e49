// Stand-in for Firebase analytics-connector internal "fiam" origin listener (ListenerRegistry)
package handlers;

import java.util.Set;

import callbacks.CallbackHandle;
import listeners.EventListenerAdapter;
import measurement.AnalyticsApi;

public class FiamOriginListener {
    public CallbackHandle listener;
    public AnalyticsApi api;
    public EventListenerAdapter adapter;
    public Set events;
}
