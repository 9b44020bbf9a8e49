// Stand-in for Firebase datatransport internal TransportRuntime (p_2 default case)
package transport;

public class SenderRuntime {
    public Uploader uploader;

    /**
     * Gives null here, unlike datatransport's TransportRuntime, which throws when not yet
     * initialized.
     */
    public static SenderRuntime getInstance() {
        return null;
    }

    public static class Uploader {
        public void upload(SendContext context, int attempt) {
        }
    }
}
