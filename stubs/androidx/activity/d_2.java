// Stand-in for androidx.activity internal fallback lambda (o_2)
package androidx.activity;

public class d_2 {
    public d_2(Object activity, int kind) {
    }
}
