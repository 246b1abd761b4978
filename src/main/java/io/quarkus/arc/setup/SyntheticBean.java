/*
 * Adapts a supplier to the container's bean contract. It reports fixed metadata with singleton
 * scope, and it resolves instances by handing itself and the creational context to the container's
 * active singleton context.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

/**
 * A singleton bean of one type and qualifier set whose instance comes from a supplier.
 */
public class SyntheticBean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<T> type;
    private final Set<Annotation> qualifiers;
    private final Supplier<T> supplier;

    public SyntheticBean(String identifier, Class<T> type, Set<Annotation> qualifiers, Supplier<T> supplier) {
        this.identifier = identifier;
        this.type = type;
        this.qualifiers = qualifiers;
        this.supplier = supplier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return type;
    }

    @Override
    public Set<Type> getTypes() {
        // The bean is visible only as its declared class and as Object; no supertypes or
        // interfaces of that class are added.
        return Set.of(type, Object.class);
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        // Runs the supplier on every call and ignores the creational context.
        return supplier.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // Calls Arc.container() each time, so the Arc container must already be initialised before
        // any instance is requested.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
