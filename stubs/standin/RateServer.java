// Stand-in for the exchange-rate service (api.exchangerate-api.com/v4/latest/): GET <address>/<CODE>
// answers {"base": CODE, "rates": {...}} for every currency ExchangeActivity lists.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class RateServer {
    // Units of each currency per 1 USD; every cross rate is worked out from this one table.
    private static final String TABLE = "CNY 7.2 USD 1 HKD 7.8 JPY 150 AED 3.6725 ARS 900 AUD 1.5 BGN 1.8 BRL 5"
            + " BSD 1 CAD 1.36 CHF 0.9 CLP 940 COP 3900 CZK 23 DKK 6.9 DOP 59 EGP 48 EUR 0.92 FJD 2.25 GBP 0.79"
            + " GTQ 7.75 HRK 6.95 HUF 360 IDR 16000 ILS 3.7 INR 83 ISK 138 KRW 1350 KZT 450 MVR 15.4 MXN 17"
            + " MYR 4.7 NOK 10.6 NZD 1.65 PAB 1 PEN 3.75 PHP 56 PKR 278 PLN 4 PYG 7400 RON 4.6 RUB 92 SAR 3.75"
            + " SEK 10.5 SGD 1.35 THB 36 TRY 32 TWD 32 UAH 39 UYU 39 ZAR 18.5";
    private static final Map<String, BigDecimal> PER_USD = new LinkedHashMap<>();

    static {
        String[] t = TABLE.split(" ");
        for (int i = 0; i < t.length; i += 2) {
            PER_USD.put(t[i], new BigDecimal(t[i + 1]));
        }
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String code = path.substring(path.lastIndexOf('/') + 1);
            BigDecimal base = PER_USD.get(code);
            if (base == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // Rates come from the fixed table above, and the reply carries only base and rates.
            // The real v4 service also sends fields such as date and time_last_updated.
            StringBuilder json = new StringBuilder("{\"base\":\"" + code + "\",\"rates\":{");
            for (Map.Entry<String, BigDecimal> e : PER_USD.entrySet()) {
                json.append('"').append(e.getKey()).append("\":")
                        .append(e.getValue().divide(base, new MathContext(8)).toPlainString()).append(',');
            }
            byte[] body = json.replace(json.length() - 1, json.length(), "}}").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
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
        System.out.println("rate service on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
