/*
 * Stores the recorder's I/O thread detector in the startup context under "proxykey30" for later
 * tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        // The three RuntimeValue holders are created with no config lookup, unlike the other
        // Vert.x core tasks. The recorder here holds no config mappings, and detector is the only
        // call made on it.
        RuntimeValue vertxConfig = new RuntimeValue();
        RuntimeValue threadPoolConfig = new RuntimeValue();
        RuntimeValue shutdownConfig = new RuntimeValue();
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfig, threadPoolConfig, shutdownConfig);
        Object detector = vertxCoreRecorder.detector();
        _uniqueId.putValue("proxykey30", detector);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
