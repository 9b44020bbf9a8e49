// Stand-in for a library internal pending message (k_2 case 12)
package messaging;

public class PendingMessage {
    public MessageCallback callback;
    public int what;
    public Object payload;
}
