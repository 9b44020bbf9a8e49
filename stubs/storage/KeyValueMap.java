// Stand-in for a library internal key-value map (k_2 case 17)
package storage;

import java.util.Map;

public class KeyValueMap {
    public Map values;
}
