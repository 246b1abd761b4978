package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the context manager builder at static init. SmallRyeContextPropagationProcessor.build
 * finishes it at runtime, so this task must run first.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        // No thread context providers or manager extensions are discovered.
        List discoveredProviders = new ArrayList();
        List discoveredExtensions = new ArrayList();
        smallRyeContextPropagationRecorder.configureStaticInit(discoveredProviders, discoveredExtensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
