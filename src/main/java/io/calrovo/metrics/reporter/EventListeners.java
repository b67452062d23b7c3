package io.calrovo.metrics.reporter;

import io.micronaut.runtime.event.ApplicationShutdownEvent;
import io.micronaut.runtime.event.ApplicationStartupEvent;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs every emitter from the application's start to its stop.
 */
public class EventListeners {

  private static final long PERIOD_SECONDS = 15;

  private final List<Emitter> emitters;

  private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

  public EventListeners(List<Emitter> emitters) {
    this.emitters = emitters;
  }

  /**
   * Reports every metric at once, then every 15 seconds.
   * @param event The startup event
   */
  public void startEmitters(ApplicationStartupEvent event) {
    for (Emitter emitter : emitters) {
      executor.scheduleAtFixedRate(emitter::emit, 0, PERIOD_SECONDS, TimeUnit.SECONDS);
    }
  }

  /**
   * Stops the schedule; a second call does nothing more.
   * @param event The shutdown event
   */
  public void stopEmitters(ApplicationShutdownEvent event) {
    executor.shutdown();
  }
}
