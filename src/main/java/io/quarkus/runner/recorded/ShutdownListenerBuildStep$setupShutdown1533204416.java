/*
 * Registers the graceful-shutdown filter as the only shutdown listener, with the recorder
 * configured from the quarkus.shutdown mapping. It reads the filter that an earlier task put in
 * the startup context and stores nothing back.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Hands the graceful-shutdown filter from proxykey130 to the shutdown recorder, so that it hears
 * when the application stops. finalizeRouter must run first.
 */
public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue shutdownConfig = new RuntimeValue(configMapping);
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(shutdownConfig);
        // Capacity one matches the single listener added below.
        List listeners = new ArrayList(1);
        // Must already be in the context; this task runs last in the runtime list, after
        // finalizeRouter.
        Object gracefulShutdownFilter = _uniqueId.getValue("proxykey130");
        listeners.add(gracefulShutdownFilter);
        // The shutdown delay is not enabled.
        shutdownRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
