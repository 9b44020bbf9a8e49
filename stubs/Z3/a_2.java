// Stand-in for Kotlin runtime internal marker interface Z3.a_2 (range island iterators)
package Z3;

public interface a_2 {
}
