// Stand-in for Firebase measurement internal API (ListenerRegistry)
package measurement;

import listeners.EventListenerAdapter;

public class AnalyticsApi {
    public void registerEventListener(EventListenerAdapter listener) {
    }
}
