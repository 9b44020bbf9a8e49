package collections;

import runtime.FunctionType;

public interface FunctionWithArity extends FunctionType {
    int getArity();
}
