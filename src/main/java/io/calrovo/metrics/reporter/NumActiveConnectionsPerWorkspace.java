package io.calrovo.metrics.reporter;

import io.calrovo.metrics.lib.MetricClient;

/**
 * Distribution of the number of active connections of each workspace that has any.
 */
public class NumActiveConnectionsPerWorkspace extends Emitter {

  public NumActiveConnectionsPerWorkspace(MetricClient client, MetricRepository db) {
    super(client, db, "num_active_connections_per_workspace");
  }

  @Override
  protected void report(String metric) {
    db.numberOfActiveConnectionsPerWorkspace().forEach(count -> client.distribution(metric, count));
  }
}
