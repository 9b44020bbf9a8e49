// Stand-in for material internal bottom-sheet dismiss callback (BottomSheetDialog)
package app.ui.sheet;

public class g_2 {
    public g_2(int kind, Object dialog) {
    }
}
