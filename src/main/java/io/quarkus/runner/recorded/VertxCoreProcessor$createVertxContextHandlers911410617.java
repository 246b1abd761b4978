/*
 * Builds the execution context handler that ThreadPoolSetup.createExecutor reads under
 * "proxykey62". It passes a one-element list holding the supplier stored under "proxykey43" by
 * VertxCoreProcessor.dontPropagateCdiContext, so that task must run first. The vertx, thread-pool
 * and shutdown mappings are read only to build the recorder.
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

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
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
        // The list is sized for the single supplier added below. Any further supplier of ignored
        // keys would also need adding here, before executionContextHandler is called.
        List ignoredKeysSuppliers = new ArrayList(1);
        Object ignoredArcContextKeysSupplier = _uniqueId.getValue("proxykey43");
        ignoredKeysSuppliers.add(ignoredArcContextKeysSupplier);
        // The handler is stored as a plain Object; ThreadPoolSetup.createExecutor casts it to
        // ContextHandler when it reads "proxykey62".
        Object executionContextHandler = vertxCoreRecorder.executionContextHandler(ignoredKeysSuppliers);
        _uniqueId.putValue("proxykey62", executionContextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
