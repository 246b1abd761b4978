/*
 * Supplies the bean container with its full bean list and the names of the qualifiers in use.
 * Three beans are built directly by constructor or method reference; the rest go through
 * synthetic, whose supplier defers to a creation function that the startup registers under the
 * bean's identifier. Those beans can therefore only be created once the startup has filled that
 * registry. Each bean carries its own qualifier set, and the container tells beans of the same
 * type apart, such as the two event loop groups, by qualifier alone.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.value.registry.ValueRegistry;
import io.quarkus.vertx.http.HttpServer;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Named;

import org.eclipse.microprofile.context.ThreadContext;

/**
 * The bean container's components: the qualifiers in use, the beans the health handlers and the
 * REST deployment look up, and one bean for each synthetic bean the startup registers with a value.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Qualifiers for a plain bean: Default plus Any. Set.of makes the set unmodifiable, so the
     * three beans that share it cannot alter it.
     */
    private static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Every identifier added below is distinct, and for each synthetic bean it must equal the
        // key its creation function is registered under.
        List<InjectableBean<?>> beans = new ArrayList<>();
        // Created through its no-argument constructor, so unlike the synthetic beans it needs
        // nothing from the startup registry.
        beans.add(new SyntheticBean<>("io_smallrye_health_SmallRyeHealthReporter", SmallRyeHealthReporter.class, DEFAULT,
                SmallRyeHealthReporter::new));
        beans.add(new SyntheticBean<>("io_quarkus_vertx_http_runtime_CurrentVertxRequest", CurrentVertxRequest.class, DEFAULT,
                CurrentVertxRequest::new));
        // The managed executor's creation function looks this bean up.
        beans.add(new SyntheticBean<>("org_eclipse_microprofile_context_ThreadContext", ThreadContext.class, DEFAULT,
                new SmallRyeContextPropagationProvider()::getAllThreadContext));
        // The boss and main groups share the type EventLoopGroup and neither carries Default, so
        // only BossEventLoopGroup or MainEventLoopGroup selects one of them, and an unqualified
        // injection point matches neither.
        beans.add(synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE));
        beans.add(synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE));
        beans.add(synthetic("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                TlsConfigurationRegistry.class, Default.Literal.INSTANCE));
        // The command line arguments bean is typed String[] and qualified with
        // CommandLineArguments through an anonymous AnnotationLiteral subclass.
        beans.add(synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                String[].class, new AnnotationLiteral<CommandLineArguments>() {
                }));
        beans.add(synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                Router.class, Default.Literal.INSTANCE));
        beans.add(synthetic("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",
                ValueRegistry.class, Default.Literal.INSTANCE));
        // Qualified only with VirtualThreads and not Default, so this executor is kept apart from
        // the default-qualified ScheduledExecutorService and managed executor.
        beans.add(synthetic("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                ExecutorService.class, VirtualThreads.Literal.INSTANCE));
        beans.add(synthetic(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                BasicAuthenticationMechanism.class, Default.Literal.INSTANCE));
        beans.add(synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                SmallRyeManagedExecutor.class, Default.Literal.INSTANCE));
        beans.add(synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                ScheduledExecutorService.class, Default.Literal.INSTANCE));
        beans.add(synthetic("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003",
                HttpServer.class, Default.Literal.INSTANCE));
        // Two Router beans exist, the Vert.x core one above and this Mutiny one; they differ in
        // type, so both can carry Default without conflict.
        beans.add(synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                io.vertx.mutiny.ext.web.Router.class, Default.Literal.INSTANCE));
        beans.add(synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                Vertx.class, Default.Literal.INSTANCE));
        beans.add(synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                JacksonSupport.class, Default.Literal.INSTANCE));
        // Fully qualified names of the qualifier annotations: those the beans above use (Any,
        // Default, the two event loop qualifiers, VirtualThreads and CommandLineArguments) plus
        // Named and the Initialized, BeforeDestroyed and Destroyed lifecycle qualifiers.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName(),
                BossEventLoopGroup.class.getName(), MainEventLoopGroup.class.getName(), VirtualThreads.class.getName(),
                CommandLineArguments.class.getName());
        // Only the bean list and the qualifier names carry content; every other argument is an
        // empty list, set or map, or a supplier of an empty list.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }

    /**
     * A bean whose instance the creation function registered under its identifier in
     * ArcRecorder.syntheticBeanProviders gives, looked up when the bean is first created.
     */
    private static <T> SyntheticBean<T> synthetic(String identifier, Class<T> type, Annotation qualifier) {
        // The lookup runs inside the supplier, so it happens when the bean is created, not when
        // this method runs. The creation function gets a fresh synthetic creational context with a
        // null parent and empty maps, and its result goes through Class.cast, which throws
        // ClassCastException when the registered value is not of the bean's type.
        Supplier<T> supplier = () -> type.cast(ArcRecorder.syntheticBeanProviders.get(identifier)
                .apply(new SyntheticCreationalContextImpl<>(new CreationalContextImpl<>(null), Map.of(), Map.of())));
        // Qualifiers are the given one plus Any; passing Any itself as the qualifier would make
        // Set.of throw IllegalArgumentException for a duplicate element.
        return new SyntheticBean<>(identifier, type, Set.of(qualifier, Any.Literal.INSTANCE), supplier);
    }
}
