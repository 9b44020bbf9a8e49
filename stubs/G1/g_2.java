// Stand-in for a Google Mobile Ads SDK internal (client logger) reached only by DelegatingAdListener's delegating form.
package G1;

public final class g_2 {
    public static void i(String message, Throwable t) {
    }
}
