// Stand-in for Firebase components internal Deferred handler (p_2 case 10)
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
