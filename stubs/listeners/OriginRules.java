// Stand-in for Firebase analytics-connector internal origin rules (ListenerRegistry)
package listeners;

import java.util.Set;

public class OriginRules {
    public static Set blockedOrigins;
}
