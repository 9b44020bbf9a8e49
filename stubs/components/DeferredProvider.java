// Stand-in for Firebase components internal OptionalProvider (p_2 case 10)
package components;

import inject.ProviderHandler;

public class DeferredProvider {
    public static Object EMPTY;

    public Object delegate;
    public ProviderHandler pendingHandler;
}
