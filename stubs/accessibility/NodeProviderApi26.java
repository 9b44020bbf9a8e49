// Stand-in for androidx.core internal API 26 accessibility node provider (CrashlyticsController)
package accessibility;

public class NodeProviderApi26 extends NodeProvider {
    public NodeProviderApi26(Object compat) {
        super(compat);
    }
}
