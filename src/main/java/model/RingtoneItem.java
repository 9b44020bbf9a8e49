/*
 * One bundled tune for the list. The three row flags start false and are the only fields that can
 * change after construction.
 */
package model;

/**
 * A bundled raw tune: its title, duration label and raw resource id, with the list's row state.
 */
public final class RingtoneItem {
    public final String name;
    public final String duration;
    public final int resId;
    public boolean playing;
    public boolean favorite;
    public boolean liked;

    public RingtoneItem(String name, String duration, int resId) {
        this.name = name;
        this.duration = duration;
        this.resId = resId;
    }
}
