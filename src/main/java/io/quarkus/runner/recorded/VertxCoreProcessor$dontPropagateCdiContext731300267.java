/*
 * Asks the Vert.x core recorder for the supplier of context keys to leave out, and stores it under
 * "proxykey43". VertxCoreProcessor.createVertxContextHandlers reads that key and adds the supplier
 * to the list it passes to executionContextHandler, so this task must run first.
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

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        // The three mappings are read and wrapped here only because the recorder constructor needs
        // them; the one call made afterwards takes no arguments.
        Object configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object configMapping2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object configMapping3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue vertxConfig = new RuntimeValue(configMapping1);
        RuntimeValue threadPoolConfig = new RuntimeValue(configMapping2);
        RuntimeValue shutdownConfig = new RuntimeValue(configMapping3);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfig, threadPoolConfig, shutdownConfig);
        Object ignoredArcContextKeysSupplier = vertxCoreRecorder.getIgnoredArcContextKeysSupplier();
        _uniqueId.putValue("proxykey43", ignoredArcContextKeysSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
