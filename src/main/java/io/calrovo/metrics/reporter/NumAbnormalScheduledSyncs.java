package io.calrovo.metrics.reporter;

import io.calrovo.metrics.lib.MetricClient;

/**
 * Gauge of the active connections that missed their schedule.
 */
public class NumAbnormalScheduledSyncs extends Emitter {

  public NumAbnormalScheduledSyncs(MetricClient client, MetricRepository db) {
    super(client, db, "num_abnormal_scheduled_syncs");
  }

  @Override
  protected void report(String metric) {
    client.gauge(metric, db.numberOfAbnormalScheduledSyncs());
  }
}
