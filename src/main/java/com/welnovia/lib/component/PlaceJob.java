package com.welnovia.lib.component;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** The stub job service of the guests' jobs; no guest job runs on this host, so each ends at once. */
public class PlaceJob extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
