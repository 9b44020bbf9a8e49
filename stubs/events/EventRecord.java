// Stand-in for a library internal event record (TaskRunnable case 7)
package events;

public class EventRecord {
}
