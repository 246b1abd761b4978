/*
 * Builds the CORS handler from the run-time HTTP configuration and stores it under "proxykey123".
 * The finalizeRouter step reads it from there and wraps it in a filter with the CORS priority.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

// Recorded startup step that creates the CORS handler.
public class VertxHttpProcessor$cors1160642915 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] methodParameters) {
        final io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = (io.quarkus.vertx.http.runtime.VertxHttpConfig)((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        final io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);
        // Only the HTTP run-time mapping is needed here, and corsHandler receives null as its only
        // argument.
        final Object corsHandler = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfigValue).corsHandler(null);
        context.putValue("proxykey123", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
