// Stand-in: replaces the journey-planner server the app asks for routes, for running and testing on this machine.
// Plans over the one tram line of stations.json: walk to the stop nearest the origin, ride the tram to the stop
// nearest the destination, walk on; several successive trams from the one before the requested time (or arriving
// before it).
package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static replacementserver.ReplacementServer.decode;
import static replacementserver.ReplacementServer.string;

final class JourneyPlanner {
    private static final int ROUTES = 5;
    private static final int WALK_MODE = 100;
    private static final int TRAM_MODE = 4;
    /** The app reads the planner's times with DateTime.parse: local times, as it asked in local time. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final List<JsonObject> stops = new ArrayList<>();
    private final JsonObject line;
    /** Minutes from the first stop to each stop (riding plus dwell). */
    private final int[] minutesFromStart;

    JourneyPlanner(JsonObject stations) {
        for (JsonElement stop : stations.getAsJsonArray("stations")) stops.add(stop.getAsJsonObject());
        stops.sort(Comparator.comparingInt(stop -> stop.get("position").getAsInt()));
        line = stations.getAsJsonObject("line");
        minutesFromStart = new int[stops.size()];
        for (int i = 1; i < stops.size(); i++) {
            double metres = metres(point(stops.get(i - 1)), point(stops.get(i)));
            minutesFromStart[i] = minutesFromStart[i - 1] + (int) Math.ceil(metres / setting("tramMetresPerMinute"))
                    + (int) setting("dwellMinutes");
        }
    }

    void register(ReplacementServer server) {
        // API/Enable/{origin}/{destination}/{yyyyMMdd}/{HHmm}/{isArrival}/false/true/false/false/false/
        server.route("GET", "/API/Enable/*", call -> {
            String[] parts = call.path.split("/");
            double[] origin = parsePoint(decode(parts[3]));
            double[] destination = parsePoint(decode(parts[4]));
            LocalDateTime when = LocalDate.parse(parts[5], DateTimeFormatter.BASIC_ISO_DATE)
                    .atTime(LocalTime.parse(parts[6], DateTimeFormatter.ofPattern("HHmm")));
            boolean isArrival = Boolean.parseBoolean(parts[7]);
            return ReplacementServer.Reply.json(plan(origin, destination, when, isArrival));
        });
    }

    private JsonObject plan(double[] origin, double[] destination, LocalDateTime when, boolean isArrival) {
        JsonArray routes = new JsonArray();
        int board = origin == null ? -1 : nearestStop(origin);
        int alight = destination == null ? -1 : nearestStop(destination);
        boolean valid = board >= 0 && alight >= 0 && board != alight
                && metres(origin, point(stops.get(board))) <= setting("maxWalkMetres")
                && metres(point(stops.get(alight)), destination) <= setting("maxWalkMetres");
        if (valid) {
            int walkIn = walkMinutes(origin, point(stops.get(board)));
            int walkOut = walkMinutes(point(stops.get(alight)), destination);
            int ride = Math.abs(minutesFromStart[alight] - minutesFromStart[board]);
            List<LocalDateTime> boardings = boardings(board, alight, when.toLocalDate());
            List<LocalDateTime> chosen = new ArrayList<>();
            if (isArrival) {
                for (LocalDateTime t : boardings) if (!t.plusMinutes(ride + walkOut).isAfter(when)) chosen.add(t);
                chosen = chosen.subList(Math.max(0, chosen.size() - ROUTES), chosen.size());
            } else {
                // As the planner it replaces, the answer starts with the trip before the first one leaving at or after
                // the asked time, which the app leaves out; the app asks for more 2 minutes after the last trip it
                // shows and leaves out two, so a trip that left exactly 2 minutes before comes after one more before it.
                int next = 0;
                while (next < boardings.size() && boardings.get(next).minusMinutes(walkIn).isBefore(when)) next++;
                int from = Math.max(0, next - 1);
                if (from > 0 && boardings.get(from).minusMinutes(walkIn).equals(when.minusMinutes(2))) from--;
                chosen = boardings.subList(from, Math.min(boardings.size(), from + ROUTES));
            }
            for (LocalDateTime t : chosen) {
                routes.add(route(routes.size(), origin, destination, board, alight, t, walkIn, ride, walkOut));
            }
            valid = routes.size() > 0;
        }
        JsonObject query = new JsonObject();
        query.addProperty("Origin", origin == null ? null : origin[0] + ", " + origin[1]);
        query.addProperty("Destination", destination == null ? null : destination[0] + ", " + destination[1]);
        query.addProperty("JourneyDateTime", TIME.format(when));
        query.addProperty("JourneyTimeType", isArrival ? 1 : 0);
        JsonObject body = new JsonObject();
        body.addProperty("GenerationDateTime", TIME.format(LocalDateTime.now()));
        body.add("Query", query);
        body.add("Routes", routes);
        body.addProperty("Id", UUID.randomUUID().toString());
        body.add("OriginPlaces", places(origin));
        body.add("DestinationPlaces", places(destination));
        body.addProperty("Recursive", false);
        body.addProperty("IsValid", valid);
        return body;
    }

    /** Times a tram leaves the boarding stop towards the alighting stop, around the given day, in order. */
    private List<LocalDateTime> boardings(int board, int alight, LocalDate day) {
        boolean outbound = alight > board;
        int offset = outbound ? minutesFromStart[board] : minutesFromStart[stops.size() - 1] - minutesFromStart[board];
        LocalTime first = LocalTime.parse(string(line, "firstDeparture"));
        LocalTime last = LocalTime.parse(string(line, "lastDeparture"));
        List<LocalDateTime> times = new ArrayList<>();
        for (LocalDate d = day.minusDays(1); !d.isAfter(day.plusDays(1)); d = d.plusDays(1)) {
            for (LocalDateTime t = d.atTime(first); !t.isAfter(d.atTime(last)); t = t.plusMinutes((long) setting("headwayMinutes"))) {
                times.add(t.plusMinutes(offset));
            }
        }
        Collections.sort(times);
        return times;
    }

    private JsonObject route(int order, double[] origin, double[] destination, int board, int alight,
                             LocalDateTime boardAt, int walkIn, int ride, int walkOut) {
        LocalDateTime alightAt = boardAt.plusMinutes(ride);
        JsonObject boardStop = stops.get(board);
        JsonObject alightStop = stops.get(alight);
        JsonObject terminus = stops.get(alight > board ? stops.size() - 1 : 0);

        JsonArray tramPoints = new JsonArray();
        JsonArray tramPath = new JsonArray();
        double tramMetres = 0;
        int step = alight > board ? 1 : -1;
        for (int i = board; ; i += step) {
            JsonObject stop = stops.get(i);
            tramPoints.add(place(point(stop), string(stop, "name"), boardAt.plusMinutes(Math.abs(minutesFromStart[i] - minutesFromStart[board])), stop));
            tramPath.add(coordinate(point(stop)));
            if (i == alight) break;
            tramMetres += metres(point(stop), point(stops.get(i + step)));
        }
        JsonObject transport = new JsonObject();
        transport.addProperty("Mode", TRAM_MODE);
        transport.addProperty("Name", "Tram " + string(line, "name"));
        transport.addProperty("ShortName", string(line, "name"));
        transport.addProperty("RouteDescription", string(line, "name") + " towards " + string(terminus, "name"));
        transport.addProperty("Destination", string(terminus, "name"));
        transport.addProperty("Version", 1);
        transport.addProperty("TrainType", "");
        JsonObject direction = new JsonObject();
        direction.addProperty("Direction", step);
        transport.add("DivaParams", direction);

        JsonArray partials = new JsonArray();
        partials.add(walk(origin, null, boardAt.minusMinutes(walkIn), point(boardStop), boardStop, boardAt));
        partials.add(partial(tramPoints.get(0).getAsJsonObject(), tramPoints.get(tramPoints.size() - 1).getAsJsonObject(),
                transport, ride, (int) Math.round(tramMetres), tramPath, tramPoints));
        partials.add(walk(point(alightStop), alightStop, alightAt, destination, null, alightAt.plusMinutes(walkOut)));

        JsonObject route = new JsonObject();
        // Unique to the trip (the app looks routes up by id across the plans that "load more" adds together).
        route.addProperty("Id", board + "-" + alight + "-" + TIME.format(boardAt));
        route.addProperty("RouteOrder", order);
        route.addProperty("Duration", walkIn + ride + walkOut);
        route.addProperty("IndividualTime", walkIn + walkOut);
        route.addProperty("VehicleTime", ride);
        route.addProperty("NumberOfChanges", 0);
        route.add("PartialRoutes", partials);
        return route;
    }

    /** A walking leg between two points, either of which may be a stop. */
    private JsonObject walk(double[] from, JsonObject fromStop, LocalDateTime leave, double[] to, JsonObject toStop,
                            LocalDateTime arrive) {
        JsonObject start = place(from, fromStop == null ? null : string(fromStop, "name"), leave, fromStop);
        JsonObject end = place(to, toStop == null ? null : string(toStop, "name"), arrive, toStop);
        JsonObject transport = new JsonObject();
        transport.addProperty("Mode", WALK_MODE);
        transport.addProperty("Name", "Walk");
        transport.addProperty("ShortName", "Walk");
        transport.addProperty("RouteDescription", "Walk");
        transport.addProperty("Destination", toStop == null ? "Destination" : string(toStop, "name"));
        transport.addProperty("Version", 1);
        transport.addProperty("TrainType", "");
        JsonObject direction = new JsonObject();
        direction.addProperty("Direction", 0);
        transport.add("DivaParams", direction);
        JsonArray path = new JsonArray();
        path.add(coordinate(from));
        path.add(coordinate(to));
        JsonArray points = new JsonArray();
        points.add(start);
        points.add(end);
        return partial(start, end, transport, (int) Duration.between(leave, arrive).toMinutes(),
                (int) Math.round(metres(from, to)), path, points);
    }

    private static JsonObject partial(JsonObject start, JsonObject end, JsonObject transport, int minutes, int metres,
                                      JsonArray path, JsonArray points) {
        JsonObject partial = new JsonObject();
        partial.add("DepartureTime", start.get("PointTime"));
        partial.add("ArrivalTime", end.get("PointTime"));
        partial.add("StartPoint", start);
        partial.add("StopPoint", end);
        partial.add("Transport", transport);
        partial.addProperty("Duration", minutes);
        partial.addProperty("Distance", metres);
        partial.addProperty("RouteType", transport.get("Mode").getAsInt() == WALK_MODE ? "Walk" : "Tram");
        JsonObject pathCoordinates = new JsonObject();
        pathCoordinates.add("Coordinates", path);
        pathCoordinates.addProperty("MapType", 0);
        partial.add("PathCoordinates", pathCoordinates);
        partial.add("RoutePoints", points);
        partial.add("RouteSteps", new JsonArray());
        partial.add("FootPathInfo", new JsonArray());
        partial.addProperty("SponsorText", "");
        return partial;
    }

    /** A start, stop or route point (name null for a point that is not a stop). */
    private static JsonObject place(double[] point, String name, LocalDateTime time, JsonObject stop) {
        JsonObject place = new JsonObject();
        place.addProperty("Name", name == null ? point[0] + ", " + point[1] : name);
        place.addProperty("CommonName", name);
        place.addProperty("StopId", stop == null ? "" : stop.get("id").getAsString());
        place.addProperty("PointTime", TIME.format(time));
        place.add("Coords", coords(point));
        return place;
    }

    private static JsonArray places(double[] point) {
        JsonArray places = new JsonArray();
        if (point == null) return places;
        JsonObject place = new JsonObject();
        place.addProperty("ObjectName", point[0] + ", " + point[1]);
        place.addProperty("MatchQuality", 1000);
        place.add("Coords", coords(point));
        places.add(place);
        return places;
    }

    /** Coords: X = longitude, Y = latitude. */
    private static JsonObject coords(double[] point) {
        JsonObject coords = new JsonObject();
        coords.addProperty("X", point[1]);
        coords.addProperty("Y", point[0]);
        coords.addProperty("Z", 0);
        coords.addProperty("mapType", 0);
        return coords;
    }

    private static JsonObject coordinate(double[] point) {
        JsonObject coordinate = new JsonObject();
        coordinate.addProperty("X", point[1]);
        coordinate.addProperty("Y", point[0]);
        coordinate.addProperty("Z", 0);
        coordinate.addProperty("MapType", 0);
        return coordinate;
    }

    private int nearestStop(double[] point) {
        int nearest = 0;
        for (int i = 1; i < stops.size(); i++) {
            if (metres(point, point(stops.get(i))) < metres(point, point(stops.get(nearest)))) nearest = i;
        }
        return nearest;
    }

    private int walkMinutes(double[] from, double[] to) {
        return (int) Math.ceil(metres(from, to) / setting("walkMetresPerMinute"));
    }

    private double setting(String name) {
        return line.get(name).getAsDouble();
    }

    private static double[] point(JsonObject stop) {
        return new double[]{stop.get("latitude").getAsDouble(), stop.get("longitude").getAsDouble()};
    }

    /** "lat, lng" as the app sends it; null when it is not one. */
    private static double[] parsePoint(String text) {
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
