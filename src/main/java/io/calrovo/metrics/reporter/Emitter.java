package io.calrovo.metrics.reporter;

import io.calrovo.metrics.lib.MetricClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One metric: runs its query and reports the result to the metric client under the metric's name.
 */
public abstract class Emitter {

  private static final Logger LOG = LoggerFactory.getLogger(Emitter.class);

  protected final MetricClient client;

  protected final MetricRepository db;

  private final String metric;

  protected Emitter(MetricClient client, MetricRepository db, String metric) {
    this.client = client;
    this.db = db;
    this.metric = metric;
  }

  /**
   * Reports the metric once. A failing query is logged, so that the later runs go on.
   */
  public void emit() {
    try {
      report(metric);
    } catch (RuntimeException e) {
      LOG.error("Could not report {}", metric, e);
    }
  }

  /**
   * Runs the query and reports its result.
   * @param metric The metric's name
   */
  protected abstract void report(String metric);
}
