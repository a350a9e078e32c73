// Stand-in for the shipping-rate web API that RESTInterface names, which needs the internet and a
// key: a local HTTP server on 127.0.0.1 that answers city/ and cost/ from cities.csv and
// services.csv beside this file. Run alone: java -cp target/classes rajaongkir.ApiServer [port]
package rajaongkir;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    private final List<String[]> cities;
    private final List<String[]> services;
    private final HttpServer server;

    public ApiServer(int port, Path dataDir) throws IOException {
        cities = read(dataDir.resolve("cities.csv"));
        services = read(dataDir.resolve("services.csv"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/city/", this::city);
        server.createContext("/cost/", this::cost);
        server.start();
    }

    /** The base URL that RESTClient.BASE_URL takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static List<String[]> read(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split(","));
        }
        return rows;
    }

    /**
     * Lists every row of cities.csv, numbering city_id from 1 by row. This stub ignores the query
     * string and the key header, while the real service filters by id or province and rejects a
     * missing or invalid key.
     */
    private void city(HttpExchange exchange) throws IOException {
        List<Map<String, String>> results = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            Map<String, String> city = new LinkedHashMap<>();
            city.put("city_id", String.valueOf(i + 1));
            city.put("city_name", cities.get(i)[0]);
            results.add(city);
        }
        answer(exchange, 200, "OK", results);
    }

    /**
     * This stub works out prices and etd from great-circle distance and the rates in services.csv,
     * not from the couriers' real tariffs that the service returns. Each price's note is always
     * empty.
     */
    private void cost(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String[] origin = cityById(form.get("origin"));
        String[] destination = cityById(form.get("destination"));
        String courier = form.get("courier");
        int grams;
        try {
            grams = Integer.parseInt(form.get("weight"));
        } catch (NumberFormatException e) {
            grams = 0;
        }
        if (origin == null || destination == null) {
            answer(exchange, 400, "Bad request. Invalid origin or destination city id", null);
            return;
        }
        if (grams < 1) {
            answer(exchange, 400, "Bad request. Weight must be at least 1 gram", null);
            return;
        }

        double km = distance(origin, destination);
        int kg = (grams + 999) / 1000;
        String courierName = null;
        List<Map<String, Object>> costs = new ArrayList<>();
        for (String[] s : services) {
            if (!s[0].equals(courier)) continue;
            courierName = s[1];
            if (kg > Integer.parseInt(s[7])) continue;
            long perKg = Integer.parseInt(s[4]) + Math.round(km * Integer.parseInt(s[5]));
            long value = (kg * perKg + 99) / 100 * 100;
            int days = 1 + (int) (km / Integer.parseInt(s[6]));
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("value", value);
            price.put("etd", days + "-" + (days + 1));
            price.put("note", "");
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("service", s[2]);
            service.put("description", s[3]);
            service.put("cost", List.of(price));
            costs.add(service);
        }
        if (courierName == null) {
            answer(exchange, 400, "Bad request. Invalid courier", null);
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", courier);
        result.put("name", courierName);
        result.put("costs", costs);
        answer(exchange, 200, "OK", List.of(result));
    }

    private String[] cityById(String id) {
        try {
            return cities.get(Integer.parseInt(id) - 1);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in km between two cities' coordinates. */
    private static double distance(String[] a, String[] b) {
        double lat1 = Math.toRadians(Double.parseDouble(a[1]));
        double lat2 = Math.toRadians(Double.parseDouble(b[1]));
        double dLon = Math.toRadians(Double.parseDouble(b[2]) - Double.parseDouble(a[2]));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static void answer(HttpExchange exchange, int code, String description, Object results) throws IOException {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("code", code);
        status.put("description", description);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("status", status);
        if (results != null) content.put("results", results);
        byte[] json = new Gson().toJson(Map.of("rajaongkir", content)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs", "rajaongkir"));
        System.out.println("API stand-in at " + server.url());
    }
}
