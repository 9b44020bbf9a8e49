// Stand-in for Kotlin runtime internal property getter interface (PropertyReferenceImpl)
package functions;

public interface PropertyGetter {
    Object getReceiverName();
}
