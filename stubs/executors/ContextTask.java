// Stand-in for androidx.profileinstaller internal delayed task (p_2 case 5)
package executors;

import android.content.Context;

public class ContextTask implements Runnable {
    public ContextTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
