/*
 * Base for lambdas that records their parameter count and uses their first declared generic
 * interface as the string form.
 */
package collections;

import java.io.Serializable;

public abstract class LambdaBase implements FunctionWithArity, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final java.lang.String toString() {
        // A subclass must declare a function interface itself, because getGenericInterfaces lists
        // only directly declared interfaces and index 0 of an empty array throws.
        java.lang.String rendered = getClass().getGenericInterfaces()[0].toString();
        if (rendered.startsWith("kotlin.jvm.functions.")) {
            // drop the package prefix of the function interface
            rendered = rendered.substring(21);
        }
        return rendered;
    }
}
