/*
 * A fixed pair of display name and file path for one row of the saved list or the music list.
 */
package models;

/**
 * A created ringtone file: its name without extension and its absolute path.
 */
public final class RingtoneItem {
    public final String name;
    public final String path;

    public RingtoneItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
