// Stand-in for androidx.concurrent internal ResolvableFuture (p_2 case 14)
package threading;

import futures.AbstractResultFuture;

public class ResultFuture extends AbstractResultFuture {
    public static int FUTURE_CLASS_INIT;
}
