/*
 * Stand-in for the line-of-the-day server that grActivity asks
 * (https://v1.hitokoto.cn/?c=c&encode=text), which can't be reached here: it serves that request
 * over HTTPS with one line of plain text picked at random from lines.txt beside it. The build
 * (scripts/prepare.sh) makes its key store, the test JVM's trust store and the hosts file that
 * points the host name at this machine. See README.
 */
package lineserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LineServer {
    private static final char[] PASSWORD = "changeit".toCharArray();

    private LineServer() {
    }

    /** Serves on 127.0.0.1 at the given port until stopped. */
    public static HttpsServer start(Path keyStore, Path linesFile, int port) throws Exception {
        List<String> lines = Files.readAllLines(linesFile, StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isBlank()).collect(Collectors.toList());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        Random random = new Random();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            boolean known = "c=c&encode=text".equals(exchange.getRequestURI().getRawQuery());
            byte[] body = (known ? lines.get(random.nextInt(lines.size())) : "not found").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Arguments: key store, lines file, port. */
    public static void main(String[] args) throws Exception {
        start(Paths.get(args[0]), Paths.get(args[1]), Integer.parseInt(args[2]));
    }
}
