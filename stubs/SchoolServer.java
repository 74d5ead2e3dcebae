// Stand-in for the school's server: only the calls the Android app makes, data from a seed file, kept in memory.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDateTime;
import java.util.*;

public class SchoolServer {

    private final Set<String> tokens = new HashSet<>();
    private final Map<String, List<String[]>> contacts = new HashMap<>(); // guidAlumno -> {guidColectivo, rol, nombre}
    private final Map<String, String[]> slots = new TreeMap<>(); // guidHorario -> {guidColectivo, fecha}
    private final Map<String, String> booked = new HashMap<>(); // guidHorario -> guidAlumno

    private SchoolServer(String seedPath) throws IOException {
        Map<String, Integer> counters = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            String[] w = line.trim().split("\\s+", 5);
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            if (w[0].equals("token")) {
                tokens.add(w[1]);
            } else if (w[0].equals("contact")) {
                contacts.computeIfAbsent(w[1], k -> new ArrayList<>()).add(new String[]{w[2], w[3], w[4]});
            } else if (w[0].equals("slots")) {
                LocalDateTime date = LocalDateTime.parse(w[2]);
                for (int i = 0; i < Integer.parseInt(w[3]); i++) {
                    int index = counters.merge(w[1], 1, Integer::sum);
                    slots.put(w[1] + "-" + index, new String[]{w[1], date.toString()});
                    date = date.plusMinutes(Integer.parseInt(w[4]));
                }
            }
        }
    }

    public static HttpServer start(int port, String seedPath) throws IOException {
        SchoolServer school = new SchoolServer(seedPath);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", school::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/school-seed.txt");
        System.out.println("School server on port " + server.getAddress().getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String body;
        if (!path.matches("/api/(setPush|entrevistas/(getContactos|getHorarios|solicitar))")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        } else if (!tokens.contains(q.get("token"))) {
            body = "{\"errorCode\":401}";
        } else if (path.endsWith("setPush")) {
            System.out.println("push " + q.get("token") + " " + q.get("tokenPUSH") + " so=" + q.get("so"));
            body = "{\"errorCode\":0}";
        } else if (path.endsWith("getContactos")) {
            StringBuilder sb = new StringBuilder();
            for (String[] c : contacts.getOrDefault(q.get("guidAlumno"), List.of())) {
                sb.append(sb.length() > 0 ? "," : "").append("{\"guidColectivo\":").append(str(c[0]))
                        .append(",\"nombre\":").append(str(c[2])).append(",\"rol\":").append(str(c[1]))
                        .append(",\"foto\":\"\"}");
            }
            body = "{\"errorCode\":0,\"contactos\":[" + sb + "]}";
        } else if (path.endsWith("getHorarios")) {
            List<String[]> free = new ArrayList<>();
            for (Map.Entry<String, String[]> e : slots.entrySet()) {
                if (e.getValue()[0].equals(q.get("GuidResponsable")) && !booked.containsKey(e.getKey())) {
                    free.add(new String[]{e.getKey(), e.getValue()[1]});
                }
            }
            free.sort((a, b) -> a[1].compareTo(b[1]));
            int page = Integer.parseInt(q.get("pagina"));
            int size = Integer.parseInt(q.get("pageSize"));
            StringBuilder sb = new StringBuilder();
            for (int i = (page - 1) * size; i < Math.min(page * size, free.size()); i++) {
                sb.append(sb.length() > 0 ? "," : "").append("{\"guidHorario\":").append(str(free.get(i)[0]))
                        .append(",\"fecha\":").append(str(free.get(i)[1])).append("}");
            }
            body = "{\"errorCode\":0,\"pagina\":" + page + ",\"horarios\":[" + sb + "]}";
        } else {
            String h = q.get("guidHorario");
            if (booked.containsKey(h)) {
                body = "{\"errorCode\":409}";
            } else {
                booked.put(h, q.get("guidAlumno"));
                body = "{\"errorCode\":0}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
