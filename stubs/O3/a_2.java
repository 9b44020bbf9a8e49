// Stand-in for Kotlin runtime internal marker interface O3.a_2 (joined by d4.c_2)
package O3;

public interface a_2 {
}
