// Stand-in for Firebase Crashlytics internal default settings transform (CrashlyticsController)
package transforms;

import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsTransform;

public class DefaultTransform implements SettingsTransform {
    public DefaultTransform(int kind) {
    }

    @Override
    public AppSettings parse(VersionedTransform clock, JSONObject json) {
        return null;
    }
}
