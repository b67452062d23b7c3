/*
 * Sends the number of jobs with status running as the gauge num_running_jobs each time emit runs.
 */
package io.calrovo.metrics.reporter;

import io.calrovo.metrics.lib.MetricClient;

/**
 * Gauge of the jobs that are running.
 */
public class NumRunningJobs extends Emitter {

  public NumRunningJobs(MetricClient client, MetricRepository db) {
    super(client, db, "num_running_jobs");
  }

  @Override
  protected void report(String metric) {
    client.gauge(metric, db.numberOfRunningJobs());
  }
}
