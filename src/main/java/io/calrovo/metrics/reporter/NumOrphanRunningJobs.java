package io.calrovo.metrics.reporter;

import io.calrovo.metrics.lib.MetricClient;

/**
 * Gauge of the running jobs whose connection is not active.
 */
public class NumOrphanRunningJobs extends Emitter {

  public NumOrphanRunningJobs(MetricClient client, MetricRepository db) {
    super(client, db, "num_orphan_running_jobs");
  }

  @Override
  protected void report(String metric) {
    client.gauge(metric, db.numberOfOrphanRunningJobs());
  }
}
