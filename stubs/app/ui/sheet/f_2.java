// Stand-in for material internal accessibility-delegate lambda (BottomSheetDialog)
package app.ui.sheet;

public class f_2 {
    public f_2(int kind, Object target) {
    }
}
