// Stand-in for appcompat internal ForwardingListener (ViewDelegate)
package app.tasks;

import android.view.View;

import menu.ShowableMenu;

public abstract class TouchForwarder {
    public TouchForwarder(View source) {
    }

    public abstract ShowableMenu getAction();

    public abstract boolean performAction();

    public boolean canPerformAction() {
        return false;
    }
}
