// Stand-in: the tickets part of the replacement for the app's remote server (catalogue, payment token, purchase
// through the payment stand-in, free event tickets, QR-code validation, the user's tickets, Flex day tickets),
// for running and testing on this machine. Catalogue and QR codes come from the data files; tickets live in memory.
package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static replacementserver.ReplacementServer.answer;
import static replacementserver.ReplacementServer.date;
import static replacementserver.ReplacementServer.isBlank;
import static replacementserver.ReplacementServer.parseDate;
import static replacementserver.ReplacementServer.string;

final class Tickets {
    /** The valid-to date of a Flex ticket that no day ticket has been taken from yet (the app reads it so). */
    private static final OffsetDateTime FLEX_NOT_ACTIVATED = OffsetDateTime.parse("9999-12-31T00:00:00Z");
    /** Each day ticket taken from a Flex ticket lasts one day. */
    private static final int FLEX_DAY_TICKET_DAYS = 1;

    private final Accounts accounts;
    private final PaymentStandIn payments;
    private final JsonObject catalogue;
    private final Map<Integer, JsonObject> periods = new HashMap<>();
    private final Map<Integer, JsonObject> categories = new HashMap<>();
    private final Map<Integer, JsonObject> variants = new HashMap<>();
    private final Map<String, JsonObject> qrCodes = new HashMap<>();
    /** QR code -> ids of the users who have redeemed it. */
    private final Map<String, Set<Integer>> redeemed = new HashMap<>();
    /** Purchase-order id -> ticket (with the owner's id under "owner", which is never sent). */
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private int nextOrderId = 1001;

    Tickets(Accounts accounts, PaymentStandIn payments, JsonObject catalogue, JsonArray codes) {
        this.accounts = accounts;
        this.payments = payments;
        this.catalogue = catalogue;
        index(catalogue.getAsJsonArray("ticketPeriods"), "ticketPeriod_id", periods);
        index(catalogue.getAsJsonArray("ticketCategories"), "ticketCategory_id", categories);
        index(catalogue.getAsJsonArray("ticketVariants"), "ticketVariant_id", variants);
        for (JsonElement code : codes) qrCodes.put(string(code.getAsJsonObject(), "qRCode"), code.getAsJsonObject());
    }

    /** Issues the tickets the seed accounts start with ("tickets": variant id, days since the ticket started). */
    Tickets seed(Accounts accounts, JsonArray users) {
        for (JsonElement user : users) {
            JsonObject entry = user.getAsJsonObject();
            if (!entry.has("tickets")) continue;
            Accounts.Account account = accounts.byId(entry.get("user_id").getAsInt());
            for (JsonElement held : entry.getAsJsonArray("tickets")) {
                JsonObject variant = variants.get(held.getAsJsonObject().get("ticketVariant_id").getAsInt());
                OffsetDateTime start = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS)
                        .minusDays(held.getAsJsonObject().get("startDaysAgo").getAsInt());
                issue(account, variant, start, variant.get("onlinePrice").getAsDouble(), "SEED-" + account.id);
            }
        }
        return this;
    }

    private static void index(JsonArray items, String key, Map<Integer, JsonObject> into) {
        for (JsonElement item : items) into.put(item.getAsJsonObject().get(key).getAsInt(), item.getAsJsonObject());
    }

    void register(ReplacementServer server) {
        server.route("GET", "/APIV4/tickets", call -> {
            JsonObject body = answer(true, null);
            for (String key : new String[]{"ticketPeriods", "ticketVariants", "ticketCategories"}) {
                body.add(key, catalogue.get(key));
            }
            return ReplacementServer.Reply.json(body);
        });
        server.route("POST", "/APIV4/generateToken", this::generateToken);
        server.route("POST", "/APIV4/makeTicketPurchase", this::purchase);
        server.route("POST", "/APIV4/freeTicketPurchase", this::freePurchase);
        server.route("GET", "/APIV4/validateQRCode", call -> validate(call, null));
        server.route("GET", "/APIV4/userValidateQRCode", call -> validate(call, accounts.authorise(call)));
        server.route("GET", "/APIV4/userTickets", this::userTickets);
        server.route("POST", "/APIV4/generateTicketForFlex", this::generateFlexTicket);
    }

    private ReplacementServer.Reply generateToken(ReplacementServer.Call call) {
        Accounts.Account account = accounts.authorise(call);
        JsonObject variant = variants.get(intOf(call.json(), "productVariant_id"));
        if (variant == null) return ReplacementServer.Reply.json(answer(false, "This ticket is no longer on sale."));
        JsonObject body = answer(true, null);
        body.addProperty("token", payments.clientToken(account.id, variant.get("ticketVariant_id").getAsInt()));
        body.add("onlinePrice", variant.get("onlinePrice"));
        return ReplacementServer.Reply.json(body);
    }

    private ReplacementServer.Reply purchase(ReplacementServer.Call call) {
        Accounts.Account account = accounts.authorise(call);
        JsonObject request = call.json();
        JsonObject variant = variants.get(intOf(request, "variant_id"));
        if (variant == null) return purchaseAnswer(null, "This ticket is no longer on sale.", false);
        double price = variant.get("onlinePrice").getAsDouble();
        String code = string(request, "qRCodeGUID");
        if (!isBlank(code)) {
            JsonObject offer = qrCodes.get(code);
            if (offer == null) return purchaseAnswer(null, "This QR code is not valid.", false);
            if (redeemedBy(code, account)) return purchaseAnswer(null, "You have already used this QR code.", true);
            price = Math.max(0, price * (1 - offer.get("discountPercentValue").getAsDouble() / 100)
                    - offer.get("discountMonetaryValue").getAsDouble());
            price = Math.round(price * 100) / 100.0;
        }
        String reference = payments.charge(string(request, "nonce"), price);
        if (reference == null) {
            return purchaseAnswer(null, "The payment was not taken, so no ticket was issued. Please try again.", false);
        }
        if (!isBlank(code)) redeemed.computeIfAbsent(code, c -> new HashSet<>()).add(account.id);
        return purchaseAnswer(issue(account, variant, startOf(request), price, reference), null, false);
    }

    private ReplacementServer.Reply freePurchase(ReplacementServer.Call call) {
        Accounts.Account account = accounts.authorise(call);
        JsonObject request = call.json();
        String code = string(request, "qRCodeGUID");
        JsonObject offer = code == null ? null : qrCodes.get(code);
        if (offer == null || !offer.get("freeTicket").getAsBoolean()) {
            return purchaseAnswer(null, "This QR code does not give a free ticket.", false);
        }
        if (redeemedBy(code, account)) return purchaseAnswer(null, "You have already redeemed this ticket.", true);
        redeemed.computeIfAbsent(code, c -> new HashSet<>()).add(account.id);
        JsonObject variant = variants.get(offer.get("ticketVariant_id").getAsInt());
        return purchaseAnswer(issue(account, variant, startOf(request), 0, "FREE-" + code), null, false);
    }

    /** A PurchaseOrderResult: the ticket, or success=false with the message. */
    private ReplacementServer.Reply purchaseAnswer(JsonObject ticket, String failure, boolean redeemedByCurrentUser) {
        JsonObject body = answer(failure == null, failure);
        if (ticket != null) body.add("ticket", sent(ticket));
        body.addProperty("redeemedByCurrentUser", redeemedByCurrentUser);
        return ReplacementServer.Reply.json(body);
    }

    /** ValidQRCodeResult for a scanned code; signed in, a code the user has used answers redeemedByCurrentUser. */
    private ReplacementServer.Reply validate(ReplacementServer.Call call, Accounts.Account account) {
        String code = call.query.get("qRCode");
        JsonObject offer = code == null ? null : qrCodes.get(code);
        if (offer == null) return ReplacementServer.Reply.json(answer(false, "This QR code is not valid."));
        boolean used = redeemedBy(code, account);
        JsonObject body = answer(!used, used ? "You have already redeemed this ticket." : null);
        body.addProperty("redeemedByCurrentUser", used);
        JsonObject variant = variants.get(offer.get("ticketVariant_id").getAsInt());
        body.add("ticketVariant", variant);
        body.add("ticketCategory", categories.get(variant.get("category_id").getAsInt()));
        for (String key : new String[]{"freeTicket", "discountPercentValue", "discountMonetaryValue",
                "organisationName", "templateNote"}) {
            body.add(key, offer.get(key));
        }
        return ReplacementServer.Reply.json(body);
    }

    /** All the user's tickets, or with ?id= one of them. */
    private ReplacementServer.Reply userTickets(ReplacementServer.Call call) {
        Accounts.Account account = accounts.authorise(call);
        String id = call.query.get("id");
        if (id != null) {
            JsonObject ticket = ownTicket(account, id);
            if (ticket == null) return ReplacementServer.Reply.json(answer(false, "No such ticket."));
            return purchaseAnswer(ticket, null, false);
        }
        JsonArray tickets = new JsonArray();
        for (JsonObject ticket : orders.values()) {
            if (ticket.get("owner").getAsInt() == account.id) tickets.add(sent(ticket));
        }
        JsonObject body = answer(true, null);
        body.add("tickets", tickets);
        return ReplacementServer.Reply.json(body);
    }

    /** Takes one day ticket from a Flex ticket; the first one starts the Flex ticket's validity. */
    private ReplacementServer.Reply generateFlexTicket(ReplacementServer.Call call) {
        Accounts.Account account = accounts.authorise(call);
        JsonObject flex = ownTicket(account, call.query.get("flexTicketId"));
        if (flex == null || !flex.get("isFlex").getAsBoolean()) {
            return ReplacementServer.Reply.json(answer(false, "No such Flex ticket."));
        }
        int remaining = flex.get("remainingUsesForFlex").getAsInt();
        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime validTo = parseDate(string(flex, "validToDate"));
        if (remaining <= 0) return ReplacementServer.Reply.json(answer(false, "No uses are left on this Flex ticket."));
        if (validTo.isBefore(now)) return ReplacementServer.Reply.json(answer(false, "This Flex ticket has expired."));
        if (validTo.isEqual(FLEX_NOT_ACTIVATED)) {
            JsonObject period = periods.get(variants.get(flex.get("ticketVariant_id").getAsInt())
                    .get("ticketPeriod_id").getAsInt());
            flex.addProperty("validFromDate", date(now));
            flex.addProperty("validToDate", date(plus(now, period)));
        }
        flex.addProperty("remainingUsesForFlex", remaining - 1);

        JsonObject day = new JsonObject();
        day.addProperty("owner", account.id);
        day.addProperty("purchaseOrder_id", nextOrderId++);
        for (String key : new String[]{"ticketCategoryTitle", "ticketVariant_id", "ticketVariantDescription",
                "multiModalSystemEnumId", "isChild", "zones"}) {
            day.add(key, flex.get(key));
        }
        day.addProperty("periodIsDay", true);
        day.addProperty("periodLength", FLEX_DAY_TICKET_DAYS);
        day.addProperty("price", 0.0);
        day.addProperty("paymentReference", string(flex, "paymentReference"));
        day.addProperty("validFromDate", date(now));
        day.addProperty("validToDate", date(now.plusDays(FLEX_DAY_TICKET_DAYS)));
        day.addProperty("isFlex", false);
        day.add("flexPurchaseOrder_id", flex.get("purchaseOrder_id"));
        day.addProperty("createdDate", date(now));
        orders.put(day.get("purchaseOrder_id").getAsInt(), day);

        JsonObject body = answer(true, null);
        body.add("ticket", sent(day));
        body.add("remainingUsesForFlex", flex.get("remainingUsesForFlex"));
        body.add("flexTicketValidFrom", flex.get("validFromDate"));
        body.add("flexTicketValidTo", flex.get("validToDate"));
        return ReplacementServer.Reply.json(body);
    }

    /** Issues a ticket of the variant from the start date, valid for the variant's period (Flex: until used). */
    private JsonObject issue(Accounts.Account account, JsonObject variant, OffsetDateTime start, double price, String reference) {
        JsonObject category = categories.get(variant.get("category_id").getAsInt());
        JsonObject period = periods.get(variant.get("ticketPeriod_id").getAsInt());
        JsonObject parent = category.get("parentTicketCategory_id").isJsonNull()
                ? null : categories.get(category.get("parentTicketCategory_id").getAsInt());
        boolean isFlex = variant.get("isFlex").getAsBoolean();

        JsonObject ticket = new JsonObject();
        ticket.addProperty("owner", account.id);
        ticket.addProperty("purchaseOrder_id", nextOrderId++);
        ticket.addProperty("ticketCategoryTitle",
                (parent == null ? "" : string(parent, "title") + " ") + string(category, "title"));
        ticket.add("periodIsDay", period.get("inDays"));
        ticket.add("periodLength", period.get("ticketPeriodLength"));
        ticket.addProperty("price", price);
        ticket.addProperty("paymentReference", reference);
        ticket.addProperty("validFromDate", date(start));
        ticket.addProperty("validToDate", date(isFlex ? FLEX_NOT_ACTIVATED : plus(start, period)));
        ticket.add("ticketVariant_id", variant.get("ticketVariant_id"));
        ticket.add("ticketVariantDescription", variant.get("shortDescription"));
        ticket.addProperty("isFlex", isFlex);
        if (isFlex) {
            ticket.add("remainingUsesForFlex", category.get("numberOfGeneratedTicketsForFlex"));
            ticket.add("numberOfGeneratedTicketsForFlex", category.get("numberOfGeneratedTicketsForFlex"));
        }
        ticket.addProperty("createdDate", date(OffsetDateTime.now()));
        ticket.add("multiModalSystemEnumId", variant.get("multiModalSystemEnumId"));
        ticket.addProperty("isChild", isChild(category));
        ticket.add("zones", variant.get("zones"));
        orders.put(ticket.get("purchaseOrder_id").getAsInt(), ticket);
        return ticket;
    }

    /** The ticket as sent: without its owner, with isVariantEnabled = its variant is still on sale. */
    private JsonObject sent(JsonObject ticket) {
        JsonObject copy = ticket.deepCopy();
        copy.remove("owner");
        copy.addProperty("isVariantEnabled", variants.containsKey(ticket.get("ticketVariant_id").getAsInt()));
        return copy;
    }

    private JsonObject ownTicket(Accounts.Account account, String id) {
        try {
            JsonObject ticket = orders.get(Integer.parseInt(id));
            return ticket != null && ticket.get("owner").getAsInt() == account.id ? ticket : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean isChild(JsonObject category) {
        for (JsonObject c = category; c != null; ) {
            if (c.has("isChild") && c.get("isChild").getAsBoolean()) return true;
            JsonElement parent = c.get("parentTicketCategory_id");
            c = parent == null || parent.isJsonNull() ? null : categories.get(parent.getAsInt());
        }
        return false;
    }

    private boolean redeemedBy(String code, Accounts.Account account) {
        return account != null && redeemed.getOrDefault(code, new HashSet<>()).contains(account.id);
    }

    private static OffsetDateTime startOf(JsonObject request) {
        OffsetDateTime start = parseDate(string(request, "startDate"));
        return start == null ? OffsetDateTime.now() : start;
    }

    /** The date plus a ticket period: days, or months when not in days. */
    private static OffsetDateTime plus(OffsetDateTime start, JsonObject period) {
        int length = period.get("ticketPeriodLength").getAsInt();
        return period.get("inDays").getAsBoolean() ? start.plusDays(length) : start.plusMonths(length);
    }

    private static int intOf(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? -1 : value.getAsInt();
    }
}
