// Stand-in: the accounts part of the replacement for the app's remote server (register, log in, profile, device
// switch, forgotten password, profile photo), for running and testing on this machine. Accounts live in memory.
package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static replacementserver.ReplacementServer.answer;
import static replacementserver.ReplacementServer.date;
import static replacementserver.ReplacementServer.isBlank;
import static replacementserver.ReplacementServer.parseDate;
import static replacementserver.ReplacementServer.string;

final class Accounts {

    static final class Account {
        int id;
        String username;
        String password;
        String firstName;
        String lastName;
        String postcode;
        boolean agreeToEmails;
        String addressLine1;
        String addressLine2;
        String cityTown;
        String county;
        String studentCardNumber;
        OffsetDateTime dateOfBirth;
        OffsetDateTime modified = OffsetDateTime.now();
        /** The device token the account is on; null until a signed-in call first names one. */
        String device;
        /** False when the account may not be moved to another device (seed "deviceSwitchable"). */
        boolean deviceSwitchable = true;
        final Set<String> tokens = new HashSet<>();
        /** A device switch waiting for confirmation: its token and the new device. */
        String switchToken;
        String switchDevice;
        byte[] image;
        String imageType;

        /** Takes the profile fields of a RegisterRequest (or a seed entry); a blank password keeps the old one. */
        void apply(JsonObject request) {
            username = string(request, "username");
            if (!isBlank(string(request, "password"))) password = string(request, "password");
            firstName = string(request, "firstName");
            lastName = string(request, "lastName");
            postcode = string(request, "postcode");
            agreeToEmails = request.has("agreeToEmails") && request.get("agreeToEmails").getAsBoolean();
            addressLine1 = string(request, "addressLine1");
            addressLine2 = string(request, "addressLine2");
            cityTown = string(request, "cityTown");
            county = string(request, "county");
            studentCardNumber = string(request, "studentCardNumber");
            dateOfBirth = parseDate(string(request, "dateOfBirth"));
            modified = OffsetDateTime.now();
        }

        JsonObject toUser(String token) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("username", username);
            user.addProperty("firstName", firstName);
            user.addProperty("lastName", lastName);
            user.addProperty("token", token);
            user.addProperty("agreeToEmails", agreeToEmails);
            user.addProperty("dateOfBirth", date(dateOfBirth));
            user.addProperty("postcode", postcode);
            user.addProperty("addressLine1", addressLine1);
            user.addProperty("addressLine2", addressLine2);
            user.addProperty("cityTown", cityTown);
            user.addProperty("county", county);
            user.addProperty("studentCardNumber", studentCardNumber);
            user.addProperty("modifiedTime", date(modified));
            return user;
        }
    }

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private int nextId = 1;

    Accounts(JsonArray seed) {
        for (JsonElement element : seed) {
            JsonObject entry = element.getAsJsonObject();
            Account account = new Account();
            account.id = entry.get("user_id").getAsInt();
            account.apply(entry);
            account.device = string(entry, "device");
            account.deviceSwitchable = !entry.has("deviceSwitchable") || entry.get("deviceSwitchable").getAsBoolean();
            accounts.put(account.id, account);
            nextId = Math.max(nextId, account.id + 1);
        }
    }

    Account byId(int id) {
        return accounts.get(id);
    }

    void register(ReplacementServer server) {
        server.route("POST", "/APIV4/login", this::login);
        server.route("POST", "/APIV4/register", this::registerUser);
        server.route("GET", "/APIV4/user", call -> signedIn(authorise(call), call.header("x-auth-token")));
        server.route("POST", "/APIV4/user", this::update);
        server.route("DELETE", "/APIV4/user", this::delete);
        server.route("POST", "/APIV4/confirmDeviceSwitch", this::confirmDeviceSwitch);
        server.route("POST", "/APIV4/forgotPassword", this::forgotPassword);
        server.route("POST", "/APIV4/userImage", this::uploadImage);
        server.route("GET", "/APIV4/userImage/*", this::downloadImage);
    }

    /**
     * The account named by x-auth-id, if x-auth-token is one of its tokens. A call from a device other than the
     * account's current one is answered with a device switch to confirm.
     */
    Account authorise(ReplacementServer.Call call) {
        Account account = byHeaderId(call);
        if (account == null || !account.tokens.contains(call.header("x-auth-token"))) {
            throw new ReplacementServer.Refusal(answer(false, "Please sign in again."));
        }
        checkDevice(account, call.header("x-auth-device-token"));
        return account;
    }

    private void checkDevice(Account account, String device) {
        if (isBlank(device)) return;
        if (account.device == null) {
            account.device = device;
        } else if (!account.device.equals(device)) {
            if (!device.equals(account.switchDevice)) account.switchToken = UUID.randomUUID().toString();
            account.switchDevice = device;
            JsonObject deviceSwitch = new JsonObject();
            deviceSwitch.addProperty("deviceSwitchable", account.deviceSwitchable);
            deviceSwitch.addProperty("deviceSwitchConfirmationToken", account.switchToken);
            JsonObject body = answer(true, null);
            body.add("deviceSwitch", deviceSwitch);
            throw new ReplacementServer.Refusal(body);
        }
    }

    private Account byHeaderId(ReplacementServer.Call call) {
        try {
            return accounts.get(Integer.parseInt(call.header("x-auth-id")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Account byUsername(String username) {
        for (Account account : accounts.values()) {
            if (account.username != null && account.username.equalsIgnoreCase(username == null ? "" : username.trim())) {
                return account;
            }
        }
        return null;
    }

    private static String issueToken(Account account) {
        String token = UUID.randomUUID().toString();
        account.tokens.add(token);
        return token;
    }

    /** A LoginResult holding the user. */
    private static ReplacementServer.Reply signedIn(Account account, String token) {
        JsonObject body = answer(true, null);
        body.add("user", account.toUser(token));
        return ReplacementServer.Reply.json(body);
    }

    private ReplacementServer.Reply login(ReplacementServer.Call call) {
        JsonObject request = call.json();
        // LoginRequest(e-mail address, password): the address is the field that is not the password
        String username = string(request, "username");
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (username == null && !field.getKey().equals("password") && field.getValue().isJsonPrimitive()) {
                username = field.getValue().getAsString();
            }
        }
        Account account = byUsername(username);
        if (account == null || !account.password.equals(string(request, "password"))) {
            return ReplacementServer.Reply.json(answer(false, "The e-mail address or password is incorrect."));
        }
        checkDevice(account, call.header("x-auth-device-token"));
        return signedIn(account, issueToken(account));
    }

    private ReplacementServer.Reply registerUser(ReplacementServer.Call call) {
        JsonObject request = call.json();
        if (isBlank(string(request, "username")) || isBlank(string(request, "password"))) {
            return ReplacementServer.Reply.json(answer(false, "An e-mail address and a password are needed."));
        }
        if (byUsername(string(request, "username")) != null) {
            return ReplacementServer.Reply.json(answer(false, "An account with this e-mail address already exists."));
        }
        Account account = new Account();
        account.id = nextId++;
        account.apply(request);
        accounts.put(account.id, account);
        return signedIn(account, issueToken(account));
    }

    private ReplacementServer.Reply update(ReplacementServer.Call call) {
        Account account = authorise(call);
        JsonObject request = call.json();
        Account other = byUsername(string(request, "username"));
        if (isBlank(string(request, "username")) || (other != null && other != account)) {
            return ReplacementServer.Reply.json(answer(false, "This e-mail address cannot be used."));
        }
        account.apply(request);
        return signedIn(account, call.header("x-auth-token"));
    }

    private ReplacementServer.Reply delete(ReplacementServer.Call call) {
        Account account = authorise(call);
        accounts.remove(account.id);
        return ReplacementServer.Reply.json(answer(true, null));
    }

    private ReplacementServer.Reply confirmDeviceSwitch(ReplacementServer.Call call) {
        Account account = byHeaderId(call);
        String confirmation = call.header("x-auth-switch-confirm-token");
        if (account == null || !account.deviceSwitchable || account.switchToken == null || !account.switchToken.equals(confirmation)) {
            return ReplacementServer.Reply.json(answer(false, "The device switch could not be confirmed."));
        }
        String device = call.header("x-auth-device-token");
        account.device = isBlank(device) ? account.switchDevice : device;
        account.switchToken = null;
        account.switchDevice = null;
        return signedIn(account, issueToken(account));
    }

    private ReplacementServer.Reply forgotPassword(ReplacementServer.Call call) {
        // ForgottenPasswordRequest has one field: the e-mail address
        String address = null;
        for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
            if (field.getValue().isJsonPrimitive()) address = field.getValue().getAsString();
        }
        if (byUsername(address) == null) {
            return ReplacementServer.Reply.json(answer(false, "No account is registered with this e-mail address."));
        }
        System.out.println("Password reset e-mail sent to " + address);
        return ReplacementServer.Reply.json(answer(true, null));
    }

    private ReplacementServer.Reply uploadImage(ReplacementServer.Call call) {
        Account account = authorise(call);
        account.image = call.body.length == 0 ? null : call.body;
        account.imageType = call.contentType == null ? "image/jpeg" : call.contentType;
        account.modified = OffsetDateTime.now();
        return ReplacementServer.Reply.json(answer(true, null));
    }

    /** userImage/{lastModifiedMillis}: the signed-in user's photo (the number only defeats caches). */
    private ReplacementServer.Reply downloadImage(ReplacementServer.Call call) {
        Account account;
        try {
            account = authorise(call);
        } catch (ReplacementServer.Refusal refusal) {
            return ReplacementServer.Reply.json(401, refusal.body);
        }
        if (account.image == null) return ReplacementServer.Reply.json(404, answer(false, "No profile photo."));
        return new ReplacementServer.Reply(200, account.imageType, account.image);
    }
}
