package app.net;

import app.mqtt.ServerConfig;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory for the complaint broker: the platform's TLS one for ssl:// URLs, plain
 * sockets for tcp://.
 */
public class SocketFactoryProvider {
    public static SocketFactory getSocketFactory() {
        return ServerConfig.getInstance().getServerUrl().startsWith("ssl://")
                ? SSLSocketFactory.getDefault() : SocketFactory.getDefault();
    }
}
