package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * Publishes the Jackson support supplier as proxykey75, which SyntheticBeansProcessor.initStatic
 * turns into a bean. No property naming strategy is configured.
 */
public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        JacksonRecorder jacksonRecorder = new JacksonRecorder();
        Object supplier = jacksonRecorder.supplier(Optional.empty());
        _uniqueId.putValue("proxykey75", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
