// Stand-in for Kotlin coroutines internal interface d4.e_2 (joined by d4.d_2)
package d4;

public interface e_2 {
}
