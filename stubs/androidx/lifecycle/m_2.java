// Stand-in for androidx.lifecycle internal lifecycle event piece (k_2 case 5)
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
