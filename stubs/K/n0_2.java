// Stand-in for androidx.core internal window-insets animation (BottomInsetsAnimator)
package K;

public class n0_2 {
    public Impl a;

    public static class Impl {
        public float b() {
            return 0f;
        }

        public int c() {
            return 0;
        }
    }
}
