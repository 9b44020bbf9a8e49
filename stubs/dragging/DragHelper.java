// Stand-in for customview internal ViewDragHelper piece (k_2 case 13)
package dragging;

public class DragHelper {
    public boolean settleStep() {
        return false;
    }
}
