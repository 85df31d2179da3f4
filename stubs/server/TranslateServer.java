// Stand-in for the online translation service (translate.google.com), which is outside: a small HTTP
// server on this machine answering its "translate_a/single" request, translating with Debian's Apertium
// and identifying an "auto" source language with the language-detector library, as the ML Kit stand-in
// does. The app reaches it when its translate_url setting points here (README).
package server;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.translate.Apertium;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TranslateServer implements AutoCloseable {
    private final HttpServer server;

    public TranslateServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate_a/single", this::translate);
        server.start();
    }

    // The base URL to set as the app's translate_url.
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String text = query.getOrDefault("q", "");
        String source = query.getOrDefault("sl", "auto");
        int status = 200;
        String body;
        try {
            if (source.equals("auto")) source = Tasks.await(LanguageIdentification.getClient().identifyLanguage(text));
            String translated = Apertium.translate(source, query.get("tl"), text);
            body = "[[[" + json(translated) + "," + json(text) + ",null,null,1]],null," + json(source) + "]";
        } catch (Exception e) {
            status = 400;
            body = json(String.valueOf(e.getMessage()));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
