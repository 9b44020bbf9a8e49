// Stand-in for Kotlin runtime internal DeclarationContainer (owner of a callable reference)
package collections;

public interface DeclarationContainer {
    Class getJClass();
}
