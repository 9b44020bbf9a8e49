// Stand-in for androidx.core internal accessibility node provider (CrashlyticsController)
package accessibility;

public class NodeProvider {
    public NodeProvider(Object compat) {
    }
}
