// Stand-in for Firebase Crashlytics internal settings JSON transform (CrashlyticsController)
package settings;

import org.json.JSONObject;

import transforms.VersionedTransform;

public interface SettingsTransform {
    AppSettings parse(VersionedTransform clock, JSONObject json);
}
