/*
 * Turns values left in the startup context by earlier tasks into bean creation functions and
 * registers them as runtime synthetic beans. Each input is read by key, wrapped by
 * ArcRecorder.createFunction, and written back under a new key from proxykey92 to proxykey105. The
 * map section then reads those new keys back and pairs each one with a bean identifier. Inputs
 * come from tasks that must run first: "proxykey66" is the executor from
 * ThreadPoolSetup.createExecutor, and "proxykey73", "proxykey76" and "proxykey77" are the Vert.x,
 * main and boss suppliers from VertxCoreProcessor.build.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    /**
     * Each putValue below is what the map section later reads back by key. A function is
     * registered only if its key is written here first, and renaming a key on just one side breaks
     * the link.
     */
    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object supplier1 = _uniqueId.getValue("proxykey56");
        Object createFunction1 = arcRecorder.createFunction((Supplier<?>) supplier1);
        _uniqueId.putValue("proxykey92", createFunction1);
        Object supplier2 = _uniqueId.getValue("proxykey58");
        Object createFunction2 = arcRecorder.createFunction((Supplier<?>) supplier2);
        _uniqueId.putValue("proxykey94", createFunction2);
        // Unlike the proxy keys, this input uses the startup context's fixed key for the raw
        // command-line arguments. The function built from it is stored as proxykey95 and
        // registered for the java_lang_Object bean.
        Object supplier3 = _uniqueId.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object createFunction3 = arcRecorder.createFunction((Supplier<?>) supplier3);
        _uniqueId.putValue("proxykey95", createFunction3);
        Object supplier4 = _uniqueId.getValue("proxykey50");
        Object createFunction4 = arcRecorder.createFunction((Supplier<?>) supplier4);
        _uniqueId.putValue("proxykey96", createFunction4);
        Object supplier5 = _uniqueId.getValue("proxykey66");
        // proxykey66 holds the executor stored by ThreadPoolSetup.createExecutor. It is passed as
        // a plain Object, without the Supplier cast that most other inputs get.
        Object createFunction5 = arcRecorder.createFunction(supplier5);
        _uniqueId.putValue("proxykey97", createFunction5);
        Object supplier6 = _uniqueId.getValue("proxykey69");
        Object createFunction6 = arcRecorder.createFunction((Supplier<?>) supplier6);
        _uniqueId.putValue("proxykey98", createFunction6);
        Object supplier7 = _uniqueId.getValue("proxykey73");
        Object createFunction7 = arcRecorder.createFunction((Supplier<?>) supplier7);
        _uniqueId.putValue("proxykey99", createFunction7);
        // proxykey79 and proxykey80 are cast to RuntimeValue instead of Supplier, so
        // createFunction receives them as RuntimeValue; the cast fails if either key holds
        // anything else.
        RuntimeValue supplier8 = (RuntimeValue)_uniqueId.getValue("proxykey79");
        Object createFunction8 = arcRecorder.createFunction(supplier8);
        _uniqueId.putValue("proxykey100", createFunction8);
        RuntimeValue supplier9 = (RuntimeValue)_uniqueId.getValue("proxykey80");
        Object createFunction9 = arcRecorder.createFunction(supplier9);
        _uniqueId.putValue("proxykey101", createFunction9);
        Object supplier10 = _uniqueId.getValue("proxykey77");
        Object createFunction10 = arcRecorder.createFunction((Supplier<?>) supplier10);
        _uniqueId.putValue("proxykey102", createFunction10);
        Object supplier11 = _uniqueId.getValue("proxykey76");
        Object createFunction11 = arcRecorder.createFunction((Supplier<?>) supplier11);
        _uniqueId.putValue("proxykey103", createFunction11);
        Object supplier12 = _uniqueId.getValue("proxykey39");
        Object createFunction12 = arcRecorder.createFunction((Supplier<?>) supplier12);
        _uniqueId.putValue("proxykey104", createFunction12);
        Object supplier13 = _uniqueId.getValue("proxykey88");
        Object createFunction13 = arcRecorder.createFunction((Supplier<?>) supplier13);
        _uniqueId.putValue("proxykey105", createFunction13);
        // The keys are bean identifiers. The two EventLoopGroup entries differ only by suffix: one
        // is fed from proxykey102, which wraps the boss supplier (proxykey77), and the other from
        // proxykey103, which wraps the main supplier (proxykey76).
        Map<String,Object> runtimeBeans = new HashMap<String,Object>();
        Object createFunction14 = _uniqueId.getValue("proxykey102");
        runtimeBeans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", createFunction14);
        Object createFunction15 = _uniqueId.getValue("proxykey105");
        runtimeBeans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", createFunction15);
        Object createFunction16 = _uniqueId.getValue("proxykey95");
        runtimeBeans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", createFunction16);
        Object createFunction17 = _uniqueId.getValue("proxykey100");
        // As a trace, the Router bean gets proxykey100, which is the createFunction result for the
        // RuntimeValue under proxykey79. The Mutiny Router below follows the same path from
        // proxykey80 through proxykey101.
        runtimeBeans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", createFunction17);
        Object createFunction18 = _uniqueId.getValue("proxykey92");
        runtimeBeans.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", createFunction18);
        Object createFunction19 = _uniqueId.getValue("proxykey104");
        runtimeBeans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", createFunction19);
        Object createFunction20 = _uniqueId.getValue("proxykey96");
        runtimeBeans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", createFunction20);
        Object createFunction21 = _uniqueId.getValue("proxykey98");
        runtimeBeans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", createFunction21);
        Object createFunction22 = _uniqueId.getValue("proxykey103");
        runtimeBeans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", createFunction22);
        Object createFunction23 = _uniqueId.getValue("proxykey97");
        runtimeBeans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", createFunction23);
        Object createFunction24 = _uniqueId.getValue("proxykey94");
        runtimeBeans.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", createFunction24);
        Object createFunction25 = _uniqueId.getValue("proxykey101");
        runtimeBeans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", createFunction25);
        Object createFunction26 = _uniqueId.getValue("proxykey99");
        // The Vertx bean gets proxykey99, the function that wraps the supplier
        // VertxCoreProcessor.build got from configureVertx and stored as proxykey73.
        runtimeBeans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", createFunction26);
        // No bean is checked for being active, so this map stays empty.
        Map<String,Object> checkActiveSuppliers = new HashMap<String,Object>();
        // Registration happens once, after the map holds all thirteen entries. A new runtime bean
        // must be put in the map before this call or it is never registered.
        arcRecorder.initRuntimeSupplierBeans((Map) runtimeBeans, (Map) checkActiveSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
