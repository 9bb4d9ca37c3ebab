// Stand-in for the news service (juhe toutiao): answers a POST of type, key and stat with that type's
// items from stubs/standin/news.json, whose thumbnails point at this server's /pic/, which answers the
// placeholder images in stubs/standin/pic. Run: java standin.NewsServer [port], then -Dcalculator.news=<printed address>.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class NewsServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String self = "http://127.0.0.1:" + server.getAddress().getPort() + "/pic/";
        JsonObject news = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/news.json")),
                StandardCharsets.UTF_8).replace("http://127.0.0.1/pic/", self)).getAsJsonObject();
        server.createContext("/pic/", exchange -> {
            Path picture = Paths.get("stubs/standin/pic", Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(picture)) {
                send(exchange, "image/png", Files.readAllBytes(picture));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.createContext("/", exchange -> {
            String form = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
            String type = "";
            for (String field : (form == null ? "" : form).split("&")) {
                if (field.startsWith("type=")) {
                    type = URLDecoder.decode(field.substring(5), "UTF-8");
                }
            }
            JsonObject result = new JsonObject();
            result.add("data", news.has(type) ? news.get(type) : new JsonArray());
            // The reply has only reason and result with data, and the key is never checked. The
            // real service also sends error_code and a stat field, and answers an error for a
            // wrong key.
            JsonObject reply = new JsonObject();
            reply.addProperty("reason", "成功的返回");
            reply.add("result", result);
            send(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
