// Stand-in for Play services internal untracked service connection marker (ConnectionTracker)
package binding;

public interface UntrackedConnection {
}
