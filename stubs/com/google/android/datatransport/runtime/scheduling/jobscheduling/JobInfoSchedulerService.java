// Stand-in for Firebase datatransport internal JobInfoSchedulerService (p_2 case 9)
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int x;
}
