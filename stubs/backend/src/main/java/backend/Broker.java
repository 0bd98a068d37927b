package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.InterceptHandler;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The one MQTT broker (Moquette) beside the stand-in backend, on 127.0.0.1 at the port of system
 * property karry.mqtt.port (default 1883), in memory, any client name and password accepted. Parts of
 * the backend that answer on a channel add an intercept handler and publish through it.
 */
public final class Broker {
    private static Server server;
    private static int port;

    private Broker() {
    }

    /** Starts the broker once and returns its port; later calls return the same port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            port = Integer.getInteger("karry.mqtt.port", 1883);
            Properties props = new Properties();
            props.setProperty("host", "127.0.0.1");
            props.setProperty("port", String.valueOf(port));
            props.setProperty("allow_anonymous", "true");
            props.setProperty("persistence_enabled", "false");
            props.setProperty("netty.mqtt.message_size", String.valueOf(1024 * 1024));
            Server s = new Server();
            s.startServer(new MemoryConfig(props));
            server = s;
        }
        return port;
    }

    public static synchronized void addInterceptHandler(InterceptHandler handler) {
        server.addInterceptHandler(handler);
    }

    /** Publishes a message from the backend itself (QoS 1, not retained). */
    public static synchronized void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8)))
                .build(), "backend");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }
}
