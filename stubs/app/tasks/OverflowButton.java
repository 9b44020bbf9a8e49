// Stand-in for appcompat internal overflow menu button (ViewDelegate)
package app.tasks;

import android.content.Context;
import android.view.View;

public class OverflowButton extends View {
    public MenuBarPresenter presenter;

    public OverflowButton(Context context) {
        super(context);
    }
}
