/*
 * Reads the HTTP build-time and runtime config mappings and builds a static resources recorder
 * from them. It then passes that recorder a fixed set of resource paths to start, and keeps the
 * returned default route handler in the startup context under "proxykey121" for later tasks.
 * deploy names the build step before it calls deploy_0, so the step is tagged before any config
 * lookup can fail.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        // Both mappings are read under the same "quarkus.http" prefix. The build-time one goes
        // straight to the recorder, while the runtime one is first wrapped in a RuntimeValue,
        // because that is the form the constructor takes.
        Object configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object configMapping2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfig = new RuntimeValue(configMapping2);
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder((VertxHttpBuildTimeConfig) configMapping1, httpConfig);
        // This is a HashSet, so the order of the adds below has no effect and a repeated path
        // would be stored once. The fifteen entries here are all distinct.
        Set<String> strings = new HashSet<String>();
        strings.add("/engine/libtruffleattach/darwin/amd64/bin/libtruffleattach.dylib");
        strings.add("/engine/libtruffleattach/linux/amd64/bin/libtruffleattach.so");
        strings.add("/engine/libtruffleattach/linux/amd64/files");
        strings.add("/engine/libtruffleattach/windows/amd64/bin/truffleattach.dll");
        strings.add("/engine/libtruffleattach/windows/amd64/files");
        strings.add("/engine/libtruffleattach/linux/aarch64/sha256");
        strings.add("/engine/libtruffleattach/darwin/aarch64/bin/libtruffleattach.dylib");
        strings.add("/engine/libtruffleattach/darwin/amd64/sha256");
        strings.add("/engine/libtruffleattach/linux/aarch64/files");
        strings.add("/engine/libtruffleattach/darwin/aarch64/files");
        strings.add("/engine/libtruffleattach/darwin/aarch64/sha256");
        strings.add("/engine/libtruffleattach/darwin/amd64/files");
        strings.add("/engine/libtruffleattach/linux/amd64/sha256");
        strings.add("/engine/libtruffleattach/windows/amd64/sha256");
        strings.add("/engine/libtruffleattach/linux/aarch64/bin/libtruffleattach.so");
        // start receives the whole set in one call, so every path must be added before this line.
        // Its result is stored as a plain Object, so readers of "proxykey121" must cast it back.
        Object defaultRouteHandler = staticResourcesRecorder.start(strings);
        _uniqueId.putValue("proxykey121", defaultRouteHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
