// Stand-in for Play services internal IAccountAccessor (TaskRunnable cases 26, 27)
package account;

public interface AccountAccessor {
}
