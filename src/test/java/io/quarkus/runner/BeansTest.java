package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.Router;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The beans the startup registers resolve through Arc to the live objects.
 */
class BeansTest {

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

    @Test
    void routerAndVertxBeansAreTheServersOwn() throws Exception {
        Vertx vertx = Arc.container().instance(Vertx.class).get();
        Router router = Arc.container().instance(Router.class).get();
        router.get("/bean-check").handler(ctx -> ctx.response().end(String.valueOf(ctx.vertx() == vertx)));
        assertEquals("true", ServiceTest.get("/bean-check").body());
        assertNotNull(Arc.container().instance(TlsConfigurationRegistry.class).get());
    }

    @Test
    void eventLoopGroupsAreToldApartByQualifier() {
        VertxInternal vertx = (VertxInternal) Arc.container().instance(Vertx.class).get();
        EventLoopGroup main = Arc.container().select(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        EventLoopGroup boss = Arc.container().select(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
        assertSame(vertx.getEventLoopGroup(), main);
        assertSame(vertx.getAcceptorEventLoopGroup(), boss);
        assertNotSame(main, boss);
    }
}
