// Stand-in for Kotlin reflection internal KCallable (type of the callable-reference island)
package app.contracts;

public interface KCallable {
}
