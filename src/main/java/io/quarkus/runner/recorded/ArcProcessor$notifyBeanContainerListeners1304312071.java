package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the Arc container from proxykey5 into a bean container and publishes it as proxykey7, which
 * the REST deployment reads.
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        try {
            deploy_0(_uniqueId, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object container = _uniqueId.getValue("proxykey5");
        // No bean container listeners are registered.
        List listeners = new ArrayList();
        Object beanContainer = arcRecorder.initBeanContainer((ArcContainer) container, listeners);
        _uniqueId.putValue("proxykey7", beanContainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
