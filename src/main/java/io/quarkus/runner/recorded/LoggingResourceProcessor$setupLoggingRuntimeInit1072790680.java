/*
 * Configures logging from three mappings: build-time and runtime log settings under quarkus.log
 * and console settings under quarkus.console. The two runtime mappings are wrapped in
 * RuntimeValue, the build-time one is passed directly, and every discovered-component, handler and
 * formatter collection is empty.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Configures logging from the "quarkus.log" and "quarkus.console" mappings. Runs first at runtime,
 * so that later steps and failures reach the console.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1072790680 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    /**
     * ConfigProvider.getConfig must return a SmallRyeConfig, or each cast here throws
     * ClassCastException; each of the three mappings must also be registered in the configuration
     * builder.
     */
    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        Object configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        Object configMapping2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        Object configMapping3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        RuntimeValue logRuntimeConfig = new RuntimeValue(configMapping2);
        RuntimeValue consoleRuntimeConfig = new RuntimeValue(configMapping3);
        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder((LogBuildTimeConfig) configMapping1, logRuntimeConfig, consoleRuntimeConfig);
        // No discovered filters, category minimum levels, extra handlers, formatters or banner.
        Map categoryDefaultMinLevels = new HashMap();
        // A separate new empty list is created for each kind of extra handler or formatter rather
        // than one shared list.
        List additionalHandlers = new ArrayList();
        List additionalNamedHandlers = new ArrayList();
        List possibleConsoleFormatters = new ArrayList();
        List possibleFileFormatters = new ArrayList();
        List possibleSyslogFormatters = new ArrayList();
        List possibleSocketFormatters = new ArrayList();
        RuntimeValue banner = new RuntimeValue(Optional.empty());
        // Nothing is stored in the startup context, so later tasks depend on this one only through
        // its side effects and its place first in the runtime list.
        loggingSetupRecorder.initializeLogging(DiscoveredLogComponents.ofEmpty(), categoryDefaultMinLevels, false, null,
                additionalHandlers, additionalNamedHandlers, possibleConsoleFormatters, possibleFileFormatters,
                possibleSyslogFormatters, possibleSocketFormatters, banner, LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
