package io.calrovo.metrics.reporter;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.event.ApplicationShutdownEvent;
import io.micronaut.runtime.event.annotation.EventListener;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $EventListeners$ApplicationEventListener$stopEmitters2$Intercepted$Definition extends AbstractInitializableBeanDefinitionAndReference<EventListeners$ApplicationEventListener$stopEmitters2$Intercepted> {

  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[] {
        new DefaultAnnotationMetadata(Map.of(
            "jakarta.inject.Singleton",
            Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false,
            false),
        new DefaultAnnotationMetadata(Map.of(
            "io.micronaut.runtime.event.annotation.EventListener", Map.of(),
            "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClass()),
                "io.micronaut.context.annotation.DefaultScope",
                    Map.of("value", loadSingletonClass()),
                "io.micronaut.context.annotation.Executable", Map.of(),
                "io.micronaut.core.annotation.Indexes", Map.of("value",
                    new AnnotationValue[] {
                      new AnnotationValue("io.micronaut.core.annotation.Indexed",
                          Map.of("value", loadApplicationEventListenerClass()),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    })),
            Map.of("io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClass()),
                "io.micronaut.context.annotation.DefaultScope",
                    Map.of("value", loadSingletonClass()),
                "io.micronaut.context.annotation.Executable", Map.of(),
                "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
                      new AnnotationValue("io.micronaut.core.annotation.Indexed",
                          Map.of("value", loadApplicationEventListenerClass()),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    })),
            Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(),
                "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"),
                "io.micronaut.context.annotation.DefaultScope",
                    List.of("io.micronaut.aop.Adapter"),
                "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"),
                "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
            false,
            false)
      });

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

  private static final Throwable FAILURE;

  private static $EventListeners$ApplicationEventListener$stopEmitters2$Intercepted$Definition$Exec EXEC;

  private static Map TYPE_ARGUMENTS;

  static {
    Throwable t;
    try {
      CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          EventListeners$ApplicationEventListener$stopEmitters2$Intercepted.class,
          "<init>", new Argument[] {
              Argument.of(BeanResolutionContext.class, "$beanResolutionContext"),
              Argument.of(BeanContext.class, "$beanContext"),
              Argument.of(Qualifier.class, "$qualifier",
                  new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()),
                      Map.of(),
                      Map.of(),
                      Map.of("jakarta.annotation.Nullable", Map.of()),
                      Map.of(),
                      false,
                      false),
                  null),
              Argument.of(List.class, "$interceptors",
                  new DefaultAnnotationMetadata(Map.of(
                      "io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[] {})),
                      Map.of(),
                      Map.of(),
                      Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[] {})),
                      Map.of(),
                      false,
                      false),
                  Argument.of(BeanRegistration.class, "E", (AnnotationMetadata) null, Argument.of(Interceptor.class, "T"))),
              Argument.of(InterceptorRegistry.class, "$interceptorRegistry"),
          },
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
              false));
      TYPE_ARGUMENTS = Map.of(
          "io.micronaut.context.event.ApplicationEventListener",
          new Argument[] {
            Argument.of(ApplicationShutdownEvent.class, "E")
          });
      EXEC = new $EventListeners$ApplicationEventListener$stopEmitters2$Intercepted$Definition$Exec();
      t = null;
    } catch (Throwable e) {
      t = e;
      CONSTRUCTOR = null;
      EXEC = null;
      TYPE_ARGUMENTS = null;
    }
    FAILURE = t;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false);

  /**
   * Default constructor.
   */
  public $EventListeners$ApplicationEventListener$stopEmitters2$Intercepted$Definition() {
    this(EventListeners$ApplicationEventListener$stopEmitters2$Intercepted.class, CONSTRUCTOR);
  }

  /**
   * Param constructor.
   * @param beanType The bean type
   * @param constructor The method or field
   */
  protected $EventListeners$ApplicationEventListener$stopEmitters2$Intercepted$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null , null , null , EXEC , TYPE_ARGUMENTS , INFO , new Condition[0]  , new Condition[0]  , FAILURE);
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

  static AnnotationClassValue loadEventListenerClass() {
    try {
      return new AnnotationClassValue(EventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue( "io.micronaut.runtime.event.annotation.EventListener");
    }
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationType(loadEventListenerClass());
  }

  /**
   * Creates the intercepted bean for EventListeners.stopEmitters(ApplicationShutdownEvent).
   * @param beanResolutionContext The resolution context
   * @param beanContext The bean context
   *
   * @return The created bean instance
   */
  @Override
  public EventListeners$ApplicationEventListener$stopEmitters2$Intercepted instantiate(
      BeanResolutionContext beanResolutionContext,
      BeanContext beanContext) {
    EventListeners$ApplicationEventListener$stopEmitters2$Intercepted bean = new EventListeners$ApplicationEventListener$stopEmitters2$Intercepted(
        beanResolutionContext,
        beanContext,
        (Qualifier) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 2, null),
        (List) super.getBeanRegistrationsForConstructorArgument(beanResolutionContext, beanContext, 3,
            ((AbstractInitializableBeanDefinition.MethodReference) CONSTRUCTOR).arguments[3].getTypeParameters()[0].getTypeParameters()[0],
            Qualifiers.byInterceptorBinding(((AbstractInitializableBeanDefinition.MethodReference) CONSTRUCTOR).arguments[3].getAnnotationMetadata())),
        (InterceptorRegistry) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 4, null));
    return inject(beanResolutionContext, beanContext, bean);
  }

  /**
   * Injects the dependencies of the intercepted bean.
   * @param beanResolutionContext The resolution context
   * @param beanContext The bean context
   * @param bean The bean
   *
   * @return The bean instance with its dependencies injected
   */
  @Override
  public EventListeners$ApplicationEventListener$stopEmitters2$Intercepted inject(
      BeanResolutionContext beanResolutionContext,
      BeanContext beanContext,
      EventListeners$ApplicationEventListener$stopEmitters2$Intercepted bean) {
    return super.inject(beanResolutionContext, beanContext, bean);
  }

  public BeanDefinition load() {
    return new $EventListeners$ApplicationEventListener$stopEmitters2$Intercepted$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }
}
