// Stand-in for Play services internal Task (CrashlyticsController)
package tasks;

public class PendingTask {
}
