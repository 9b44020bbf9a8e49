// Stand-in for appcompat internal ActionMenuPresenter (ViewDelegate, TaskRunnable case 0)
package app.tasks;

import menu.MenuModel;

public class MenuBarPresenter {
    public MenuModel menu;
    public Object menuView;
    public OverflowMenuPopup overflowPopup;
    public Object postedOpenRunnable;

    public void showOverflowMenu() {
    }

    public void hideOverflowMenu() {
    }
}
