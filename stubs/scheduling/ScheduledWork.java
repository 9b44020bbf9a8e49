// Stand-in for a library internal scheduled work item (k_2 case 9)
package scheduling;

public class ScheduledWork {
    public Object executor;
}
