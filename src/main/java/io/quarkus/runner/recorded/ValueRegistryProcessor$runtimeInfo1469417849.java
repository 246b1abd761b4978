/*
 * Reads the value registry from the StartupContext, wraps it in a RuntimeValue and builds a
 * recorder around it. The recorder's runtimeInfo, keyed by the HttpServer class, gives the object
 * stored for later tasks. The registry must already be under its fixed key when this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.HttpServer;

/**
 * Publishes a supplier of the HTTP server information, read from the value registry once the
 * server runs, as proxykey58.
 */
public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        Object registry = _uniqueId.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue valueRegistry = new RuntimeValue(registry);
        ValueRegistryRecorder valueRegistryRecorder = new ValueRegistryRecorder(valueRegistry);
        Object runtimeInfo = valueRegistryRecorder.runtimeInfo(HttpServer.class);
        _uniqueId.putValue("proxykey58", runtimeInfo);
    }

    /**
     * Always empty, because deploy_0 takes no argument from it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
