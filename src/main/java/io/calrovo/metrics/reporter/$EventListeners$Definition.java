package io.calrovo.metrics.reporter;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.event.annotation.EventListener;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Class Element: io.calrovo.metrics.reporter.EventListeners.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $EventListeners$Definition extends AbstractInitializableBeanDefinitionAndReference<EventListeners> {

  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(
      "jakarta.inject.Singleton",
      Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false,
      false);

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

  private static final Throwable FAILURE;

  private static $EventListeners$Definition$Exec EXEC;

  static {
    Throwable t;
    try {
      CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          EventListeners.class,
          "<init>", new Argument[] {
              Argument.of(List.class, "emitters", (AnnotationMetadata) null, Argument.of(Emitter.class, "E"))
          },
          null);
      EXEC = new $EventListeners$Definition$Exec();
      t = null;
    } catch (Throwable e) {
      t = e;
      CONSTRUCTOR = null;
      EXEC = null;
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
  public $EventListeners$Definition() {
    this(EventListeners.class, CONSTRUCTOR);
  }

  /**
   * Param constructor.
   * @param beanType The bean type
   * @param constructor The method or field
   */
  protected $EventListeners$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null , null , null , EXEC , null , INFO , new Condition[0]  , new Condition[0]  , FAILURE);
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
   * Creates the EventListeners bean with all emitter beans.
   * @param beanResolutionContext The resolution context
   * @param beanContext The bean context
   *
   * @return The created bean instance
   */
  @Override
  public EventListeners instantiate(BeanResolutionContext beanResolutionContext, BeanContext beanContext) {
    EventListeners bean = new EventListeners((List) super.getBeansOfTypeForConstructorArgument(beanResolutionContext, beanContext, 0,
        ((AbstractInitializableBeanDefinition.MethodReference) CONSTRUCTOR).arguments[0].getTypeParameters()[0],
        null));
    return inject(beanResolutionContext, beanContext, bean);
  }

  /**
   * Injects the dependencies of the EventListeners bean.
   * @param beanResolutionContext The resolution context
   * @param beanContext The bean context
   * @param bean The bean
   *
   * @return The bean instance with its dependencies injected
   */
  @Override
  public EventListeners inject(BeanResolutionContext beanResolutionContext, BeanContext beanContext, EventListeners bean) {
    return super.inject(beanResolutionContext, beanContext, bean);
  }

  public BeanDefinition load() {
    return new $EventListeners$Definition();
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
