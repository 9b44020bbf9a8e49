package listeners;

/**
 * Implemented by RingtoneBaseActivity, the base of the app's screens; it declares no members.
 */
public interface ActivityListener {
}
