// Stand-in for a library internal flag store (p_2 case 15)
package settings;

public class FlagStore {
    public void putFlag(String key, Boolean value) {
    }
}
