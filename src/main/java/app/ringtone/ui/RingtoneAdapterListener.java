package app.ringtone.ui;

/**
 * The screen that receives a RingtoneAdapter's row taps; RingtoneViewHolder hands them to it.
 */
public interface RingtoneAdapterListener {
}
