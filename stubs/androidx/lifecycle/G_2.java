// Stand-in for androidx.lifecycle internal process lifecycle owner piece (k_2 case 5)
package androidx.lifecycle;

public class G_2 {
    public static G_2 F;

    public int x;
    public int y;
    public boolean z;
    public boolean A;
    public Registry C;

    public static class Registry {
        public void i(m_2 event) {
        }
    }
}
