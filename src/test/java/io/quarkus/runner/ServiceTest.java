package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.vertx.http.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Starts the program through ApplicationImpl on a free port: the server, the health endpoints and
 * the /api route.
 */
class ServiceTest {

    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        System.setProperty("quarkus.http.port", "0");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    static HttpResponse<String> get(String path) throws Exception {
        int port = Arc.container().instance(HttpServer.class).get().getPort();
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void serverAnswersOnItsPort() throws Exception {
        assertEquals(404, get("/no-such-page").statusCode());
    }

    @ParameterizedTest
    @ValueSource(strings = { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well",
            "/q/health/group", "/q/health/group/some-group" })
    void healthAnswersUp(String path) throws Exception {
        HttpResponse<String> response = get(path);
        assertEquals(200, response.statusCode());
        assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"));
        assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
    }

    @Test
    void apiReachesTheRestDeploymentWhichHasNoResources() throws Exception {
        assertEquals("/api", ResteasyReactiveRecorder.getCurrentDeployment().getPrefix());
        assertEquals(404, get("/api").statusCode());
        assertEquals(404, get("/api/x").statusCode());
    }
}
