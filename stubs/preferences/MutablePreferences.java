// Stand-in for androidx DataStore internal MutablePreferences (map and frozen flag the lambdas use)
package preferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MutablePreferences extends Preferences {
    public final Map<Object, Object> preferencesMap;
    /**
     * Nothing here checks it; real DataStore throws on frozen writes.
     */
    public final AtomicBoolean frozen;

    public MutablePreferences(Map<Object, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }
}
