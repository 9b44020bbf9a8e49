// Stand-in for Firebase analytics-connector internal AnalyticsConnector interface (ListenerRegistry)
package app.analytics;

public interface AnalyticsConnection {
}
