package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes a supplier of the application's value registry as proxykey56, which
 * SyntheticBeansProcessor.initRuntime turns into a bean.
 */
public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        // The application puts its registry under this fixed key before the runtime steps run.
        Object registry = _uniqueId.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue valueRegistry = new RuntimeValue(registry);
        ValueRegistryRecorder valueRegistryRecorder = new ValueRegistryRecorder(valueRegistry);
        Object supplier = valueRegistryRecorder.valueRegistry();
        _uniqueId.putValue("proxykey56", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
