/*
 * Initialises the container as a startup task. deploy records the step name on the context, then
 * deploy_0 fetches the shutdown context and the current context factory and stores the resulting
 * container. Any exception from deploy_0 is rethrown wrapped in a RuntimeException.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Initialises the Arc container with the current context factory from proxykey3 and publishes it
 * as proxykey5.
 */
public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        try {
            // The argument array is empty, and deploy_0 does not read it.
            deploy_0(_uniqueId, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object shutdownContext = _uniqueId.getValue("io.quarkus.runtime.ShutdownContext");
        Object currentContextFactory = _uniqueId.getValue("proxykey3");
        // Neither strict compatibility nor test mode.
        Object container = arcRecorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) currentContextFactory, false, false);
        // Later steps read the container under this key, so notifyBeanContainerListeners must run
        // after this step.
        _uniqueId.putValue("proxykey5", container);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
