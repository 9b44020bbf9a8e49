// Stand-in for Firebase components internal Provider (value source)
package inject;

public interface ValueProvider {
    Object get();
}
