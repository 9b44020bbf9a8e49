// Stand-in for Kotlin coroutines internal interface d4.a_2 (joined by d4.c_2)
package d4;

public interface a_2 {
}
