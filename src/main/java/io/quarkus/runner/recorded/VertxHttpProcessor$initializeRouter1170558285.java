/*
 * Creates the framework router, stores it under "proxykey128" and registers six SmallRye Health
 * routes on it. It then adds two API routes to the main router stored under "proxykey79". It reads
 * the Vert.x supplier from "proxykey73" and the API handler from "proxykey125", so those entries
 * and the main router must already be in the context. Each health route pairs a name starting with
 * "/q/" with a path that lacks it; finalizeRouter passes this router to mountFrameworkRouter with
 * "/q/". Each route is a new BasicRoute passed to recorder.addRoute with its router, handler and
 * the NORMAL handler type.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

// Recorded startup step that creates the framework router and registers the health and API routes.
public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        final Object vertxSupplier = context.getValue("proxykey73");
        // This is the same initializeRouter call that the preinitializeRouter step uses for the
        // main router; here the result goes under a different key.
        final Object frameworkRouter = recorder.initializeRouter((java.util.function.Supplier) vertxSupplier);
        // Every health route below reads the router back from this key rather than using the
        // local, so all of them go to whatever is stored under "proxykey128".
        context.putValue("proxykey128", frameworkRouter);
        final io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The name spells out the full path: "/q/" followed by the router-relative path "/health".
        // Keep the two in step when editing either.
        healthRoute.setName("/q/health");
        healthRoute.setPath("/health");
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        final Object healthRouter = context.getValue("proxykey128");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) healthRouter, healthRoute, healthHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute liveRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        liveRoute.setName("/q/health/live");
        liveRoute.setPath("/health/live");
        // Like each health route, this one gets its own new handler, and it sets no order, unlike
        // the API routes below.
        final io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler liveHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        final Object liveRouter = context.getValue("proxykey128");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) liveRouter, liveRoute, liveHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute readyRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readyRoute.setName("/q/health/ready");
        readyRoute.setPath("/health/ready");
        final io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readyHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        final Object readyRouter = context.getValue("proxykey128");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) readyRouter, readyRoute, readyHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        groupRoute.setName("/q/health/group");
        groupRoute.setPath("/health/group");
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        final Object groupRouter = context.getValue("proxykey128");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) groupRouter, groupRoute, groupHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute singleGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // This name ends in a slash and the path ends in a wildcard, so this route covers paths
        // below "/health/group", while the previous route covers that exact path.
        singleGroupRoute.setName("/q/health/group/");
        singleGroupRoute.setPath("/health/group/*");
        final io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler singleGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        final Object singleGroupRouter = context.getValue("proxykey128");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) singleGroupRouter, singleGroupRoute, singleGroupHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute wellRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellRoute.setName("/q/health/well");
        wellRoute.setPath("/health/well");
        final io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        final Object wellRouter = context.getValue("proxykey128");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) wellRouter, wellRoute, wellHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute startedRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startedRoute.setName("/q/health/started");
        startedRoute.setPath("/health/started");
        final io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startedHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        final Object startedRouter = context.getValue("proxykey128");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) startedRouter, startedRoute, startedHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        // The API routes go on the main router under "proxykey79", not the framework router, so
        // their paths carry no "/q/" prefix.
        final io.quarkus.vertx.http.runtime.BasicRoute apiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Both API routes use the same order value, 20500; change them together.
        apiRoute.setOrder(20500);
        apiRoute.setPath("/api");
        final Object apiRouter = context.getValue("proxykey79");
        final Object apiHandler = context.getValue("proxykey125");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) apiRouter, apiRoute, (io.vertx.core.Handler) apiHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute apiSubRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        apiSubRoute.setOrder(20500);
        apiSubRoute.setPath("/api/*");
        final Object apiSubRouter = context.getValue("proxykey79");
        final Object apiSubHandler = context.getValue("proxykey125");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) apiSubRouter, apiSubRoute, (io.vertx.core.Handler) apiSubHandler, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
    }

    /**
     * Returns a zero-length array, which deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
