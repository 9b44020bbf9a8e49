// Stand-in for a library internal future-completing callback (p_2 case 14)
package callbacks;

public class FutureCallbackHolder {
    public Object future;
}
