// Stand-in for androidx.fragment internal piece run by TaskRunnable case 6
package androidx.fragment.app;

public class b0_2 {
    public void c() {
    }
}
