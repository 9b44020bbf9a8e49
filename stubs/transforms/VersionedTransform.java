// Stand-in for Firebase Crashlytics internal versioned settings transform (CrashlyticsController)
package transforms;

import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsTransform;

public class VersionedTransform implements SettingsTransform {
    public VersionedTransform(int kind) {
    }

    @Override
    public AppSettings parse(VersionedTransform clock, JSONObject json) {
        return null;
    }
}
