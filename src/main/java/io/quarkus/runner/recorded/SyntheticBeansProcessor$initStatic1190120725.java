/*
 * Registers two static synthetic beans. The RuntimeValue under "proxykey83" and the supplier under
 * "proxykey75" are each wrapped by ArcRecorder.createFunction and stored under proxykey90 and
 * proxykey93. They are then read back and handed to initStaticSupplierBeans, keyed by bean
 * identifier. Both input keys must already be written by earlier tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // proxykey83 is cast to RuntimeValue and proxykey75 to Supplier; a value of another type
        // under either key makes the cast throw.
        RuntimeValue supplier1 = (RuntimeValue)_uniqueId.getValue("proxykey83");
        Object createFunction1 = arcRecorder.createFunction(supplier1);
        _uniqueId.putValue("proxykey90", createFunction1);
        Object supplier2 = _uniqueId.getValue("proxykey75");
        Object createFunction2 = arcRecorder.createFunction((Supplier<?>) supplier2);
        _uniqueId.putValue("proxykey93", createFunction2);
        Map<String,Object> staticBeans = new HashMap<String,Object>();
        Object createFunction3 = _uniqueId.getValue("proxykey90");
        staticBeans.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", createFunction3);
        Object createFunction4 = _uniqueId.getValue("proxykey93");
        staticBeans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", createFunction4);
        // Left empty; no bean is checked for being active.
        Map<String,Object> checkActiveSuppliers = new HashMap<String,Object>();
        // Unlike the runtime task, this map goes to initStaticSupplierBeans, with two entries:
        // java_lang_Object from proxykey90 and JacksonSupport from proxykey93.
        arcRecorder.initStaticSupplierBeans((Map) staticBeans, (Map) checkActiveSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
