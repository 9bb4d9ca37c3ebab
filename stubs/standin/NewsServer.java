// Stand-in for the news service (juhe toutiao): answers a POST of type, key and stat with that type's
// items from stubs/standin/news.json. Run: java standin.NewsServer [port], then -Dcalculator.news=<printed address>.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class NewsServer {

    public static HttpServer start(int port) throws IOException {
        JsonObject news = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/news.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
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
            JsonObject reply = new JsonObject();
            reply.addProperty("reason", "成功的返回");
            reply.add("result", result);
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
