// Stand-in for Play services internal SuccessContinuation (CrashlyticsController)
package tasks;

public interface SuccessStep {
    PendingTask handleAppSettings(Object appSettings);
}
