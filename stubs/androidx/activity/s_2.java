// Stand-in for androidx.activity internal FullyDrawnReporter piece (l_2, o_2)
package androidx.activity;

public class s_2 {
    public final Object a = new Object();
    public boolean b;

    public s_2(Object executor, Object reportFullyDrawn) {
    }
}
