// Stand-in for androidx.core internal accessibility node info (CrashlyticsController)
package accessibility;

public class NodeInfo {
}
