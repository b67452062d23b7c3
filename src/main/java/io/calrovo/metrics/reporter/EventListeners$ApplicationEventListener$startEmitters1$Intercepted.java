/*
 * Passes the application's startup event on to EventListeners: each ApplicationStartupEvent looks
 * up the EventListeners bean in the bean context and calls its startEmitters with the event. The
 * constructor keeps only the bean context; the resolution context, qualifier, interceptor list and
 * registry are accepted but not stored.
 */
package io.calrovo.metrics.reporter;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.runtime.event.ApplicationStartupEvent;

import java.util.List;

/**
 * Listens for the application's start and hands the event to {@link EventListeners#startEmitters}.
 */
public class EventListeners$ApplicationEventListener$startEmitters1$Intercepted implements ApplicationEventListener<ApplicationStartupEvent> {

  private final BeanContext beanContext;

  public EventListeners$ApplicationEventListener$startEmitters1$Intercepted(BeanResolutionContext beanResolutionContext,
      BeanContext beanContext, Qualifier qualifier, List<BeanRegistration<Interceptor>> interceptors,
      InterceptorRegistry interceptorRegistry) {
    this.beanContext = beanContext;
  }

  @Override
  public void onApplicationEvent(ApplicationStartupEvent event) {
    // EventListeners is looked up when the event arrives rather than held in a field.
    beanContext.getBean(EventListeners.class).startEmitters(event);
  }
}
