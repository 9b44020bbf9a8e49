// Stand-in for androidx.activity internal ComponentActivity piece (dispatchers, app.bridge contracts)
package androidx.activity;

import android.app.Activity;

public class q_2 extends Activity {
    public static int P;

    public Object C_3;
    public Lazy D;
    public Registry x;

    public static class Lazy {
        public Object a() {
            return null;
        }
    }

    public static class Registry {
        public void a(Object observer) {
        }
    }
}
