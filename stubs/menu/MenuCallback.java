// Stand-in for appcompat internal MenuBuilder.Callback (TaskRunnable case 0)
package menu;

public interface MenuCallback {
    void onModeChange(MenuModel menu);
}
