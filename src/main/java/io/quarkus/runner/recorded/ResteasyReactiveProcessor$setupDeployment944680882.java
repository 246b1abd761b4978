/*
 * Assembles a REST deployment with no resource classes and turns it into the Vert.x handlers that
 * the router uses. It reads the bean container from the context, fills a DeploymentInfo with empty
 * interceptors, exception mappers, resolvers, features and converters plus the recorder's
 * serialisers, and passes it to createDeployment. The deployment yields one initial handler, from
 * which both the request handler and the failure handler are built. The deployment and both
 * handlers are stored in the context for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.core.UnmanagedBeanFactory;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;

/**
 * Deploys the project's REST resources under the application path "/api" and publishes the
 * request handler as proxykey125 and the failure handler as proxykey126. The deployment itself is
 * published as proxykey112 for addDefaultAuthFailureHandler. Reads the bean container from
 * proxykey7.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        // Both mappings must be registered in the configuration builder; quarkus.rest supplies the
        // buffer and produces settings below, and quarkus.http the build-time HTTP settings given
        // to createDeployment.
        Object configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
        Object configMapping2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ResteasyReactiveConfig restConfig = (ResteasyReactiveConfig) configMapping1;
        ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
        // Needs notifyBeanContainerListeners to have run first; the factory creator set below is
        // built from this bean container.
        Object beanContainer = _uniqueId.getValue("proxykey7");
        // The project has no resource classes, so both lists stay empty.
        List<ResourceClass> resourceClasses = new ArrayList<ResourceClass>();
        List<ResourceClass> locatableResourceClasses = new ArrayList<ResourceClass>();
        DeploymentInfo deploymentInfo = new DeploymentInfo();
        // Each part of the deployment gets a fresh empty model object, so no interceptors,
        // exception mappers, context resolvers, features or parameter converters are registered.
        deploymentInfo.setInterceptors(new ResourceInterceptors());
        deploymentInfo.setExceptionMapping(new ExceptionMapping());
        deploymentInfo.setCtxResolvers(new ContextResolvers());
        deploymentInfo.setFeatures(new Features());
        deploymentInfo.setDynamicFeatures(new DynamicFeatures());
        deploymentInfo.setSerialisers(resteasyReactiveRecorder.createServerSerialisers());
        deploymentInfo.setResourceClasses(resourceClasses);
        deploymentInfo.setLocatableResourceClasses(locatableResourceClasses);
        deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
        deploymentInfo.setFactoryCreator(resteasyReactiveRecorder.factoryCreator((BeanContainer) beanContainer));
        deploymentInfo.setClientProxyUnwrapper(resteasyReactiveRecorder.clientProxyUnwrapper());
        // Copies five quarkus.rest settings into the core configuration; the input buffer size is
        // converted to a long with asLongValue.
        deploymentInfo.setResteasyReactiveConfig(new org.jboss.resteasy.reactive.common.ResteasyReactiveConfig(
                restConfig.inputBufferSize().asLongValue(), restConfig.minChunkSize(), restConfig.outputBufferSize(),
                restConfig.singleDefaultProduces(), restConfig.defaultProduces()));
        // The same path is passed as the first argument of createDeployment below; keep the two
        // equal when changing either.
        deploymentInfo.setApplicationPath("/api");
        Object shutdownContext = _uniqueId.getValue("io.quarkus.runtime.ShutdownContext");
        // Without resources there is no static init call to make.
        ResteasyReactiveInitialiser initialiser = deployment -> {
        };
        // The no-op initialiser is handed over wrapped in an UnmanagedBeanFactory, and the result
        // is treated as a RuntimeValue in the casts that follow.
        Object deployment = resteasyReactiveRecorder.createDeployment("/api", deploymentInfo, (BeanContainer) beanContainer,
                (ShutdownContext) shutdownContext, (VertxHttpBuildTimeConfig) configMapping2, null,
                new UnmanagedBeanFactory<ResteasyReactiveInitialiser>(initialiser), LaunchMode.NORMAL, false);
        // Stored before the handlers are built; addDefaultAuthFailureHandler, later in the static
        // list, reads it under this key.
        _uniqueId.putValue("proxykey112", deployment);
        Object restInitialHandler = resteasyReactiveRecorder.restInitialHandler((RuntimeValue) deployment);
        // The request handler and the failure handler wrap the same initial handler, so both act
        // on this one deployment.
        Object handler = resteasyReactiveRecorder.handler((RuntimeValue) restInitialHandler);
        _uniqueId.putValue("proxykey125", handler);
        // No custom exception mappers for authentication failures; proactive authentication.
        Object failureHandler = resteasyReactiveRecorder.failureHandler((RuntimeValue) restInitialHandler, true, true, true, true);
        _uniqueId.putValue("proxykey126", failureHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
