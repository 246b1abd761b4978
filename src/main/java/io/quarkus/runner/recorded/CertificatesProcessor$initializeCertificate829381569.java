package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Validates the "quarkus.tls" certificates against the Vert.x instance from proxykey73, so the
 * Vert.x core build task must run first, and publishes the TLS registry supplier as proxykey88.
 */
public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {

    public void deploy(StartupContext _uniqueId) {
        _uniqueId.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(_uniqueId, $quarkus$createArray());
    }

    public void deploy_0(StartupContext _uniqueId, Object[] $quarkus$args) {
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        RuntimeValue tlsConfig = new RuntimeValue(configMapping);
        CertificateRecorder certificateRecorder = new CertificateRecorder(tlsConfig);
        // No key store or trust store provider beans name a bucket.
        Set<String> providerBucketNames = new HashSet<String>();
        Object vertxSupplier = _uniqueId.getValue("proxykey73");
        RuntimeValue vertx = new RuntimeValue(((Supplier) vertxSupplier).get());
        Object shutdownContext = _uniqueId.getValue("io.quarkus.runtime.ShutdownContext");
        certificateRecorder.validateCertificates(providerBucketNames, vertx, (ShutdownContext) shutdownContext);
        Object supplier = certificateRecorder.getSupplier();
        _uniqueId.putValue("proxykey88", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
