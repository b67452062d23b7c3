package io.calrovo.metrics.reporter;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.jooq.DSLContext;

/**
 * Class Definition for MetricRepository.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MetricRepository$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(MetricRepository.class, "<init>", new Argument[]{Argument.of(DSLContext.class, "ctx")}, null);
        } catch (Throwable e) {
            $CONSTRUCTOR = null;
            $FAILURE = e;
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
		var ctx = (DSLContext) super.getBeanForConstructorArgument(resolutionContext, context, 0, null);
		MetricRepository bean = new MetricRepository(ctx);
		return this.inject(resolutionContext, context, bean);
    }

    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.inject(resolutionContext, context, bean);
    }

    public $MetricRepository$Definition() {
        this(MetricRepository.class, $CONSTRUCTOR);
    }

    /**
     * @param type The concrete type
     * @param constructor The constructor
     */
    protected $MetricRepository$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    @Override
    public BeanDefinition load() {
        return new $MetricRepository$Definition();
    }

    public boolean isEnabled(BeanContext context) {
        return true;
    }

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }
}
