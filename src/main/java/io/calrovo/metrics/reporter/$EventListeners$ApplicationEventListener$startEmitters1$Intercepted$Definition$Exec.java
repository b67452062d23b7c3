package io.calrovo.metrics.reporter;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.event.ApplicationStartupEvent;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition$Exec.
 * (Compiled Bean Executable)
 *
 * Executable onApplicationEvent method of the startEmitters adapter for {@link EventListeners}.
 */
@Generated
final class $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final AbstractExecutableMethodsDefinition.MethodReference[] $METHODS_REFERENCES = 
      new AbstractExecutableMethodsDefinition.MethodReference[] {$metadata$onApplicationEvent()
  };
  private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$onApplicationEvent(
  ) {
      return new AbstractExecutableMethodsDefinition.MethodReference(ApplicationEventListener.class, 
new AnnotationMetadataHierarchy(new AnnotationMetadata[] { $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition.$ANNOTATION_METADATA, 
new DefaultAnnotationMetadata(
      Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[] {applicationStartupEventClassValue()}, "adaptedBean", new AnnotationClassValue[] {eventListenersClassValue()}, "adaptedMethod", "startEmitters")),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of()),
      Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[] {applicationStartupEventClassValue()}, "adaptedBean", new AnnotationClassValue[] {eventListenersClassValue()}, "adaptedMethod", "startEmitters")),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter")), 
      false,
      false
    ),
}), 
"onApplicationEvent", Argument.VOID,
      new Argument[] { Argument.ofTypeVariable(Object.class, "event", "E", null, null)			},
      true, false
    );
  }
  
  static AnnotationClassValue applicationStartupEventClassValue() {
    try {
      return new AnnotationClassValue(ApplicationStartupEvent.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.runtime.event.ApplicationStartupEvent");
    }
  }
  
  static AnnotationClassValue eventListenersClassValue() {
    try {
      return new AnnotationClassValue(EventListeners.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.metrics.reporter.EventListeners");
    }
  }
  
  static AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
  
  public $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition$Exec() {
    super($METHODS_REFERENCES);
  }
  
  protected final Object dispatch(int index, Object bean, Object[] args) {
    switch (index) {
      case 0: ((ApplicationEventListener) bean).onApplicationEvent(args[0]);
      return null;
      default: throw unknownDispatchAtIndexException(index);
    }
  }
  
  protected final Method getTargetMethodByIndex(int i) {
    switch (i) {
      case 0: return ReflectionUtils.getRequiredMethod(ApplicationEventListener.class, "onApplicationEvent", new Class[] {Object.class});
      default: throw unknownDispatchAtIndexException(i);
    }
  }
}
