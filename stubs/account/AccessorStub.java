// Stand-in for Play services internal IAccountAccessor stub statics (TaskRunnable case 27)
package account;

public class AccessorStub {
    public static int marker;
}
