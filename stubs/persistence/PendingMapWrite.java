// Stand-in for a library internal pending key-value write (k_2 case 17)
package persistence;

public class PendingMapWrite {
    public Object scheduledTask;
    public Object markedStore;
    public Object target;
    public boolean writeFlag;
}
