// Stand-in for a library internal message callback (k_2 case 12)
package messaging;

public interface MessageCallback {
    void onMessage(int what, Object payload, boolean delivered);
}
