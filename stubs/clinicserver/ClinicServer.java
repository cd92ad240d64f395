// Stand-in for the clinic's PHP server behind main._domains, which is not part of this project: a small HTTP
// server on loopback whose data (each file number's visit rows and pharmacy rows) comes from a JSON file.
//   GET  /doctor/readpatient_feedback.php?file=F   the visit's service rows, [] for an unknown file
//   GET  /doctor/readpatient_feedback2.php?file=F  the visit's pharmacy rows
//   POST /doctor/readpatient_feedback3.php         multipart field jsonarray: records each feedback item
//   GET  /admin/<pic>                              the patient's photo: a blank placeholder image
// Run: java clinicserver.ClinicServer [port (8080)] [data file (stubs/clinicserver/clinic.json)]
package clinicserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

import javax.imageio.ImageIO;

public class ClinicServer {
    private final HttpServer server;
    private final JSONObject files;

    public ClinicServer(int port, File dataFile) throws IOException, JSONException {
        files = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String file = query != null && query.startsWith("file=") ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
        JSONObject visit = files.optJSONObject(file);
        try {
            if (path.equals("/doctor/readpatient_feedback.php"))
                reply(exchange, 200, "application/json", visit == null ? "[]" : visit.getJSONArray("visit").toString());
            else if (path.equals("/doctor/readpatient_feedback2.php"))
                reply(exchange, 200, "application/json", visit == null ? "[]" : visit.getJSONArray("pharmacy").toString());
            else if (path.equals("/doctor/readpatient_feedback3.php") && exchange.getRequestMethod().equals("POST"))
                reply(exchange, 200, "text/plain", record(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            else if (path.startsWith("/admin/") && path.length() > "/admin/".length()) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
                reply(exchange, 200, "image/png", png.toByteArray());
            } else
                reply(exchange, 404, "text/plain", "Not found");
        } catch (JSONException e) {
            reply(exchange, 400, "text/plain", e.getMessage());
        }
    }

    /** Records each item of the multipart field jsonarray; answers how many rows it updated. */
    private String record(String body) throws JSONException {
        int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"jsonarray\"")) + 4;
        JSONArray items = new JSONArray(body.substring(start, body.indexOf("\r\n--", start)));
        int updated = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String table = item.optString("reftable");
            String key = table.equals("PHARMACY") ? "app_id" : "tps_id";
            for (Iterator<String> it = files.keys(); it.hasNext(); ) {
                JSONArray rows = files.getJSONObject(it.next()).getJSONArray(table.equals("PHARMACY") ? "pharmacy" : "visit");
                if (!table.equals("RECEPTION"))
                    updated += mark(rows, key, item.opt(key), "", item);
                else if (mark(rows, key, item.opt(key), "_r", null) > 0)
                    updated += mark(rows, null, null, "_r", item);
            }
        }
        return "Feedback saved: " + updated;
    }

    /** Marks the rows whose key holds id (every row when key is null) as rated by the posted item, when it is given; counts them. */
    private static int mark(JSONArray rows, String key, Object id, String suffix, JSONObject item) throws JSONException {
        int count = 0;
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (key != null && !String.valueOf(row.opt(key)).equals(String.valueOf(id)))
                continue;
            count++;
            if (item != null) {
                row.put("surv_completed" + suffix, "Y");
                row.put("score" + suffix, item.getInt("score"));
                row.put("feedback" + suffix, item);
            }
        }
        return count;
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        reply(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        ClinicServer server = new ClinicServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/clinicserver/clinic.json"));
        System.out.println("Clinic server stand-in on http://localhost:" + server.getPort());
    }
}
