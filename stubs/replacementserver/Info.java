// Stand-in: the information part of the replacement for the app's remote servers (feature flags and version
// control, announcement card, zonal map, travel-intent time slots and intents, stop information, the travel
// wizard's error page), for running and testing on this machine. Everything but the error page comes from the
// data files.
package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static replacementserver.ReplacementServer.answer;
import static replacementserver.ReplacementServer.isBlank;
import static replacementserver.ReplacementServer.string;

final class Info {
    private final JsonObject services;
    private final JsonObject intents;
    private final JsonObject stations;

    Info(JsonObject services, JsonObject intents, JsonObject stations) {
        this.services = services;
        this.intents = intents;
        this.stations = stations;
    }

    void register(ReplacementServer server) {
        server.route("GET", "/APIV4/services", call -> {
            JsonObject body = answer(true, null);
            for (String flag : new String[]{"showAnnouncementCard", "showIntentsWidget", "showScanQRCategory"}) {
                body.add(flag, services.get(flag));
            }
            body.add("versionControl", services.get("versionControl"));
            return ReplacementServer.Reply.json(body);
        });
        server.route("GET", "/APIV4/announcementCard", call -> {
            JsonObject body = answer(true, null);
            body.add("announcementCard", services.get("announcementCard"));
            return ReplacementServer.Reply.json(body);
        });
        server.route("GET", "/APIV4/showIntentWidget", call -> {
            JsonObject body = answer(true, null);
            body.add("show", services.get("showIntentsWidget"));
            return ReplacementServer.Reply.json(body);
        });
        server.route("GET", "/APIV4/timeSlots", call -> {
            JsonObject body = answer(true, null);
            body.add("timeSlots", intents.get("timeSlots"));
            return ReplacementServer.Reply.json(body);
        });
        server.route("GET", "/APIV4/getAllIntents", call -> {
            JsonObject body = answer(true, null);
            body.add("intents", intentsOf(call.query.get("installationId"), call.query.get("userId")));
            return ReplacementServer.Reply.json(body);
        });
        server.route("GET", "/intent-to-travel/error", call -> new ReplacementServer.Reply(200, "text/html; charset=utf-8",
                ("<html><body style=\"" + ("true".equals(call.query.get("isDark")) ? "background:#000;color:#fff" : "background:#fff;color:#000")
                        + "\"><h1>Travel wizard unavailable</h1><p>The page could not be loaded. Check your connection and try again.</p>"
                        + "</body></html>").getBytes(StandardCharsets.UTF_8)));
        server.route("GET", "/APIV4/stationInformation", call -> {
            JsonObject body = answer(true, null);
            body.add("zones", stations.get("zones"));
            body.add("stations", stations.get("stations"));
            return ReplacementServer.Reply.json(body);
        });
        server.route("GET", "/APIV4/zonalMap", call ->
                new ReplacementServer.Reply(200, "application/pdf", zonalMapPdf()));
    }

    /** The intents saved from this installation or by this user. */
    private JsonArray intentsOf(String installationId, String userId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : intents.getAsJsonArray("intents")) {
            JsonObject saved = element.getAsJsonObject();
            boolean mine = (!isBlank(installationId) && installationId.equals(string(saved, "installationId")))
                    || (!isBlank(userId) && userId.equals(string(saved, "userId")));
            if (!mine) continue;
            JsonObject intent = new JsonObject();
            for (String key : new String[]{"id", "boardStationId", "alightStationId", "timeSlotId", "datetime"}) {
                intent.add(key, saved.get(key));
            }
            found.add(intent);
        }
        return found;
    }

    /** A one-page PDF listing each zone's stops. */
    private byte[] zonalMapPdf() {
        StringBuilder text = new StringBuilder("BT /F1 20 Tf 50 790 Td (Zonal map) Tj /F1 11 Tf");
        for (JsonElement zone : stations.getAsJsonArray("zones")) {
            int zoneId = zone.getAsJsonObject().get("id").getAsInt();
            List<String> names = new ArrayList<>();
            for (JsonElement station : stations.getAsJsonArray("stations")) {
                for (JsonElement z : station.getAsJsonObject().getAsJsonArray("zones")) {
                    if (z.getAsInt() == zoneId) names.add(string(station.getAsJsonObject(), "name"));
                }
            }
            String line = string(zone.getAsJsonObject(), "name") + ": " + String.join(", ", names);
            text.append(" 0 -28 Td (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.size()));
            write(pdf, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xrefOffset = pdf.size();
        write(pdf, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n"
                + xrefOffset + "\n%%EOF\n");
        return pdf.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
