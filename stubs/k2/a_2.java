// Stand-in for material internal insets listener (BottomSheetDialog)
package k2;

public class a_2 {
    public a_2(Object dialog) {
    }
}
