// Stand-in for androidx.activity internal OnBackPressedDispatcher piece (o_2, p_2)
package androidx.activity;

public class D_2 {
    public D_2(Object fallback) {
    }
}
