/*
 * Computes the event loop thread count by calling calculateEventLoopThreads on a recorder that
 * holds the vertx, thread-pool and shutdown mappings. It stores the result in the startup context
 * under "proxykey45", where later tasks can fetch it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        Object configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object configMapping2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object configMapping3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfig = new RuntimeValue(configMapping1);
        RuntimeValue threadPoolConfig = new RuntimeValue(configMapping2);
        RuntimeValue shutdownConfig = new RuntimeValue(configMapping3);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfig, threadPoolConfig, shutdownConfig);
        // The count is kept as a plain Object and stored without conversion, so any reader of
        // "proxykey45" must cast it to the type calculateEventLoopThreads returns.
        Object eventLoopThreads = vertxCoreRecorder.calculateEventLoopThreads();
        _uniqueId.putValue("proxykey45", eventLoopThreads);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
