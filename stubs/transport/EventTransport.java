// Stand-in for Firebase datatransport internal TransportImpl (p_2 default case)
package transport;

public class EventTransport {
    public Source source;

    public static class Source {
        public SendContext withPriority(priority.EventPriority priority) {
            return null;
        }
    }
}
