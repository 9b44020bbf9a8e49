// Stand-in for androidx.fragment internal helper piece (TaskRunnable case 5)
package androidx.fragment.app;

import java.util.ArrayList;

public class O_2 {
    public static void a(ArrayList views, int visibility) {
    }
}
