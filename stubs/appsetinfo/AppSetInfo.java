// Stand-in for Play services internal AppSetIdInfo (TaskRunnable default case)
package appsetinfo;

public class AppSetInfo {
    public AppSetInfo(String id, int scope) {
    }
}
