/*
 * Assembles the final request pipeline from values that earlier steps left in the startup context.
 * It creates the graceful-shutdown filter and stores it, then hands the main and framework routers
 * to mountFrameworkRouter with the "/q/" prefix. Next it builds a list of three filters, a plain
 * handler, the CORS handler and a failure handler, each with its priority. Finally it reads back
 * the routers, body handler, shutdown filter, executor and other entries and passes them, with
 * empty lists and optionals, to recorder.finalizeRouter. Each key read here must already be
 * stored, for example "proxykey79", "proxykey80" and "proxykey128" by the router steps,
 * "proxykey52" by the body-handler step and "proxykey123" by the CORS step.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Consumer;

// Recorded startup step that installs the filters and finalizes the routers.
public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] methodParameters) {
        final io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        final io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = (io.quarkus.vertx.http.runtime.VertxHttpConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        final io.quarkus.vertx.http.runtime.management.ManagementConfig managementConfig = (io.quarkus.vertx.http.runtime.management.ManagementConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.shutdown.ShutdownConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        final Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        final io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);
        final io.quarkus.runtime.RuntimeValue managementConfigValue = new io.quarkus.runtime.RuntimeValue(managementConfig);
        final io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        final io.quarkus.runtime.RuntimeValue valueRegistryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
        // The same recorder instance builds the shutdown filter, performs the mount and makes the
        // final finalizeRouter call.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
        // The filter is stored here and later read back from "proxykey130", so finalizeRouter
        // receives whatever that key holds at that point.
        context.putValue("proxykey130", gracefulShutdownFilter);
        final Object mountRouter = context.getValue("proxykey79");
        final Object mountFrameworkRouter = context.getValue("proxykey128");
        // "proxykey79" holds the main router and "proxykey128" the framework router. The "/q/"
        // prefix matches the one passed to finalizeRouter below and the "/q/" in the health route
        // names.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) mountRouter, (io.quarkus.runtime.RuntimeValue) mountFrameworkRouter, "/q/");
        // The capacity of 3 matches the three filters added below.
        final java.util.List filters = new java.util.ArrayList(3);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // The first two filters are flagged false; only the third is flagged as a failure handler.
        filter.setFailureHandler(false);
        final Object filterHandler = context.getValue("proxykey47");
        filter.setHandler((io.vertx.core.Handler) filterHandler);
        // The three priorities are the only ordering data the filters carry. Changing one moves
        // that filter relative to the others.
        filter.setPriority(199);
        filters.add(filter);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        final Object corsHandler = context.getValue("proxykey123");
        corsFilter.setHandler((io.vertx.core.Handler) corsHandler);
        // This priority comes from a SecurityHandlerPriorities constant rather than a literal, so
        // the filter moves if that constant changes.
        corsFilter.setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.CORS);
        filters.add(corsFilter);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter failureFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // This is the only filter flagged true.
        failureFilter.setFailureHandler(true);
        final Object failureHandler = context.getValue("proxykey126");
        failureFilter.setHandler((io.vertx.core.Handler) failureHandler);
        failureFilter.setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        filters.add(failureFilter);
        // Stays empty; it is the second filter list handed to finalizeRouter.
        final java.util.List secondFilters = new java.util.ArrayList();
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = (io.quarkus.runtime.LiveReloadConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        // This one empty Optional fills both Optional parameters of finalizeRouter.
        final java.util.Optional emptyOptional = java.util.Optional.empty();
        // A zero-length array, so no body conditions are supplied.
        final java.util.function.BooleanSupplier[] bodyConditions = new java.util.function.BooleanSupplier[0];
        final io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = (io.quarkus.runtime.logging.LogBuildTimeConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        final java.util.List extraItems = new java.util.ArrayList();
        // These values are cast only at the call below, so a value of the wrong type under a key
        // fails there with a ClassCastException.
        final Object defaultRouteHandler = context.getValue("proxykey121");
        final Object vertxSupplier = context.getValue("proxykey73");
        final Object httpRouter = context.getValue("proxykey79");
        final Object mutinyRouter = context.getValue("proxykey80");
        final Object frameworkRouter = context.getValue("proxykey128");
        final Object bodyHandler = context.getValue("proxykey52");
        final Object shutdownFilter = context.getValue("proxykey130");
        final Object executor = context.getValue("proxykey66");
        // Several arguments share a type, such as the three RuntimeValue routers, the two strings
        // "/" and "/q/", the null slots and emptyOptional, which is passed twice. Swapping any of
        // them still compiles, so positions must be kept exact.
        recorder.finalizeRouter((Consumer) defaultRouteHandler, filters, secondFilters, (java.util.function.Supplier) vertxSupplier, liveReloadConfig, emptyOptional, (io.quarkus.runtime.RuntimeValue) httpRouter, (io.quarkus.runtime.RuntimeValue) mutinyRouter, (io.quarkus.runtime.RuntimeValue) frameworkRouter, null, "/", "/q/", io.quarkus.runtime.LaunchMode.NORMAL, bodyConditions, (io.vertx.core.Handler) bodyHandler, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) shutdownFilter, (java.util.concurrent.Executor) executor, logBuildTimeConfig, null, null, extraItems, emptyOptional);
    }

    /**
     * Returns a zero-length array, which deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
