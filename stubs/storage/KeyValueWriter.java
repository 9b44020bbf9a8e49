// Stand-in for a library internal key-value writer (k_2 case 17)
package storage;

import java.util.Map;

public class KeyValueWriter {
    public void writeValues(String key, Map values, boolean flag) {
    }
}
