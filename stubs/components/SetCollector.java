// Stand-in for Firebase components internal LazySet (p_2 case 11)
package components;

import java.util.Set;

public class SetCollector {
    public Set values;
    public Set pending;
}
