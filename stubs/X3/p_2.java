// Stand-in for Kotlin coroutines internal interface X3.p_2 (joined by d4.d_2)
package X3;

public interface p_2 {
}
