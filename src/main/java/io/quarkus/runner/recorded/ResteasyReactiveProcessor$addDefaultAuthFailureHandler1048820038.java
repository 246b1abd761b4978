package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the REST default auth failure handler as proxykey47, which finalizeRouter installs as
 * the filter at priority 199. Reads the deployment from proxykey112.
 */
public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
        Object deployment = _uniqueId.getValue("proxykey112");
        // No template path is set on the routing context.
        Object defaultAuthFailureHandler = resteasyReactiveRecorder.defaultAuthFailureHandler((RuntimeValue) deployment, false);
        _uniqueId.putValue("proxykey47", defaultAuthFailureHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
