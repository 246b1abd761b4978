package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * Publishes the Vert.x current context factory as proxykey3. The Arc container is initialised
 * with it, so this task must run before initializeContainer.
 */
public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        Object currentContextFactory = vertxEventBusConsumerRecorder.currentContextFactory();
        _uniqueId.putValue("proxykey3", currentContextFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
