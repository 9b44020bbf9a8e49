// Stand-in for Firebase Crashlytics internal core controller (CrashlyticsController)
package reporting;

import java.util.concurrent.Executor;

public class ReportController {
    public Coordinator reportCoordinator;
    public Worker backgroundWorker;
    public Completion reportsHandled;

    public static void prepareReports(ReportController controller) {
    }

    public static class Coordinator {
        public void sendReports(Object token, Executor executor) {
        }
    }

    public static class Worker {
        public Executor executor;
    }

    public static class Completion {
        public void complete(Object result) {
        }
    }
}
