// Stand-in for Kotlin runtime internal property reference subclass (PropertyReferenceImpl's cast)
package properties;

import collections.PropertyReferenceImpl;

public abstract class PropertyReferenceSubclass extends PropertyReferenceImpl {
    public PropertyReferenceSubclass(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
