// Stand-in for a library internal ListenableFuture (TaskRunnable case 12)
package futures;

public class PendingResult {
}
