// Stand-in for Firebase datatransport internal Priority (p_2 default case)
package priority;

public enum EventPriority {
    HIGHEST
}
