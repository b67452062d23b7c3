/*
 * Entry point that boots the Micronaut runtime with the command-line arguments.
 */
package io.calrovo.metrics.reporter;

import io.micronaut.runtime.Micronaut;

/**
 * Starts the metrics reporter.
 */
public class Application {

  public static void main(String[] args) {
    Micronaut.run(Application.class, args);
  }
}
