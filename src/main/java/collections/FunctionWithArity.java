package collections;

import kotlin.Function;

/**
 * Function type that reports how many parameters it takes through getArity.
 */
public interface FunctionWithArity extends Function {
    int getArity();
}
