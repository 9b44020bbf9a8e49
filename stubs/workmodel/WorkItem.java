// Stand-in for WorkManager internal WorkSpec (TaskRunnable case 9)
package workmodel;

public class WorkItem {
    public String id;
}
