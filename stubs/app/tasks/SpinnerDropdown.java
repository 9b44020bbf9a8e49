// Stand-in for appcompat internal spinner dropdown popup (ViewDelegate)
package app.tasks;

import menu.ShowableMenu;

public class SpinnerDropdown implements ShowableMenu {
}
