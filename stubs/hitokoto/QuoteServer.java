package hitokoto;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the quote server (https://v1.hitokoto.cn/?c=d&amp;c=i&amp;c=h), which can't be
 * reached here. Answers GET /?c=..&amp;c=.. with {"hitokoto", "type", "from"}: a sentence drawn from
 * sentences.txt in one of the asked categories (any category when none is asked).
 * Run alone: mvn -q exec:java -Dexec.mainClass=hitokoto.QuoteServer -Dexec.args=PORT
 */
public final class QuoteServer {
    private final List<String[]> sentences = new ArrayList<>();
    private final Random random = new Random();

    private QuoteServer() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                QuoteServer.class.getResourceAsStream("sentences.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty()) {
                    sentences.add(line.split("\t"));
                }
            }
        }
    }

    /** Starts the server on this machine's loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        QuoteServer quotes = new QuoteServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", quotes::answer);
        server.start();
        return server;
    }

    private void answer(HttpExchange exchange) throws IOException {
        List<String> asked = new ArrayList<>();
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("c=")) {
                asked.add(pair.substring(2));
            }
        }
        List<String[]> found = new ArrayList<>();
        for (String[] sentence : sentences) {
            if (asked.isEmpty() || asked.contains(sentence[0])) {
                found.add(sentence);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        if (found.isEmpty()) {
            status = 404;
            body.put("message", "no sentence in categories " + asked);
        } else {
            String[] sentence = found.get(random.nextInt(found.size()));
            // Only hitokoto, type and from are returned, while the public Hitokoto API also sends
            // fields such as id, uuid and from_who.
            body.put("hitokoto", sentence[1]);
            body.put("type", sentence[0]);
            body.put("from", sentence[2]);
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("Quote server at http://127.0.0.1:" + server.getAddress().getPort() + "/?c=d&c=i&c=h");
    }
}
