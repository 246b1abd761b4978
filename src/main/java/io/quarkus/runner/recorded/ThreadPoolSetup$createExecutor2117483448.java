/*
 * Builds the main executor from the "quarkus.thread-pool" config mapping, the shutdown context,
 * and two stored values. These are the thread factory under "proxykey41" from
 * VertxCoreProcessor.createVertxThreadFactory and the context handler under "proxykey62" from
 * VertxCoreProcessor.createVertxContextHandlers, so both tasks must run first. The executor goes
 * under "proxykey66", where VertxCoreProcessor.build and the runtime synthetic beans task read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue threadPoolConfig = new RuntimeValue(configMapping);
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = _uniqueId.getValue("io.quarkus.runtime.ShutdownContext");
        Object threadFactory = _uniqueId.getValue("proxykey41");
        Object contextHandler = _uniqueId.getValue("proxykey62");
        // The launch mode is fixed to NORMAL. The three stored values are cast to ShutdownContext,
        // ThreadFactory and ContextHandler, so each key must hold that type.
        Object executor = executorRecorder.setupRunTime((ShutdownContext) shutdownContext, LaunchMode.NORMAL, (ThreadFactory) threadFactory, (ContextHandler) contextHandler);
        _uniqueId.putValue("proxykey66", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
