// Stand-in for androidx.concurrent internal AbstractResolvableFuture (p_2 case 14)
package futures;

public class AbstractResultFuture {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }
}
