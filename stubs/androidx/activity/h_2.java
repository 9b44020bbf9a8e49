// Stand-in for androidx.activity internal lifecycle observer (o_2, p_2)
package androidx.activity;

public class h_2 {
    public h_2(Object activity, Object dispatcher) {
    }
}
