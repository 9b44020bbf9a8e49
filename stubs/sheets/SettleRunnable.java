// Stand-in for material internal side-sheet settle runnable (k_2 case 13)
package sheets;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
    }
}
