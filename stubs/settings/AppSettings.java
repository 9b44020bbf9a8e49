// Stand-in for Firebase Crashlytics internal settings (CrashlyticsController)
package settings;

public class AppSettings {
}
