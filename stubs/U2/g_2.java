// Stand-in for a Play Core internal: the completion listener added to the launched review flow's task; it acts on nothing.
package U2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class g_2 implements OnCompleteListener {
   @Override
   public final void onComplete(Task task) {
   }
}
