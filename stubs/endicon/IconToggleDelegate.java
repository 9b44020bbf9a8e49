// Stand-in for material internal end-icon delegate (k_2 case 14)
package endicon;

public class IconToggleDelegate {
    public void setIconActive(boolean active) {
    }
}
