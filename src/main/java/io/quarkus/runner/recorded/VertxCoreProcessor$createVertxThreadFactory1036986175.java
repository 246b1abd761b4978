/*
 * Creates the thread factory for Vert.x threads from a recorder built on the vertx, thread-pool
 * and shutdown mappings, and stores it under "proxykey41". ThreadPoolSetup.createExecutor reads
 * that key and casts it to ThreadFactory, so this task must run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        // Each mapping is read under its own prefix: quarkus.vertx, quarkus.thread-pool and
        // quarkus.shutdown. Each is then wrapped in a RuntimeValue, because the recorder
        // constructor takes all three in that form.
        Object configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object configMapping2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object configMapping3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfig = new RuntimeValue(configMapping1);
        RuntimeValue threadPoolConfig = new RuntimeValue(configMapping2);
        RuntimeValue shutdownConfig = new RuntimeValue(configMapping3);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfig, threadPoolConfig, shutdownConfig);
        // NORMAL is fixed here rather than taken from the running mode.
        Object vertxThreadFactory = vertxCoreRecorder.createThreadFactory(LaunchMode.NORMAL);
        _uniqueId.putValue("proxykey41", vertxThreadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
