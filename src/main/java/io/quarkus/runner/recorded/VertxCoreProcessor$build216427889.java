/*
 * Configures Vert.x from the vertx, thread-pool and shutdown config mappings and the executor
 * under "proxykey66", which ThreadPoolSetup.createExecutor must have stored. It publishes three
 * suppliers: Vert.x under "proxykey73", main under "proxykey76" and boss under "proxykey77". The
 * runtime synthetic beans task wraps these as the Vertx bean and the two EventLoopGroup beans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VertxCoreProcessor.build");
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
        // One executor object is used twice, cast to ScheduledExecutorService for Mutiny and to
        // ExecutorService for configureVertx. The stored value must implement both, or the first
        // cast that fails throws ClassCastException.
        Object executor = _uniqueId.getValue("proxykey66");
        vertxCoreRecorder.wrapMainExecutorForMutiny((ScheduledExecutorService) executor);
        // These three lists are created empty and filled nowhere in this task, so configureVertx
        // receives no customizers, service providers or verticle factories.
        List customizers = new ArrayList();
        List vertxServiceProviders = new ArrayList();
        List verticleFactories = new ArrayList();
        Object shutdownContext = _uniqueId.getValue("io.quarkus.runtime.ShutdownContext");
        Object vertxSupplier = vertxCoreRecorder.configureVertx(LaunchMode.NORMAL, (ShutdownContext) shutdownContext, customizers, vertxServiceProviders, verticleFactories, (ExecutorService) executor);
        _uniqueId.putValue("proxykey73", vertxSupplier);
        // mainSupplier and bossSupplier are requested from the same recorder instance that ran
        // configureVertx, after that call.
        Object mainSupplier = vertxCoreRecorder.mainSupplier();
        _uniqueId.putValue("proxykey76", mainSupplier);
        Object bossSupplier = vertxCoreRecorder.bossSupplier();
        _uniqueId.putValue("proxykey77", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
