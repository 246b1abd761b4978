/*
 * Runs as one startup task: it builds the recorder from the virtual-threads config mapping, lets
 * it register with the shutdown context, and stores its current supplier in the StartupContext for
 * later tasks. The shutdown context must have been put into the StartupContext before this task
 * runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Sets up the virtual-thread executor from the "quarkus.virtual-threads" mapping and publishes its
 * supplier as proxykey39.
 */
public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        // The global MicroProfile Config is cast to SmallRyeConfig to read the mapping. If the
        // config in use is of another type, the cast throws ClassCastException at startup.
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        VirtualThreadsRecorder virtualThreadsRecorder = new VirtualThreadsRecorder((VirtualThreadsConfig) configMapping);
        Object shutdownContext = _uniqueId.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode passed is the constant NORMAL, whatever mode the program was started in.
        virtualThreadsRecorder.setupVirtualThreads((ShutdownContext) shutdownContext, LaunchMode.NORMAL);
        // Read after setupVirtualThreads, in the same order the calls appear here.
        Object currentSupplier = virtualThreadsRecorder.getCurrentSupplier();
        _uniqueId.putValue("proxykey39", currentSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
