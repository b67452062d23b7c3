package io.calrovo.metrics.reporter;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.event.ApplicationShutdownEvent;
import io.micronaut.runtime.event.ApplicationStartupEvent;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
final class $EventListeners$Definition$Exec extends AbstractExecutableMethodsDefinition {

  private static final AbstractExecutableMethodsDefinition.MethodReference[] METHOD_REFERENCES = {
    startEmittersReference(),
    stopEmittersReference()
  };

  private static final MethodReference startEmittersReference() {
    return new MethodReference(
        EventListeners.class,
        new AnnotationMetadataHierarchy($EventListeners$Definition.$ANNOTATION_METADATA,
            new DefaultAnnotationMetadata(Map.of(
                "io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.aop.Adapter",
                    Map.of("value", loadApplicationEventListenerClass()),
                    "io.micronaut.context.annotation.DefaultScope",
                        Map.of("value", loadSingletonClass()),
                    "io.micronaut.context.annotation.Executable", Map.of(),
                    "io.micronaut.core.annotation.Indexes",
                    Map.of("value", new AnnotationValue[] {
                        new AnnotationValue("io.micronaut.core.annotation.Indexed",
                            Map.of("value", loadApplicationEventListenerClass()),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    })),
                Map.of("io.micronaut.aop.Adapter",
                    Map.of("value", loadApplicationEventListenerClass()),
                    "io.micronaut.context.annotation.DefaultScope",
                        Map.of("value", loadSingletonClass()),
                    "io.micronaut.context.annotation.Executable", Map.of(),
                    "io.micronaut.core.annotation.Indexes",
                    Map.of("value", new AnnotationValue[] {
                        new AnnotationValue("io.micronaut.core.annotation.Indexed",
                            Map.of("value", loadApplicationEventListenerClass()),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    })),
                Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"),
                    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"),
                    "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"),
                    "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
                false,
                false)
        ),
        "startEmitters",
        Argument.VOID,
        new Argument[] {
          Argument.of(ApplicationStartupEvent.class, "event")
        },
        false, false);
  }

  static AnnotationClassValue loadApplicationEventListenerClass() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue( "io.micronaut.context.event.ApplicationEventListener");
    }
  }

  static AnnotationClassValue loadSingletonClass() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue( "jakarta.inject.Singleton");
    }
  }

  private static final MethodReference stopEmittersReference() {
    return new MethodReference(
        EventListeners.class,
        new AnnotationMetadataHierarchy($EventListeners$Definition.$ANNOTATION_METADATA,
            new DefaultAnnotationMetadata(Map.of(
                "io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.aop.Adapter",
                    Map.of("value", loadApplicationEventListenerClass()),
                    "io.micronaut.context.annotation.DefaultScope",
                        Map.of("value", loadSingletonClass()),
                    "io.micronaut.context.annotation.Executable", Map.of(),
                    "io.micronaut.core.annotation.Indexes",
                    Map.of("value", new AnnotationValue[] {
                        new AnnotationValue("io.micronaut.core.annotation.Indexed",
                            Map.of("value", loadApplicationEventListenerClass()),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    })),
                Map.of("io.micronaut.aop.Adapter",
                    Map.of("value", loadApplicationEventListenerClass()),
                    "io.micronaut.context.annotation.DefaultScope",
                        Map.of("value", loadSingletonClass()),
                    "io.micronaut.context.annotation.Executable", Map.of(),
                    "io.micronaut.core.annotation.Indexes",
                    Map.of("value", new AnnotationValue[] {
                        new AnnotationValue("io.micronaut.core.annotation.Indexed",
                            Map.of("value", loadApplicationEventListenerClass()),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    })),
                Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"),
                    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"),
                    "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"),
                    "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
                false,
                false)
        ),
        "stopEmitters",
        Argument.VOID,
        new Argument[] {
          Argument.of(ApplicationShutdownEvent.class, "event")
        },
        false, false);
  }

  /**
   * Default constructor.
   */
  public $EventListeners$Definition$Exec() {
    super(METHOD_REFERENCES);
  }

  @Override
  protected final Object dispatch(int methodIndex, Object target, Object[] arguments) {
    switch (methodIndex) {
      //startEmitters(ApplicationStartupEvent)
      case 0: {
        ((EventListeners)target).startEmitters((ApplicationStartupEvent)arguments[0]);
        return null;
      }
      //stopEmitters(ApplicationShutdownEvent)
      case 1: {
        ((EventListeners)target).stopEmitters((ApplicationShutdownEvent)arguments[0]);
        return null;
      }
      default: {
        throw unknownDispatchAtIndexException(methodIndex);
      }
    }
  }

  /**
   * The target methods for the bean.
   * @param methodIndex The method index
   *
   * @return The target method
   */
  @Override
  protected final Method getTargetMethodByIndex(int methodIndex) {
    switch (methodIndex) {
      //startEmitters(ApplicationStartupEvent)
      case 0: {
        return ReflectionUtils.getRequiredMethod(EventListeners.class, "startEmitters", ApplicationStartupEvent.class);
      }
      //stopEmitters(ApplicationShutdownEvent)
      case 1: {
        return ReflectionUtils.getRequiredMethod(EventListeners.class, "stopEmitters", ApplicationShutdownEvent.class);
      }
      default: {
        throw unknownDispatchAtIndexException(methodIndex);
      }
    }
  }
}
