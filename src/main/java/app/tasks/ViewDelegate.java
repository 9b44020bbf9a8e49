/*
 * Adapts touch forwarding to two popup owners chosen by mode: mode 0 drives an overflow button's
 * menu presenter, and any other mode drives a spinner whose dropdown is held in extra. getAction,
 * performAction and canPerformAction all switch on the same mode, so view and extra must match it.
 */
package app.tasks;

import android.view.View;

import menu.MenuPopup;
import menu.ShowableMenu;

public final class ViewDelegate
        extends TouchForwarder {
    public final int mode;
    public final Object extra;
    public final View view;

    public ViewDelegate(View view, View forwardingView, Object extra, int mode) {
        super(forwardingView);
        this.mode = mode;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final ShowableMenu getAction() {
        switch (this.mode) {
            default: {
                return (SpinnerDropdown) this.extra;
            }
            case 0: {
                // Null until the presenter has recorded an overflow popup, as TaskRunnable case 0
                // does.
                MenuPopup popup = ((OverflowButton) this.view).presenter.overflowPopup;
                if (popup == null) {
                    return null;
                }
                return popup.getPopup();
            }
        }
    }

    @Override
    public final boolean performAction() {
        int currentMode = this.mode;
        View view = this.view;
        switch (currentMode) {
            default: {
                PopupSpinner spinner = (PopupSpinner) view;
                // Shows the dropdown only if it is not already showing, yet reports true either
                // way.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.popup.show(textDirection, textAlignment);
                }
                return true;
            }
            case 0: {
                ((OverflowButton) view).presenter.showOverflowMenu();
                return true;
            }
        }
    }

    @Override
    public final boolean canPerformAction() {
        int currentMode = this.mode;
        boolean result = true;
        switch (currentMode) {
            default: {
                // The inherited result is ignored; spinners always report true.
                super.canPerformAction();
                return true;
            }
            case 0: 
        }
        MenuBarPresenter presenter = ((OverflowButton) this.view).presenter;
        // Stopping is refused while an open request is still pending
        if (presenter.postedOpenRunnable != null) {
            result = false;
        } else {
            presenter.hideOverflowMenu();
        }
        return result;
    }
}
