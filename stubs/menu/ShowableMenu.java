// Stand-in for appcompat internal ShowableListMenu (ViewDelegate)
package menu;

public interface ShowableMenu {
}
