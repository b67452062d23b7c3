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
import io.micronaut.runtime.event.ApplicationStartupEvent;
import io.micronaut.runtime.event.annotation.EventListener;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition.
 * (Compiled Bean Definition)
 *
 * Bean definition for the startEmitters event listener adapter of {@link EventListeners}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[] {
          new DefaultAnnotationMetadata(
      Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false,
      false
    ),
    new DefaultAnnotationMetadata(
      Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.aop.Adapter", Map.of("value", applicationEventListenerClassValue()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.aop.Adapter", Map.of("value", applicationEventListenerClassValue()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
      false,
      false
    ),
});
  
  private static Throwable $FAILURE;
  
  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  
  private static  Map $TYPE_ARGUMENTS;
  
  private static $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition$Exec $EXEC;
  
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
  
  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          EventListeners$ApplicationEventListener$startEmitters1$Intercepted.class,
          "<init>",
          new Argument[] {
          Argument.of(BeanResolutionContext.class, "$beanResolutionContext"), 
              Argument.of(BeanContext.class, "$beanContext"), 
              Argument.of(Qualifier.class, "$qualifier", new DefaultAnnotationMetadata(
                Map.of("jakarta.annotation.Nullable", Map.of()),
                Map.of(),
                Map.of(),
                Map.of("jakarta.annotation.Nullable", Map.of()),
                Map.of(),
                false,
                false
              ), null), 
              Argument.of(List.class, "$interceptors", new DefaultAnnotationMetadata(
                Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[] {})),
                Map.of(),
                Map.of(),
                Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[] {})),
                Map.of(),
                false,
                false
              ),
              new Argument[] {
                  Argument.of(BeanRegistration.class, "E", null,
                          new Argument[] {
                          Argument.of(Interceptor.class, "T"), 
                              }
                      ),
                  }), 
              Argument.of(InterceptorRegistry.class, "$interceptorRegistry"), 
              },
          new DefaultAnnotationMetadata(
      Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.aop.Adapter", Map.of("value", applicationEventListenerClassValue()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.aop.Adapter", Map.of("value", applicationEventListenerClassValue()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
      false,
      false
    )
        );
      $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[] {
      Argument.of(ApplicationStartupEvent.class, "E"), 
      });
      $EXEC = new $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition$Exec();
    } catch(Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
      $EXEC = null;
      $TYPE_ARGUMENTS = null;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false
    );
    DefaultAnnotationMetadata.registerAnnotationType(eventListenerClassValue());
  }
  
  public Object instantiate(BeanResolutionContext beanResolutionContext,
      BeanContext beanContext) {
    EventListeners$ApplicationEventListener$startEmitters1$Intercepted bean = new EventListeners$ApplicationEventListener$startEmitters1$Intercepted(beanResolutionContext,
    	beanContext, 
    	(Qualifier) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 2, null), 
    	(List) super.getBeanRegistrationsForConstructorArgument(beanResolutionContext, beanContext, 3, ((AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR).arguments[3].getTypeParameters()[0].getTypeParameters()[0], Qualifiers.<BeanRegistration<Interceptor>>byInterceptorBinding(((AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR).arguments[3].getAnnotationMetadata())), 
    	(InterceptorRegistry) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 4, null));
    return inject(beanResolutionContext, beanContext, bean);
  }
  
  @Override
  public Object inject(BeanResolutionContext beanResolutionContext, BeanContext beanContext,
      Object instance) {
    return super.inject(beanResolutionContext, beanContext, instance);
  }
  
  static AnnotationClassValue applicationEventListenerClassValue() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }
  
  static AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
  
  static AnnotationClassValue eventListenerClassValue() {
    try {
      return new AnnotationClassValue(EventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.runtime.event.annotation.EventListener");
    }
  }
  
  public $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition() {
    this(EventListeners$ApplicationEventListener$startEmitters1$Intercepted.class, $CONSTRUCTOR);
  }
  
  @SuppressWarnings("unchecked")
  protected $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition(
      Class<?> $beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super($beanType, constructor, $ANNOTATION_METADATA, null, null, null, $EXEC, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }
  
  public BeanDefinition load() {
    return new $EventListeners$ApplicationEventListener$startEmitters1$Intercepted$Definition();
  }
  
  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }
  
  public boolean isEnabled(BeanContext beanContext,
      BeanResolutionContext resolutionContext) {
    return true;
  }
}
