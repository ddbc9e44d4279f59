// STUB: a small stand-in for the app's update server, which can't be had here. Not the real server.
// Answers POST /checkAppVersion (form fields app_name, app_version, app_channel) from releases.txt:
// code 1000 with the latest listed release, app_channel_status "2" if the posted version is older,
// "1" if not; code 1001 for an app/channel not listed, 1002 for a missing or malformed field.
// Run from this folder as root: java Server.java (HTTPS on 127.0.0.1:443, key in run/server.p12).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {
    public static void main(String[] args) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("run/server.p12")) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/checkAppVersion", Server::check);
        server.start();
        System.out.println("update stub listening on 127.0.0.1:443");
    }

    static void check(HttpExchange ex) throws java.io.IOException {
        int status = 200;
        String json;
        if (!"POST".equals(ex.getRequestMethod())) {
            status = 405;
            json = reply(1002, "POST only", null);
        } else {
            json = answer(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + json);
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    static String answer(Map<String, String> f) throws java.io.IOException {
        String app = f.get("app_name"), version = f.get("app_version"), channel = f.get("app_channel");
        if (app == null || version == null || channel == null || !version.matches("\\d+(\\.\\d+)*")) {
            return reply(1002, "missing or malformed field", null);
        }
        String[] latest = null;
        for (String line : Files.readAllLines(Paths.get("releases.txt"), StandardCharsets.UTF_8)) {
            String[] r = line.split("\t");
            if (r.length == 6 && r[0].equals(app) && r[1].equals(channel)
                    && (latest == null || compare(r[2], latest[2]) > 0)) {
                latest = r;
            }
        }
        if (latest == null) {
            return reply(1001, "unknown app or channel", null);
        }
        String data = "{\"version\":" + q(latest[2]) + ",\"title\":" + q(latest[3])
                + ",\"description\":" + q(latest[4]) + ",\"app_download_url\":" + q(latest[5])
                + ",\"app_channel_status\":" + q(compare(version, latest[2]) < 0 ? "2" : "1") + "}";
        return reply(1000, "ok", data);
    }

    /** Compares dotted version numbers part by part; missing parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static String reply(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + q(msg) + ",\"data\":" + data + "}";
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
