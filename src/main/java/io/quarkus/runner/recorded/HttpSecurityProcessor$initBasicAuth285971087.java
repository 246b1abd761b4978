/*
 * Builds the basic authentication mechanism supplier from the HTTP runtime and build-time
 * configuration and stores it in the startup context. Both mappings use the prefix quarkus.http
 * and must be registered in the configuration builder before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes the basic authentication mechanism supplier as proxykey50, which
 * SyntheticBeansProcessor.initRuntime turns into a bean.
 */
public class HttpSecurityProcessor$initBasicAuth285971087 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        Object configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object configMapping2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The runtime mapping is wrapped in a RuntimeValue for the recorder, while the build-time
        // mapping is passed directly with a cast.
        RuntimeValue httpConfig = new RuntimeValue(configMapping1);
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(httpConfig, (VertxHttpBuildTimeConfig) configMapping2);
        Object basicAuthenticationMechanismBean = httpSecurityRecorder.basicAuthenticationMechanismBean();
        // SyntheticBeansProcessor.initRuntime comes later in the runtime list and reads this key;
        // moving this task after it would leave the key unset at that point.
        _uniqueId.putValue("proxykey50", basicAuthenticationMechanismBean);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
