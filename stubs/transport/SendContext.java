// Stand-in for Firebase datatransport internal TransportContext (p_2 default case)
package transport;

public class SendContext {
}
