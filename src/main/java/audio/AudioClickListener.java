/*
 * Implemented by list screens. The position is the row's index in the adapter's list.
 */
package audio;

import models.RingtoneItem;

/**
 * Told when a row of the background-music list is tapped.
 */
public interface AudioClickListener {
    void onAudioClick(RingtoneItem audioFile, int position);
}
