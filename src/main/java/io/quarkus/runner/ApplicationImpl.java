/*
 * Starts the application in two phases that share one StartupContext. Loading the class installs
 * the configuration and runs the static steps, which set up the bean container and the REST
 * deployment. doStart then stores the value registry and the arguments and runs the runtime steps,
 * which set up logging, Vert.x, TLS, the router and the HTTP socket. Steps hand objects to each
 * other only through keys in the context, so a step that reads a key must come after the step that
 * puts it. doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runner.recorded.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ValueRegistryImpl;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.value.registry.RuntimeInfoProvider;
import io.smallrye.config.PropertiesConfigSourceLoader;

import java.util.ServiceLoader;

/**
 * The application: builds the config and runs the static-init steps when the class loads, then
 * runs the runtime steps in order on start.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both step arrays and by doStop; it is created in the static block only after the
     * configuration exists.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Marks the start of static initialisation for the startup time that doStart prints at its
        // end.
        Timing.staticInitStarted(false);
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Must come before any step: the steps read their settings through
        // ConfigProvider.getConfig and getConfigMapping, so each mapping they request has to be
        // registered in this builder. application.properties is loaded from the classpath with
        // ordinal 250.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder()
                .withSources(PropertiesConfigSourceLoader.inClassPath("application.properties", 250, classLoader))
                .withMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class)
                .withMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class)
                .withMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class)
                .withMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class)
                .withMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class)
                .withMapping(io.quarkus.runtime.ThreadPoolConfig.class)
                .withMapping(io.quarkus.runtime.LiveReloadConfig.class)
                .withMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class)
                .withMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class)
                .withMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class)
                .withMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class)
                .withMapping(io.quarkus.virtual.threads.VirtualThreadsConfig.class)
                .withMapping(io.quarkus.tls.runtime.config.TlsConfig.class)
                .withMapping(io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig.class)
                .build());
        STARTUP_CONTEXT = new StartupContext();
        StartupTask[] steps = {
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new VertxProcessor$currentContextFactory166049300(),
                new JacksonProcessor$jacksonSupport1304410591(),
                new SmallRyeContextPropagationProcessor$buildStatic(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$initializeContainer643029769(),
                new ArcProcessor$notifyBeanContainerListeners1304312071(),
                new ResteasyReactiveProcessor$setupDeployment944680882(),
                new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038() };
        // Runs the static steps in array order. initializeContainer reads proxykey3 and publishes
        // proxykey5, notifyBeanContainerListeners turns that into proxykey7, setupDeployment reads
        // proxykey7 and publishes proxykey112, and addDefaultAuthFailureHandler reads proxykey112.
        // An exception from any step aborts the rest and fails class initialisation.
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any runtime step runs, so that steps can fetch the registry from the
        // context.
        STARTUP_CONTEXT.putValue("io.quarkus.value.registry.ValueRegistry", getValueRegistry());
        // The HTTP server's information, among others, is read from the registry once registered.
        for (RuntimeInfoProvider provider : ServiceLoader.load(RuntimeInfoProvider.class)) {
            provider.register(getValueRegistry(), ValueRegistryImpl.ConfigRuntimeSource.runtimeSource());
        }
        // Set before the runtime steps, which can read the arguments from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        StartupTask[] steps = {
                new LoggingResourceProcessor$setupLoggingRuntimeInit1072790680(),
                new ValueRegistryProcessor$valueRegistry295811999(),
                new ValueRegistryProcessor$runtimeInfo1469417849(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new HttpSecurityProcessor$initBasicAuth285971087(),
                new VertxCoreProcessor$eventLoopCount141325562(),
                new VertxCoreProcessor$dontPropagateCdiContext731300267(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers911410617(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VirtualThreadsProcessor$setup1414761027(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new VertxCoreProcessor$build216427889(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new CertificatesProcessor$initializeCertificate829381569(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$cors1160642915(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new VertxHttpProcessor$initializeRouter1170558285(),
                new VertxHttpProcessor$finalizeRouter1664818879(),
                new VertxHttpProcessor$openSocket1873327713(),
                new ShutdownListenerBuildStep$setupShutdown1533204416() };
        // Order matters here as well: logging is configured first, VertxCoreProcessor.build runs
        // before initializeCertificate reads proxykey73, initBasicAuth publishes proxykey50 before
        // SyntheticBeansProcessor.initRuntime, and finalizeRouter comes before setupShutdown reads
        // proxykey130. A failing step stops the ones after it, including openSocket.
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
        Timing.printStartupTime(getName(), null, "3.33.2",
                "cdi, rest, rest-jackson, smallrye-context-propagation, smallrye-health, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // Closes the startup context that both phases of steps used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return null;
    }
}
