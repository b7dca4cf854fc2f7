/*
 * Stand-in for the astrology web API and the maps web service, written for this project so the
 * app can run without the real services. There is no real ephemeris and no real place data:
 * answers are built from the request's own fields by small fixed rules. This file holds the HTTP
 * server, the Basic auth of the astrology API, the routing and the maps answers.
 */
package stubserver;

import static stubserver.Json.arr;
import static stubserver.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Serves the astrology API under /v1/ (form POSTs, Basic auth) and the maps web service under
 * /maps/api/ (no auth), on 127.0.0.1 only.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_USER_ID = "demo-user";
    public static final String DEFAULT_API_KEY = "demo-api-key";

    private static final Map<Integer, HttpServer> RUNNING = new HashMap<>();
    private static final String[] TEMPLE_WORDS = {"Shiva", "Ganesha", "Hanuman", "Durga", "Krishna", "Rama",
        "Lakshmi", "Murugan", "Venkateswara", "Kali"};
    private static final String[] REVIEWERS = {"Asha R", "Vikram S", "Meera K", "Rohit P", "Lakshmi N"};
    private static final String[] REVIEW_TEXTS = {"Peaceful place, well kept.", "Crowded on festival days but worth it.",
        "Beautiful evening aarti.", "Clean, calm and friendly priests."};
    private static final String[] WEEKDAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday",
        "Sunday"};

    private StubServer() {
    }

    /**
     * Starts a server on 127.0.0.1:port that accepts Basic userId:apiKey. A second call for the same
     * port in this JVM returns the server already running there.
     */
    public static synchronized HttpServer start(int port, String userId, String apiKey) throws IOException {
        HttpServer running = RUNNING.get(port);
        if (running != null) {
            return running;
        }
        String token = Base64.getEncoder().encodeToString((userId + ":" + apiKey).getBytes(StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, token));
        server.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "stubserver-" + port);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        RUNNING.put(port, server);
        return server;
    }

    /**
     * Starts the server once on the default port with the default credentials. Returns null when
     * another process already serves that port.
     */
    public static synchronized HttpServer ensureStarted() {
        try {
            return start(DEFAULT_PORT, DEFAULT_USER_ID, DEFAULT_API_KEY);
        } catch (BindException e) {
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops the server this JVM runs on port, if any. */
    public static synchronized void stop(int port) {
        HttpServer server = RUNNING.remove(port);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Arguments: [port [userId [apiKey]]]. Prints the address and keeps serving. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        HttpServer server = start(port, args.length > 1 ? args[1] : DEFAULT_USER_ID,
                args.length > 2 ? args[2] : DEFAULT_API_KEY);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.out.println("Stub server on " + base + " (astrology " + base + "/v1/, maps " + base + "/maps/api/)");
    }

    private static void handle(HttpExchange exchange, String token) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), form);
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            if (path.startsWith("/v1/")) {
                astrology(exchange, path.substring(4).replaceAll("/+$", ""), form, token);
            } else if (path.startsWith("/maps/api/")) {
                Object body = maps(path.substring(10), form);
                send(exchange, body == null ? 404 : 200, body == null ? notFound(path) : body);
            } else {
                send(exchange, 404, notFound(path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, obj("status", false, "msg", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void astrology(HttpExchange exchange, String path, Map<String, String> form, String token)
            throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6) || !auth.substring(6).trim().equals(token)) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"astrology\"");
            send(exchange, 401, obj("status", false,
                    "msg", auth == null ? "Authorization required" : "Invalid user ID or API key"));
            return;
        }
        String language = exchange.getRequestHeaders().getFirst("Accept-language");
        boolean hindi = language != null && language.trim().toLowerCase(Locale.ROOT).startsWith("hi");
        Object body = new AstroAnswers(form, hindi).answer(path);
        send(exchange, body == null ? 404 : 200, body == null ? notFound("/v1/" + path) : body);
    }

    private static Object notFound(String path) {
        return obj("status", false, "msg", "No such path: " + path);
    }

    private static void send(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!key.isEmpty()) {
                form.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- Maps web service ----

    private static Object maps(String path, Map<String, String> form) {
        return switch (path) {
            case "place/nearbysearch/json" -> nearby(form);
            case "place/details/json" -> details(form);
            case "distancematrix/json" -> distances(form);
            default -> null;
        };
    }

    /** Five temples at growing distances around location, each id holding its index and position. */
    private static Object nearby(Map<String, String> form) {
        double[] at = latLng(form.get("location"));
        if (form.getOrDefault("key", "").isEmpty() || at == null) {
            return obj("html_attributions", arr(), "results", arr(),
                    "status", at == null ? "INVALID_REQUEST" : "REQUEST_DENIED");
        }
        List<Object> results = new ArrayList<>();
        double turn = Math.floorMod(Math.round(at[0] * 1000 + at[1] * 1000), 360);
        for (int i = 0; i < 5; i++) {
            double r = 0.0025 * (i + 1);
            double a = Math.toRadians(turn + i * 137);
            Place p = new Place(i, Math.round((at[0] + r * Math.cos(a)) * 1e6),
                    Math.round((at[1] + r * Math.sin(a) / Math.cos(Math.toRadians(at[0]))) * 1e6));
            results.add(obj("place_id", p.id(), "name", p.name(), "vicinity", p.vicinity(), "rating", p.rating(),
                    "user_ratings_total", 20 + p.hash() % 400, "geometry", p.geometry(),
                    "opening_hours", p.hasHours() ? obj("open_now", p.openNow()) : null,
                    "photos", i % 2 == 0 ? arr(obj("height", 600, "width", 800, "photo_reference", "photo_" + p.id(),
                            "html_attributions", arr())) : null,
                    "types", arr("hindu_temple", "place_of_worship", "point_of_interest", "establishment")));
        }
        return obj("html_attributions", arr(), "results", results, "status", "OK");
    }

    /** Details from the id alone; index 3 has no phone, 2 no reviews, 4 no opening hours. */
    private static Object details(Map<String, String> form) {
        String id = form.getOrDefault("placeid", form.get("place_id"));
        Place p = Place.of(id);
        if (p == null) {
            return obj("html_attributions", arr(), "status", id == null ? "INVALID_REQUEST" : "NOT_FOUND");
        }
        int h = p.hash();
        List<Object> hours = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            hours.add(WEEKDAYS[d] + ": " + (5 + (h + d) % 3) + ":00 AM – 12:00 PM, 4:00 – 9:00 PM");
        }
        List<Object> reviews = new ArrayList<>();
        for (int k = 0; k <= h % 3; k++) {
            reviews.add(obj("author_name", REVIEWERS[(h + k) % REVIEWERS.length], "rating", 3 + (h + k) % 3,
                    "relative_time_description", k == 0 ? "a week ago" : (k + 1) + " weeks ago",
                    "text", REVIEW_TEXTS[(h + 2 * k) % REVIEW_TEXTS.length], "time", 1700000000L - k * 604800L,
                    "language", "en"));
        }
        String phone = String.format("0%02d %04d %04d", 11 + h % 80, h % 10000, h * 7 % 10000);
        return obj("html_attributions", arr(), "status", "OK", "result", obj("place_id", p.id(), "name", p.name(),
                "formatted_address", p.address(), "vicinity", p.vicinity(),
                "formatted_phone_number", p.index() == 3 ? null : phone,
                "international_phone_number", p.index() == 3 ? null : "+91 " + phone.substring(1),
                "rating", p.rating(), "user_ratings_total", 20 + h % 400, "geometry", p.geometry(),
                "opening_hours", p.hasHours() ? obj("open_now", p.openNow(), "weekday_text", hours) : null,
                "reviews", p.index() == 2 ? null : reviews));
    }

    /** Straight-line (haversine) distance; driving at 8 m/s, walking (mode=walking) at 1.4 m/s. */
    private static Object distances(Map<String, String> form) {
        String[] origins = form.getOrDefault("origins", "").split("\\|");
        String[] destinations = form.getOrDefault("destinations", "").split("\\|");
        double speed = "walking".equals(form.get("mode")) ? 1.4 : 8.0;
        List<Object> rows = new ArrayList<>();
        List<Object> originNames = new ArrayList<>();
        List<Object> destinationNames = new ArrayList<>();
        for (String d : destinations) {
            Place p = d.startsWith("place_id:") ? Place.of(d.substring(9)) : null;
            destinationNames.add(p != null ? p.address() : d);
        }
        for (String o : origins) {
            double[] from = point(o);
            originNames.add(o);
            List<Object> elements = new ArrayList<>();
            for (String d : destinations) {
                double[] to = point(d);
                if (from == null || to == null) {
                    elements.add(obj("status", "NOT_FOUND"));
                    continue;
                }
                long meters = Math.round(haversine(from, to));
                long seconds = Math.round(meters / speed);
                elements.add(obj("distance", obj("text", distanceText(meters), "value", meters),
                        "duration", obj("text", durationText(seconds), "value", seconds), "status", "OK"));
            }
            rows.add(obj("elements", elements));
        }
        return obj("destination_addresses", destinationNames, "origin_addresses", originNames, "rows", rows,
                "status", "OK");
    }

    private static double[] point(String text) {
        if (text.startsWith("place_id:")) {
            Place p = Place.of(text.substring(9));
            return p == null ? null : new double[] {p.latE6() / 1e6, p.lngE6() / 1e6};
        }
        return latLng(text);
    }

    /** "lat,lng"; also "12,97,77,59" as printed by %f under a locale with a decimal comma. */
    private static double[] latLng(String text) {
        if (text == null) {
            return null;
        }
        String[] p = text.split(",");
        if (p.length == 4) {
            p = new String[] {p[0] + "." + p[1], p[2] + "." + p[3]};
        }
        try {
            double lat = Double.parseDouble(p[0].trim());
            double lng = Double.parseDouble(p[1].trim());
            return p.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String distanceText(long meters) {
        return meters < 1000 ? meters + " m" : String.format(Locale.US, "%.1f km", meters / 1000.0);
    }

    private static String durationText(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " min" : " mins");
        }
        long hours = minutes / 60;
        return hours + (hours == 1 ? " hour" : " hours") + (minutes % 60 > 0 ? " " + minutes % 60 + " mins" : "");
    }

    /** A stand-in temple: its id "STUB_index_latE6_lngE6" carries everything the answers need. */
    private record Place(int index, long latE6, long lngE6) {

        static Place of(String id) {
            String[] p = id == null ? new String[0] : id.split("_");
            try {
                return p.length == 4 && p[0].equals("STUB")
                        ? new Place(Integer.parseInt(p[1]), Long.parseLong(p[2]), Long.parseLong(p[3])) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        String id() {
            return "STUB_" + index + "_" + latE6 + "_" + lngE6;
        }

        int hash() {
            return Math.floorMod(Objects.hash(index, latE6, lngE6), 9973);
        }

        String name() {
            return "Shri " + TEMPLE_WORDS[hash() % TEMPLE_WORDS.length] + " Mandir " + (index + 1);
        }

        String vicinity() {
            return (hash() % 90 + 1) + " Temple Road, Sector " + (index + 1);
        }

        String address() {
            return vicinity() + String.format(Locale.US, ", near %.4f, %.4f", latE6 / 1e6, lngE6 / 1e6);
        }

        double rating() {
            return (35 + hash() % 15) / 10.0;
        }

        boolean hasHours() {
            return index != 4;
        }

        boolean openNow() {
            return hash() % 3 != 0;
        }

        Object geometry() {
            return obj("location", obj("lat", latE6 / 1e6, "lng", lngE6 / 1e6));
        }
    }
}
