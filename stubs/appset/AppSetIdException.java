// Stand-in for Play services internal app set ID exception (TaskRunnable default case)
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
