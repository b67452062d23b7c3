/*
 * Builds one non-blocking StatsD client from the configured host and port, forwards gauge and
 * distribution values to it unchanged, and closes it when the container destroys the singleton.
 */
package io.calrovo.metrics.lib;

import com.timgroup.statsd.NonBlockingStatsDClientBuilder;
import com.timgroup.statsd.StatsDClient;

import io.micronaut.context.annotation.Value;

import jakarta.annotation.PreDestroy;
import jakarta.inject.Singleton;

/**
 * Sends metrics to the StatsD agent at metrics.statsd.host and metrics.statsd.port.
 */
@Singleton
public class MetricClient {

  private final StatsDClient statsd;

  public MetricClient(@Value("${metrics.statsd.host:localhost}") String host,
      @Value("${metrics.statsd.port:8125}") int port) {
    // Host falls back to localhost and port to 8125 when the properties are unset; the test
    // overrides the port with its own socket.
    statsd = new NonBlockingStatsDClientBuilder().hostname(host).port(port).build();
  }

  public void gauge(String metric, long value) {
    statsd.gauge(metric, value);
  }

  public void distribution(String metric, long value) {
    statsd.distribution(metric, value);
  }

  @PreDestroy
  public void close() {
    statsd.close();
  }
}
