/*
 * Starts the HTTP server. It builds a VertxHttpRecorder from the same configuration mappings as
 * the other recorder steps and calls startServer. That call receives the Vert.x supplier from
 * "proxykey73", the shutdown context, a supplier from "proxykey45", NORMAL launch mode, four fixed
 * boolean flags and an empty filter list. deploy_0 declares IOException, and deploy rethrows it
 * unchecked.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

// Recorded startup step that starts the HTTP server.
public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // deploy has no throws clause, so the checked IOException from deploy_0 cannot pass
        // through it. It is rethrown wrapped in UncheckedIOException, with the original as its
        // cause.
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void deploy_0(final StartupContext context, final Object[] methodParameters) throws java.io.IOException {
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
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        // No filters are passed to startServer; the three filters built in the finalizeRouter step
        // go into a different list.
        final java.util.List filters = new java.util.ArrayList();
        final Object vertxSupplier = context.getValue("proxykey73");
        // Like the value registry, the shutdown context is read by its class name and must have
        // been stored by an earlier step.
        final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        final Object supplier = context.getValue("proxykey45");
        // The four boolean literals are told apart only by position, so reordering them still
        // compiles but changes which flag gets which value.
        recorder.startServer((java.util.function.Supplier) vertxSupplier, (io.quarkus.runtime.ShutdownContext) shutdownContext, io.quarkus.runtime.LaunchMode.NORMAL, false, true, (java.util.function.Supplier) supplier, filters, false, true);
    }

    /**
     * Returns a zero-length array, which deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
