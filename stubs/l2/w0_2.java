// Stand-in for material internal colour helper (BottomSheetInsetsCallback)
package l2;

public class w0_2 {
    public static boolean q(int color) {
        return false;
    }
}
