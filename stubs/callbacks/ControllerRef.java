// Stand-in for Firebase Crashlytics internal controller holder (CrashlyticsController)
package callbacks;

public class ControllerRef {
    public Object controller;
}
