/*
 * Builds the HTTP body handler and stores it in the shared startup context under "proxykey52",
 * where the finalizeRouter step reads it and passes it to recorder.finalizeRouter. The step loads
 * five configuration mappings and the value registry. It wraps the three run-time mappings and the
 * registry in RuntimeValue holders, builds a VertxHttpRecorder from them and asks it for the
 * handler. The recorder is created here and not stored, so the context entry is the only thing
 * this step leaves behind.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

// Recorded startup step that creates the HTTP body handler.
public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        // The step name is set on the context before deploy_0 runs, so it is already in place
        // while the handler is built.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] methodParameters) {
        // Each mapping is fetched under its prefix; the two build-time mappings reach the recorder
        // as they are, while the other three are wrapped first.
        final io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        final io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = (io.quarkus.vertx.http.runtime.VertxHttpConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        final io.quarkus.vertx.http.runtime.management.ManagementConfig managementConfig = (io.quarkus.vertx.http.runtime.management.ManagementConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.shutdown.ShutdownConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        // The registry is read by its class name, so an earlier step must have stored it under
        // that key.
        final Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        final io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);
        final io.quarkus.runtime.RuntimeValue managementConfigValue = new io.quarkus.runtime.RuntimeValue(managementConfig);
        final io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        final io.quarkus.runtime.RuntimeValue valueRegistryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
        final Object bodyHandler = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue).createBodyHandler();
        // This key links this step to finalizeRouter; renaming it here alone leaves that step
        // reading a different entry.
        context.putValue("proxykey52", bodyHandler);
    }

    /**
     * Returns a zero-length array, which deploy passes to deploy_0 as its parameter array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
