// Stand-in for appcompat internal MenuBuilder (TaskRunnable case 0)
package menu;

public class MenuModel {
    public MenuCallback callback;
}
