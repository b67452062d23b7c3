/*
 * Passes the application's shutdown event on to EventListeners: each ApplicationShutdownEvent
 * looks up the EventListeners bean in the bean context and calls its stopEmitters with the event.
 * The constructor keeps only the bean context; the resolution context, qualifier, interceptor list
 * and registry are accepted but not stored.
 */
package io.calrovo.metrics.reporter;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.runtime.event.ApplicationShutdownEvent;

import java.util.List;

/**
 * Listens for the application's stop and hands the event to {@link EventListeners#stopEmitters}.
 */
public class EventListeners$ApplicationEventListener$stopEmitters2$Intercepted implements ApplicationEventListener<ApplicationShutdownEvent> {

  private final BeanContext beanContext;

  public EventListeners$ApplicationEventListener$stopEmitters2$Intercepted(BeanResolutionContext beanResolutionContext,
      BeanContext beanContext, Qualifier qualifier, List<BeanRegistration<Interceptor>> interceptors,
      InterceptorRegistry interceptorRegistry) {
    this.beanContext = beanContext;
  }

  @Override
  public void onApplicationEvent(ApplicationShutdownEvent event) {
    // The schedule only stops if this reaches the same EventListeners instance whose executor
    // startEmitters filled.
    beanContext.getBean(EventListeners.class).stopEmitters(event);
  }
}
