// Stand-in for Kotlin reflection internal KProperty (type of the property-reference island)
package app.contracts;

public interface KProperty extends KCallable {
}
