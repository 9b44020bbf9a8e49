// Stand-in for material internal animation helper (BottomInsetsAnimator)
package q2;

public class a_2 {
    public static float c(float fraction, int start, int end) {
        return 0f;
    }
}
