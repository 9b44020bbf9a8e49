// Stand-in for Firebase analytics-connector internal event listener adapter (ListenerRegistry)
package listeners;

public class EventListenerAdapter {
    public EventListenerAdapter(int kind, Object listener) {
    }
}
