/*
 * Runs as one startup task: deploy sets the build step name and calls deploy_0, which reads the
 * executor and the shutdown context from the StartupContext, configures the runtime side of the
 * recorder, and stores the managed executor it returns for later tasks. The StartupContext is the
 * only state shared with other tasks. Both values read must have been put into it before this task
 * runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Finishes the context manager on the main executor from proxykey66 and publishes the managed
 * executor supplier as proxykey69. ThreadPoolSetup must run first.
 */
public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        Object executor = _uniqueId.getValue("proxykey66");
        Object shutdownContext = _uniqueId.getValue("io.quarkus.runtime.ShutdownContext");
        smallRyeContextPropagationRecorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        Object managedExecutor = smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService) executor);
        _uniqueId.putValue("proxykey69", managedExecutor);
    }

    /**
     * Always returns an empty array, because deploy_0 reads no argument from it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
