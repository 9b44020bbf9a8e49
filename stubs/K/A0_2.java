// Stand-in for androidx.core internal window-insets type (bottom-sheet island)
package K;

public class A0_2 {
    public int d() {
        return 0;
    }
}
