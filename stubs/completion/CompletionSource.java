// Stand-in for Play services internal TaskCompletionSource (TaskRunnable default case)
package completion;

public class CompletionSource {
    public Task task;

    public void setResult(Object result) {
    }

    public static class Task {
        public void setError(Exception error) {
        }
    }
}
