// Stand-in for WorkManager internal ListenableWorker.Result.retry (TaskRunnable case 12)
package workbase;

public class RetryResult {
}
