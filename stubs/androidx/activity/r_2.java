// Stand-in for androidx.activity internal piece run by k_2 case 1
package androidx.activity;

public class r_2 {
    public static void b(r_2 target) {
    }
}
