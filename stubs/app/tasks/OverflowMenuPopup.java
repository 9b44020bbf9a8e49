// Stand-in for appcompat internal overflow popup (ViewDelegate, TaskRunnable case 0)
package app.tasks;

import menu.MenuPopup;

public class OverflowMenuPopup extends MenuPopup {
}
