/*
 * Sends the number of jobs with status pending as the gauge num_pending_jobs each time emit runs.
 */
package io.calrovo.metrics.reporter;

import io.calrovo.metrics.lib.MetricClient;

/**
 * Gauge of the jobs that are pending.
 */
public class NumPendingJobs extends Emitter {

  public NumPendingJobs(MetricClient client, MetricRepository db) {
    super(client, db, "num_pending_jobs");
  }

  @Override
  protected void report(String metric) {
    client.gauge(metric, db.numberOfPendingJobs());
  }
}
