/*
 * Each test talks to one running program over real HTTP or reads the Arc container's beans. start
 * sets the configuration as system properties, starts the program, and reads back the port it
 * bound. The static application and port are shared by every test. send, get and preflight build
 * each request against that port.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.vertx.http.HttpServer;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.BodyHandler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Starts the program once through ApplicationImpl on a free port, with CORS, a body limit and a
 * shutdown timeout set: the server, the health endpoints, the /api route, the beans the startup
 * registers, CORS, static files and request bodies. The shutdown test stops the program, so it
 * runs last.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServiceTest {

    static ApplicationImpl application;
    /**
     * Read back from the HttpServer bean, because quarkus.http.port=0 lets the server pick any
     * free port.
     */
    static int port;

    @BeforeAll
    static void start() {
        // These properties are set before the program is built and started, so the configuration
        // read during startup sees them.
        System.setProperty("quarkus.http.port", "0");
        System.setProperty("quarkus.http.cors.enabled", "true");
        System.setProperty("quarkus.http.cors.origins", "http://allowed.example");
        System.setProperty("quarkus.http.limits.max-body-size", "1K");
        System.setProperty("quarkus.shutdown.timeout", "30s");
        application = new ApplicationImpl();
        application.start(new String[0]);
        port = Arc.container().instance(HttpServer.class).get().getPort();
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    static HttpResponse<String> send(HttpRequest.Builder request, String path) throws Exception {
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(
                request.uri(URI.create("http://localhost:" + port + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(), path);
    }

    static HttpResponse<String> preflight(String origin) throws Exception {
        // Always sends to /api/x: an OPTIONS request with no body, the given Origin, and GET as
        // the requested method.
        return send(HttpRequest.newBuilder().method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", origin).header("Access-Control-Request-Method", "GET"), "/api/x");
    }

    @Test
    void serverAnswersOnItsPort() throws Exception {
        // An unmatched path still gets a 404, which shows the server is listening on the bound
        // port.
        assertEquals(404, get("/no-such-page").statusCode());
    }

    @ParameterizedTest
    @ValueSource(strings = { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well",
            "/q/health/group", "/q/health/group/some-group" })
    void healthAnswersUp(String path) throws Exception {
        HttpResponse<String> response = get(path);
        assertEquals(200, response.statusCode());
        // A missing header becomes the empty string, so the assertion fails instead of throwing.
        assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"));
        // Matches the exact spacing of the status field and passes the body as the failure
        // message.
        assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
    }

    @Test
    void apiReachesTheRestDeploymentWhichHasNoResources() throws Exception {
        assertEquals("/api", ResteasyReactiveRecorder.getCurrentDeployment().getPrefix());
        // Neither the prefix nor a path under it matches a resource, so both give 404.
        assertEquals(404, get("/api").statusCode());
        assertEquals(404, get("/api/x").statusCode());
    }

    @Test
    void routerAndVertxBeansAreTheServersOwn() throws Exception {
        Vertx vertx = Arc.container().instance(Vertx.class).get();
        Router router = Arc.container().instance(Router.class).get();
        // The route is added after startup and answers "true" only if the request's Vert.x is the
        // same object as the bean.
        router.get("/bean-check").handler(ctx -> ctx.response().end(String.valueOf(ctx.vertx() == vertx)));
        assertEquals("true", get("/bean-check").body());
        assertNotNull(Arc.container().instance(TlsConfigurationRegistry.class).get());
    }

    @Test
    void eventLoopGroupsAreToldApartByQualifier() {
        VertxInternal vertx = (VertxInternal) Arc.container().instance(Vertx.class).get();
        EventLoopGroup main = Arc.container().select(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        EventLoopGroup boss = Arc.container().select(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
        // main must be the Vert.x event loop group and boss its acceptor group, so each qualifier
        // selects a different group.
        assertSame(vertx.getEventLoopGroup(), main);
        assertSame(vertx.getAcceptorEventLoopGroup(), boss);
        assertNotSame(main, boss);
    }

    @Test
    void corsPreflightIsAllowedOnlyForConfiguredOrigins() throws Exception {
        assertEquals("http://allowed.example",
                preflight("http://allowed.example").headers().firstValue("access-control-allow-origin").orElse(null));
        // Any origin other than the configured one gets no access-control-allow-origin header at
        // all.
        assertFalse(preflight("http://other.example").headers().firstValue("access-control-allow-origin").isPresent());
    }

    @Test
    void onlyListedStaticResourcesAreServed() throws Exception {
        HttpResponse<String> listed = get("/engine/libtruffleattach/linux/amd64/sha256");
        assertEquals(200, listed.statusCode());
        assertEquals(64, listed.body().length());
        // A sibling path in the same directory that is not listed gives 404.
        assertEquals(404, get("/engine/libtruffleattach/linux/amd64/other").statusCode());
    }

    @Test
    void bodiesOverTheLimitAreRefused() throws Exception {
        // 2000 bytes is over the 1K limit and gets 413, while 500 bytes is under it, so the live
        // check answers 200 even to a POST.
        assertEquals(413, send(HttpRequest.newBuilder().POST(HttpRequest.BodyPublishers.ofString("x".repeat(2000))),
                "/q/health/live").statusCode());
        assertEquals(200, send(HttpRequest.newBuilder().POST(HttpRequest.BodyPublishers.ofString("x".repeat(500))),
                "/q/health/live").statusCode());
    }

    /**
     * Unannotated methods get the default order Integer.MAX_VALUE / 2, so this method, at
     * Integer.MAX_VALUE, runs after them all.
     */
    @Test
    @Order(Integer.MAX_VALUE)
    void stopWaitsForTheRequestInFlight() throws Exception {
        // A route that answers once the whole request body has arrived.
        Router router = Arc.container().instance(Router.class).get();
        router.post("/echo").handler(BodyHandler.create()).handler(ctx -> ctx.response().end(ctx.body().buffer()));
        try (Socket socket = new Socket("localhost", port)) {
            OutputStream out = socket.getOutputStream();
            // The header announces 4 body bytes but only "ab" is sent, so BodyHandler holds the
            // request open and the echo handler has not yet run.
            out.write("POST /echo HTTP/1.1\r\nHost: localhost\r\nContent-Length: 4\r\n\r\nab".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            // Gives the server time to receive the partial request before stopping begins.
            Thread.sleep(500);
            // stop runs on another thread because it waits on the open request, a wait bounded by
            // the 30s shutdown timeout.
            CompletableFuture<Void> stopping = CompletableFuture.runAsync(application::stop);
            Thread.sleep(1000);
            // One second later stop has still not returned, so it is waiting for the request in
            // flight.
            assertFalse(stopping.isDone());
            HttpResponse<String> meanwhile = get("/q/health/live");
            // A new request during shutdown is still answered, but with Connection: close.
            assertEquals("close", meanwhile.headers().firstValue("connection").orElse(null));
            // The last 2 bytes complete the 4-byte body, which lets the echo route answer and stop
            // finish.
            out.write("cd".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
            assertEquals("HTTP/1.1 200 OK", in.readLine());
            // stop must return within 10 seconds of the reply, or get throws TimeoutException.
            stopping.get(10, TimeUnit.SECONDS);
        }
    }
}
