/* Stand-in for the parking back end: the paths that the stand-in server answers, working on its in-memory data. */
package standin.backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.backend.ParkingBackendStandIn.Answer;
import standin.backend.ParkingBackendStandIn.Call;

/**
 * Answers each path of the parking server, the sign-in service, the remote configuration and the
 * feature flags (paths as {@link ParkingBackendStandIn#normalize} leaves them). Reservations cost
 * the zone's hourly tariff for the vehicle type times the minutes, paid from the balance (method
 * "account"); a cancel gives back the unused whole minutes. Payments that would need an outside
 * provider answer as an unpaid stand-in: a Google Pay token or a phone (SMS) payment is refused
 * with 402, a bound bank card number too; with none of these the answer is a paymentUrl on this
 * server ("pay/{id}") that stays unpaid until that page is opened with {@code ?result=success}
 * (then the deferred operation runs and the page redirects to returnUrl) or {@code ?result=fail}
 * (redirects to rejectUrl). A commercial parking ticket ("parkingDocNumber") costs the garage zone's
 * tariff from its entry or its last payment; paid through that page it may leave within 15 minutes.
 */
final class StandInRoutes {

    private static final long ACCESS_TTL_MS = 60L * 60 * 1000;
    private static final long REFRESH_TTL_MS = 30L * StandInData.DAY;

    final StandInData data = new StandInData();
    private final ParkingBackendStandIn server;
    /** access token -> expiry (epoch ms). */
    private final Map<String, Long> accessTokens = new LinkedHashMap<>();
    /** refresh token -> expiry (epoch ms). */
    private final Map<String, Long> refreshTokens = new LinkedHashMap<>();
    /** The access and refresh tokens handed to the legal-entity driver ({@link StandInData#DRIVER_PHONE}). */
    private final java.util.Set<String> driverTokens = new java.util.HashSet<>();
    /** Confirm salts handed out by password restore, by login. */
    private final Map<String, String> restoreSalts = new LinkedHashMap<>();
    /** The seed account's password; a confirmed restore or a change replaces it. */
    private String password = StandInData.SEED_PASSWORD;

    StandInRoutes(ParkingBackendStandIn server) {
        this.server = server;
    }

    Answer answer(Call call) throws JSONException {
        synchronized (data) {
            return route(call, System.currentTimeMillis() + data.clockAhead);
        }
    }

    private static final Pattern RESERVATION_ID = Pattern.compile("accounts/me/reservations/(\\d+)");
    private static final Pattern FINE_PHOTOS = Pattern.compile("accounts/me/fines/([^/]+)/photos");
    private static final Pattern GRANT_EXPAND = Pattern.compile("accounts/me/grants/(\\d+)/expand");
    private static final Pattern BANK_CARD = Pattern.compile("accounts/me/bankcards/(\\d+)");
    private static final Pattern VEHICLE = Pattern.compile("accounts/me/vehicles/([^/]+)");
    private static final Pattern DOCUMENT = Pattern.compile("accounts/me/userdocuments/(\\d+)");
    private static final Pattern PARKING = Pattern.compile("parkings/(\\d+)");
    private static final Pattern COM_PARKING =
            Pattern.compile("commercial-parking-gateway/sdk/api/v1/parking/([^/]+)/(info|cost|transaction-state|pay)");
    private static final Pattern MOBILE_CONFIG = Pattern.compile("mobileapi/config/mobileConfig_(\\d+)\\.json");
    private static final Pattern WEB_PAYMENT = Pattern.compile("pay/(\\d+)");
    private static final Pattern PAGE = Pattern.compile("pages/([a-z-]+)");

    private Answer route(Call c, long now) throws JSONException {
        String p = c.path;
        String m = c.method;
        Matcher x;

        // Open paths: sign-in, configuration, flags, time, map objects, pages.
        if (p.equals("1.0/tokens") || p.equals("tokens")) return post(m) ? tokens(c, now) : notAllowed(m, p);
        if (p.startsWith("user/password/") || p.equals("user/password")) return password(c, now);
        if (p.matches(".*(pin|code|sms|otp).*") && c.param("phone") != null) return pinCode(c);
        if (p.equals("time")) return Answer.ok(new JSONObject().put("time", now).put("timestamp", now)
                .put("serverTime", now).put("timezone", "Europe/Moscow"));
        if ((x = MOBILE_CONFIG.matcher(p)).matches()) return Answer.ok(mobileConfig());
        if (p.equals("mobileapi/config/mobileFeatures_1.json")) return Answer.ok(mobileConfig());
        if (p.equals("unleash/api/frontend")) return unleash(c);
        if (p.equals("config")) return Answer.ok(new JSONObject().put("config", config()));
        if (p.equals("zones")) return Answer.ok(new JSONObject().put("zones", copy(data.zones)));
        if (p.equals("parkings")) return Answer.ok(new JSONObject().put("parkings", page(byIds(data.parkings, c), c, 1000)));
        if ((x = PARKING.matcher(p)).matches()) {
            JSONObject parking = data.parkingById(Integer.parseInt(x.group(1)));
            return parking == null ? Answer.error(404, "notFound", "No such parking")
                    : Answer.ok(new JSONObject().put("parking", new JSONObject(parking.toString())));
        }
        if (p.equals("parkomats")) return Answer.ok(new JSONObject().put("parkomats", page(data.parkomats, c, 1000)));
        if (p.equals("terminals")) return Answer.ok(new JSONObject().put("terminals", page(data.terminals, c, 500)));
        if (p.equals("pageblocks")) return pageBlocks(c);
        if (p.equals("abonements")) return abonements(c);
        if ((x = WEB_PAYMENT.matcher(p)).matches()) return webPaymentPage(Integer.parseInt(x.group(1)), c, now);
        if ((x = PAGE.matcher(p)).matches()) return Answer.html(200, "<html><body><h1>" + x.group(1)
                + "</h1><p>Stand-in page of the parking back end.</p></body></html>", null);

        // Everything else belongs to the signed-in account.
        if (!authorized(c, now)) return Answer.error(401, "unauthorized", "Sign in first");

        if (p.equals("accounts/me")) {
            if (m.equals("GET")) return Answer.ok(new JSONObject().put("account", data.account(driver(c))));
            if (m.equals("PUT") || m.equals("PATCH") || m.equals("POST")) return updateAccount(c);
        }
        if (p.equals("accounts/me/vehicles")) {
            if (m.equals("GET")) return vehicles();
            if (m.equals("POST") || m.equals("PUT")) return addVehicle(c);
            if (m.equals("DELETE")) return removeVehicle(c.param("vrp"));
        }
        if ((x = VEHICLE.matcher(p)).matches()) {
            if (m.equals("DELETE")) return removeVehicle(x.group(1));
            if (m.equals("PUT") || m.equals("PATCH")) return updateVehicle(x.group(1), c);
        }
        if (p.equals("accounts/me/legal-entity-vehicles")) return legalEntityVehicles(c);
        if (p.equals("accounts/me/legal-entity-drivers")) return Answer.ok(new JSONObject()
                .put("items", new JSONArray()).put("legalEntityDrivers", new JSONArray()));
        if (p.startsWith("accounts/me/legal-entity-drivers/")) {
            // Only the legal-entity driver's sign-in knows its driver id.
            JSONObject record = driver(c) ? data.legalEntityDriver(p.substring(p.lastIndexOf('/') + 1)) : null;
            if (record != null) return Answer.ok(record);
            return Answer.error(404, "legalEntityDriverNotFound", "No such legal entity driver");
        }
        if (p.equals("accounts/me/payments")) return payments(c);
        if (p.equals("accounts/me/payments/email")) return paymentsEmail(c);
        if (p.equals("accounts/refill")) return refill(c, now);
        if (p.equals("accounts/me/bankcards")) {
            if (m.equals("GET")) return Answer.ok(new JSONObject().put("bankCards", copy(data.bankCards)));
            return external(c, "bindCard", new JSONObject(), 100, now);
        }
        if ((x = BANK_CARD.matcher(p)).matches() && m.equals("DELETE")) return removeBankCard(Integer.parseInt(x.group(1)));
        if (p.equals("accounts/me/fines") && m.equals("GET")) return fines(c);
        if (p.equals("accounts/me/fines/pay") || p.equals("fines/pay")) return payFines(c, now);
        if ((x = FINE_PHOTOS.matcher(p)).matches() && m.equals("GET")) return finePhotos(x.group(1));
        if (p.equals("accounts/me/grants") && m.equals("GET")) return grants(c, now);
        if (p.equals("accounts/me/evacuations") && m.equals("GET")) return Answer.ok(new JSONObject()
                .put("evacuations", copy(data.evacuations)));
        if ((x = GRANT_EXPAND.matcher(p)).matches()) return expandGrant(Integer.parseInt(x.group(1)), c, now);
        if (p.equals("abonements/getcost")) return abonementCost(c);
        if (p.equals("abonements/pay")) return payAbonement(c, now);
        if (p.equals("accounts/me/feedback/subjects")) return Answer.ok(new JSONObject()
                .put("subjects", new JSONArray(data.feedbackSubjects)));
        if (p.equals("accounts/me/feedback") && post(m)) {
            data.feedbackMessages.add(new JSONObject(c.body.toString()).put("date", now));
            return Answer.ok(new JSONObject().put("result", "ok"));
        }
        if (p.equals("accounts/me/userdocuments")) {
            if (m.equals("GET")) return Answer.ok(new JSONObject().put("userDocuments", copy(data.userDocuments)));
            if (post(m) || m.equals("PUT")) return addDocument(c);
        }
        if ((x = DOCUMENT.matcher(p)).matches() && m.equals("DELETE")) return removeDocument(Integer.parseInt(x.group(1)));
        if (p.equals("accounts/me/reservations") && m.equals("GET")) return reservations(c, now);
        if (p.equals("accounts/me/reservations/current")) return currentReservations(now);
        if (p.equals("accounts/me/reservations/start")) return startReservation(c, now);
        if (p.equals("accounts/me/reservations/renew")) return renewReservation(c, now);
        if (p.equals("accounts/me/reservations/cancel")) return cancelReservation(c, now);
        if (p.equals("accounts/me/reservations/getcost")) return reservationCost(c, now);
        if (p.equals("accounts/me/reservations/updatecost")) return updateCost(c, now);
        if (p.equals("accounts/me/reservations/past-reservation-info")) return pastReservationInfo(c, now);
        if ((x = RESERVATION_ID.matcher(p)).matches()) {
            if (m.equals("GET")) return reservationById(Integer.parseInt(x.group(1)), now);
            return patchReservation(Integer.parseInt(x.group(1)), c, now);
        }
        if (p.equals("pushnotificationrecipients")) {
            data.pushRecipients.add(new JSONObject(c.body.toString()).put("date", now));
            return Answer.ok(new JSONObject().put("result", "ok"));
        }
        if (p.equals("user")) {
            if (m.equals("GET")) return Answer.ok(new JSONObject().put("user", new JSONObject((driver(c) ? data.driverUser : data.user).toString())));
            // A change of the user is answered with the user, as its read is.
            updateAccount(c);
            return Answer.ok(new JSONObject().put("user", new JSONObject(data.user.toString())));
        }
        if (p.equals("user/email")) return changeEmail(c);
        if (p.equals("user/deactivate")) {
            data.deactivated = true;
            accessTokens.clear();
            refreshTokens.clear();
            return Answer.ok(new JSONObject().put("result", "ok"));
        }
        if (p.equals("commercial-parking-gateway/sdk/api/v1/parking/transaction-history")) return comTransactionHistory(c);
        if (p.equals("chat-bot-integration/auth/v1/jwt-token") && post(m)) return chatBotToken(now);
        if ((x = COM_PARKING.matcher(p)).matches()) return comParking(x.group(1), x.group(2), c, now);
        if (p.equals("gatedparkings/cost")) return gatedCost(c, now);
        if (p.equals("gatedparkings/pay")) return post(m) ? gatedPay(c, now) : notAllowed(m, p);
        return Answer.error(404, "notFound", "The stand-in does not serve " + m + " " + c.rawPath);
    }

    private static boolean post(String method) {
        return method.equals("POST");
    }

    private static Answer notAllowed(String method, String path) {
        return Answer.error(405, "methodNotAllowed", method + " is not served for " + path);
    }

    // region sign-in

    private boolean authorized(Call c, long now) {
        String header = c.authorization;
        if (header == null || !header.startsWith("Bearer ")) return false;
        Long expiry = accessTokens.get(header.substring("Bearer ".length()).trim());
        return expiry != null && expiry > now;
    }

    /** Whether the call is the legal-entity driver's. */
    private boolean driver(Call c) {
        String header = c.authorization;
        return header != null && header.startsWith("Bearer ") && driverTokens.contains(header.substring("Bearer ".length()).trim());
    }

    private Answer tokens(Call c, long now) throws JSONException {
        String refresh = firstOf(c, "refresh_token", "refreshToken");
        String phone = c.param("phone");
        String email = firstOf(c, "email", "login", "username");
        if (refresh != null) {
            Long expiry = refreshTokens.remove(refresh);
            if (expiry == null || expiry <= now) return Answer.error(401, "invalidGrant", "The refresh token is not valid");
            return issueTokens(now, driverTokens.remove(refresh));
        }
        if (phone != null) {
            String code = firstOf(c, "code", "pinCode", "password");
            boolean driver = digits(phone).equals(StandInData.DRIVER_PHONE);
            if (data.deactivated || !(driver || digits(phone).equals(StandInData.SEED_PHONE))) {
                return Answer.error(401, "unknownPhone", "No account with this phone");
            }
            if (code == null || !code.equals(StandInData.SEED_CODE)) return Answer.error(401, "wrongCode", "Wrong code");
            return issueTokens(now, driver);
        }
        if (email != null) {
            if (data.deactivated || !email.equalsIgnoreCase(data.user.optString("email"))
                    || !password.equals(c.param("password"))) {
                return Answer.error(401, "wrongCredentials", "Wrong email or password");
            }
            return issueTokens(now);
        }
        return Answer.error(400, "badRequest", "Give phone and code, email and password, or a refresh token");
    }

    private Answer issueTokens(long now) throws JSONException {
        return issueTokens(now, false);
    }

    private Answer issueTokens(long now, boolean driver) throws JSONException {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        if (driver) {
            driverTokens.add(access);
            driverTokens.add(refresh);
        }
        long accessExpiry = now + ACCESS_TTL_MS;
        long refreshExpiry = now + REFRESH_TTL_MS;
        accessTokens.put(access, accessExpiry);
        refreshTokens.put(refresh, refreshExpiry);
        return Answer.ok(new JSONObject()
                .put("access_token", access).put("refresh_token", refresh).put("token_type", "Bearer")
                .put("expires_in", ACCESS_TTL_MS / 1000).put("refresh_expires_in", REFRESH_TTL_MS / 1000)
                .put("accessToken", new JSONObject().put("value", access).put("expirationDate", accessExpiry))
                .put("refreshToken", new JSONObject().put("value", refresh).put("expirationDate", refreshExpiry))
                .put("userId", (driver ? data.driverUser : data.user).getInt("_id")));
    }

    /** A sign-in code request: accepted for the seed account's phone and its legal-entity driver's (the code {@value StandInData#SEED_CODE} then signs in). */
    private Answer pinCode(Call c) throws JSONException {
        String phone = digits(c.param("phone"));
        if (data.deactivated || !(phone.equals(StandInData.SEED_PHONE) || phone.equals(StandInData.DRIVER_PHONE))) {
            return Answer.error(404, "unknownPhone", "No account with this phone");
        }
        return Answer.ok(new JSONObject().put("result", "ok").put("codeLength", 4));
    }

    /** Password restore and change: restore hands out a confirm salt, confirmrestore checks it. */
    private Answer password(Call c, long now) throws JSONException {
        String login = firstOf(c, "email", "phone", "login");
        String confirmSalt = c.param("confirmSalt");
        if (c.path.equals("user/password/confirmrestore") && confirmSalt != null) {
            // The second step: the salt handed out before, the code sent to the user, the new password.
            String owner = null;
            for (Map.Entry<String, String> e : restoreSalts.entrySet()) {
                if (e.getValue().equals(confirmSalt)) owner = e.getKey();
            }
            if (owner == null) return Answer.error(400, "invalidConfirmSalt", "The restore request is not known");
            String code = c.param("confirmCode");
            if (code == null || !code.matches("\\d{4}")) return Answer.error(400, "wrongConfirmCode", "Wrong code");
            String newPassword = c.param("password");
            if (newPassword == null || newPassword.isEmpty()) return Answer.error(400, "passwordRequired", "Give the new password");
            restoreSalts.remove(owner);
            password = newPassword;
            return Answer.ok(new JSONObject().put("confirmSalt", confirmSalt).put("result", "ok"));
        }
        if (c.path.equals("user/password/restore") || c.path.equals("user/password/confirmrestore")) {
            if (login == null || !(login.equalsIgnoreCase(data.user.optString("email"))
                    || digits(login).equals(StandInData.SEED_PHONE))) {
                return Answer.error(404, "notFound", "No account with this login");
            }
            String salt = UUID.randomUUID().toString();
            restoreSalts.put(login, salt);
            return Answer.ok(new JSONObject().put("confirmSalt", salt));
        }
        if (!authorized(c, now)) return Answer.error(401, "unauthorized", "Sign in first");
        String oldPassword = firstOf(c, "oldPassword", "currentPassword");
        String newPassword = firstOf(c, "newPassword", "password");
        if (newPassword == null) return Answer.error(400, "passwordRequired", "Give the new password");
        if (oldPassword != null && !oldPassword.equals(password)) {
            return Answer.error(400, "wrongPassword", "The current password is wrong");
        }
        password = newPassword;
        return Answer.ok(new JSONObject().put("result", "ok"));
    }

    private Answer changeEmail(Call c) throws JSONException {
        String email = c.param("email");
        if (email == null || !email.contains("@")) return Answer.error(400, "badEmail", "Give an email");
        data.user.put("email", email);
        return Answer.ok(new JSONObject().put("result", "ok").put("email", email));
    }

    private static Object orNull(String value) {
        return value == null ? JSONObject.NULL : value;
    }

    /** A token for the support chat of the signed-in account, valid for five days. */
    private Answer chatBotToken(long now) throws JSONException {
        return Answer.ok(new JSONObject().put("token", "chat-" + data.accountId + "-" + UUID.randomUUID())
                .put("expiresAt", iso(now + 5L * StandInData.DAY)));
    }

    private static String firstOf(Call c, String... names) {
        for (String name : names) {
            String value = c.param(name);
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    // endregion

    // region configuration

    /** The remote part of the city config: only keys that the local config has are merged. */
    private JSONObject mobileConfig() throws JSONException {
        JSONObject android = new JSONObject().put("isEnabled", true)
                .put("features", new JSONObject().put("sync", new JSONObject().put("isEnabled", true)));
        return new JSONObject().put("android", android).put("features", android.getJSONObject("features"));
    }

    private Answer unleash(Call c) throws JSONException {
        if (c.authorization == null || c.authorization.isEmpty()) {
            return Answer.error(401, "unauthorized", "The client key is missing");
        }
        JSONArray toggles = new JSONArray()
                .put(toggle("isEnabled", true, new JSONObject().put("isEnabled", true)))
                .put(toggle("sync", true, new JSONObject().put("isEnabled", true)))
                .put(toggle("evacuation", true, new JSONObject().put("isEnabled", true)));
        return Answer.ok(new JSONObject().put("toggles", toggles));
    }

    private static JSONObject toggle(String name, boolean enabled, JSONObject payload) throws JSONException {
        return new JSONObject().put("name", name).put("enabled", enabled).put("impressionData", false)
                .put("variant", new JSONObject().put("name", enabled ? "on" : "disabled").put("enabled", enabled)
                        .put("payload", new JSONObject().put("type", "json").put("value", payload.toString())));
    }

    private JSONObject config() throws JSONException {
        JSONArray vehicleTypes = new JSONArray()
                .put(new JSONObject().put("name", "car").put("title", "Car"))
                .put(new JSONObject().put("name", "truck").put("title", "Truck"))
                .put(new JSONObject().put("name", "motorcycle").put("title", "Motorcycle"))
                .put(new JSONObject().put("name", "bus").put("title", "Bus"));
        JSONObject payMethods = new JSONObject();
        for (String purpose : new String[]{"refill", "reservation", "abonement", "fine", "benefit", "evacuation"}) {
            JSONArray methods = new JSONArray();
            if (!purpose.equals("refill")) methods.put(payMethod("account", "Balance", null, "internalAccount"));
            methods.put(payMethod("bankCard", "Bank card", "standin", "external"));
            // A session's payment by the account's phone (confirmed by SMS), one row a phone (PayMethodWrapperFlattener).
            if (purpose.equals("reservation")) methods.put(payMethod("sms", "Mobile phone", null, "internalSms"));
            // Google Pay's merchant of each payment kind (ConfigJsonTransformer keeps a "tprs" or "vtb" one as the config's
            // tokenSettings.payService, which the Google Pay screens read).
            JSONObject merchant = new JSONObject().put("merchantId", "standin");
            methods.put(payMethod("googlePay", "Google Pay", "tprs", "external").put("tokenSettings", new JSONObject()
                    .put("balanceRefill", merchant).put("reservationPayment", merchant).put("grantPayment", merchant)
                    .put("finePayment", merchant).put("residentAgreementPayment", merchant).put("evacuationPayment", merchant)));
            payMethods.put(purpose, methods);
        }
        // MapOccupancyColorsStrategy: percent ranges of free spaces per colour.
        JSONObject colors = new JSONObject()
                .put("vinous", range(0, 5)).put("red", range(6, 20)).put("yellow", range(21, 50))
                .put("green", range(51, 100));
        // Locales: name and the point the map opens at for it (ConfigJsonTransformer reads location).
        JSONArray locales = new JSONArray();
        for (String name : new String[]{"ru", "en"}) {
            locales.put(new JSONObject().put("name", name).put("location", new JSONObject().put("type", "Point")
                    .put("coordinates", new JSONArray().put(StandInData.CENTER_LON).put(StandInData.CENTER_LAT))));
        }
        return new JSONObject().put("city", "kzn").put("timezone", "Europe/Moscow")
                .put("contacts", new JSONObject().put("phone", new JSONObject().put("number", "+78120000000")
                        .put("title", "Support"))
                        .put("additionalPhone", new JSONObject().put("number", "+78120000001").put("title", "Evacuation")))
                .put("contentCssUrl", server.getBaseUrl() + "/pages/content-css")
                .put("minRefillSum", 10_000)
                .put("mapOccupancyColorsStrategy", colors)
                .put("parkingCongestionRelevanceTimeout", new JSONObject().put("sensors", 900)
                        .put("congestionIntegrationApi", 900).put("parkingFacts", 3600))
                .put("vehicleTypes", vehicleTypes)
                .put("refillSums", new JSONArray().put(10_000).put(50_000).put(100_000))
                .put("payMethods", payMethods)
                // Features: the account's fines are looked up (the fines tab of the fines screen); the menu offers feedback.
                .put("features", new JSONObject().put("cabinetFinesFind", true).put("feedback", true))
                .put("locales", locales)
                .put("pastReservationDays", 3).put("pastMinReservationTime", 15).put("pastReservationTimeStep", 15)
                // The parking duration picker: from an hour to 12 hours, by the hour (minutes).
                .put("minReservationTime", 60).put("maxReservationTime", 720).put("reservationTimeStep", 60)
                .put("paymentServicesHash", new JSONObject().put("standin", Integer.toHexString(payMethods.toString().hashCode())))
                .put("bankCardsBindProviders", new JSONArray().put("standin"));
    }

    /** One pay method as PayMethodsJsonTransformer reads it (availability.mobileApp shows it in the app). */
    private static JSONObject payMethod(String method, String methodName, String provider, String type)
            throws JSONException {
        JSONObject m = new JSONObject().put("method", method).put("methodName", methodName).put("type", type)
                .put("commission", "0").put("availability", new JSONObject().put("mobileApp", true));
        if (provider != null) m.put("provider", provider).put("providerName", "Stand-in payments");
        return m;
    }

    private static JSONObject range(int gte, int lte) throws JSONException {
        return new JSONObject().put("gte", gte).put("lte", lte);
    }

    private Answer pageBlocks(Call c) throws JSONException {
        JSONArray blocks = new JSONArray();
        String names = c.query.get("names");
        for (JSONObject b : data.pageBlocks) {
            if (names == null || names.contains(b.getString("name"))) blocks.put(new JSONObject(b.toString()));
        }
        return Answer.ok(new JSONObject().put("pageBlocks", blocks));
    }

    // endregion

    // region account

    private Answer updateAccount(Call c) throws JSONException {
        for (String key : new String[]{"firstName", "lastName", "middleName", "email"}) {
            if (c.body.has(key)) data.user.put(key, c.body.get(key));
        }
        String full = (data.user.optString("lastName") + " " + data.user.optString("firstName") + " "
                + data.user.optString("middleName")).trim().replaceAll("\\s+", " ");
        data.user.put("fullName", full);
        if (c.body.has("settings")) data.user.put("settings", c.body.getJSONObject("settings"));
        if (c.body.has("notifications")) {
            // The notifications sent (by type) replace those of the same type; the others are kept.
            JSONObject settings = data.user.optJSONObject("settings") != null ? data.user.getJSONObject("settings") : new JSONObject();
            JSONObject kept = settings.optJSONObject("notifications") != null ? settings.getJSONObject("notifications") : new JSONObject();
            JSONObject sent = c.body.getJSONObject("notifications");
            for (java.util.Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
                String key = keys.next();
                kept.put(key, sent.get(key));
            }
            data.user.put("settings", settings.put("notifications", kept));
        }
        if (c.body.has("vehicles")) {
            JSONArray vehicles = c.body.getJSONArray("vehicles");
            data.vehicles.clear();
            for (int i = 0; i < vehicles.length(); i++) data.vehicles.add(vehicleFrom(vehicles.getJSONObject(i)));
        }
        return Answer.ok(new JSONObject().put("account", data.account()));
    }

    private Answer vehicles() throws JSONException {
        JSONArray list = copy(data.vehicles);
        return Answer.ok(new JSONObject().put("items", list).put("vehicles", list));
    }

    private static JSONObject vehicleFrom(JSONObject body) throws JSONException {
        JSONObject v = StandInData.vehicle(body.getString("vrp").toUpperCase(), body.optString("vrpFormat", "local"),
                body.optString("type", body.optString("vehicleType", "car")), body.optString("label", ""),
                body.optString("color", "ffffff").replace("#", ""));
        if (body.has("userDocumentId") && !body.isNull("userDocumentId")) v.put("userDocumentId", body.getInt("userDocumentId"));
        return v;
    }

    private Answer addVehicle(Call c) throws JSONException {
        JSONObject source = c.body.has("vehicle") ? c.body.getJSONObject("vehicle") : c.body;
        if (!source.has("vrp") || source.getString("vrp").trim().isEmpty()) {
            return Answer.error(400, "vrpRequired", "Give the vehicle's registration plate");
        }
        JSONObject vehicle = vehicleFrom(source);
        if (data.vehicleByVrp(vehicle.getString("vrp")) != null) {
            return Answer.error(409, "vehicleExists", "This vehicle is already in the account");
        }
        data.vehicles.add(vehicle);
        return Answer.ok(new JSONObject().put("vehicle", new JSONObject(vehicle.toString()))
                .put("vehicles", copy(data.vehicles)).put("account", data.account()));
    }

    /**
     * The vehicles of the legal entity that the driver parks (all, or the one of the plate asked), with the entity, under
     * "items"; asked by the driver's id, a page of them (offset, limit).
     */
    private Answer legalEntityVehicles(Call c) throws JSONException {
        JSONArray vehicles = new JSONArray();
        JSONArray entities = new JSONArray();
        String driverId = c.param("legalEntityDriverId");
        if (driver(c) && (driverId == null
                || driverId.equals(data.driverUser.getJSONArray("legalEntityDrivers").getJSONObject(0).getString("_id")))) {
            String vrp = c.param("vrp");
            int offset = c.param("offset") == null ? 0 : Integer.parseInt(c.param("offset"));
            int limit = c.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(c.param("limit"));
            for (JSONObject v : data.legalEntityVehicles) {
                if (vrp == null || v.getString("vrp").equalsIgnoreCase(vrp)) vehicles.put(new JSONObject(v.toString()));
            }
            JSONArray page = new JSONArray();
            for (int i = offset; i < vehicles.length() && page.length() < limit; i++) page.put(vehicles.get(i));
            vehicles = page;
            if (vehicles.length() > 0) entities.put(new JSONObject(data.legalEntity.toString()));
        }
        return Answer.ok(new JSONObject().put("items", vehicles).put("legalEntities", entities));
    }

    private Answer updateVehicle(String vrp, Call c) throws JSONException {
        JSONObject vehicle = data.vehicleByVrp(vrp);
        if (vehicle == null) return Answer.error(404, "vehicleNotFound", "No such vehicle");
        for (String key : new String[]{"label", "type", "vrpFormat", "userDocumentId"}) {
            if (c.body.has(key)) vehicle.put(key, c.body.get(key));
        }
        if (c.body.has("color")) vehicle.put("color", c.body.getString("color").replace("#", ""));
        return Answer.ok(new JSONObject().put("vehicle", new JSONObject(vehicle.toString()))
                .put("vehicles", copy(data.vehicles)));
    }

    private Answer removeVehicle(String vrp) throws JSONException {
        JSONObject vehicle = vrp == null ? null : data.vehicleByVrp(vrp);
        if (vehicle == null) return Answer.error(404, "vehicleNotFound", "No such vehicle");
        data.vehicles.remove(vehicle);
        return Answer.ok(new JSONObject().put("vehicles", copy(data.vehicles)).put("account", data.account()));
    }

    private Answer removeBankCard(int id) throws JSONException {
        for (Iterator<JSONObject> it = data.bankCards.iterator(); it.hasNext(); ) {
            if (it.next().getInt("id") == id) {
                it.remove();
                return Answer.ok(new JSONObject().put("bankCards", copy(data.bankCards)));
            }
        }
        return Answer.error(404, "bankCardNotFound", "No such bank card");
    }

    private Answer payments(Call c) throws JSONException {
        JSONArray newestFirst = new JSONArray();
        for (int i = data.payments.size() - 1; i >= 0; i--) newestFirst.put(new JSONObject(data.payments.get(i).toString()));
        return Answer.ok(new JSONObject().put("payments", page(newestFirst, c, 20)));
    }

    private Answer paymentsEmail(Call c) throws JSONException {
        String start = c.param("start");
        String end = c.param("end");
        if (start == null || end == null || !start.matches("\\d{2}\\.\\d{2}\\.\\d{4}") || !end.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) {
            return Answer.error(400, "badPeriod", "Give start and end as dd.MM.yyyy");
        }
        String email = c.param("email") != null ? c.param("email") : data.user.optString("email");
        data.paymentEmails.add(new JSONObject().put("start", start).put("end", end).put("email", email));
        // An empty answer: the app keeps a body of this request as payments, and reads only that it succeeded.
        return new Answer(200, "", "application/json; charset=utf-8", null);
    }

    private Answer addDocument(Call c) throws JSONException {
        JSONObject document = new JSONObject(c.body.toString());
        if (!document.has("type") || !document.has("number")) {
            return Answer.error(400, "badDocument", "Give the document's type and number");
        }
        int id = data.newDocumentId();
        document.put("_id", id).put("id", id);
        data.userDocuments.add(document);
        return Answer.ok(new JSONObject().put("userDocument", new JSONObject(document.toString())));
    }

    private Answer removeDocument(int id) throws JSONException {
        for (Iterator<JSONObject> it = data.userDocuments.iterator(); it.hasNext(); ) {
            if (it.next().getInt("_id") == id) {
                it.remove();
                return Answer.ok(new JSONObject().put("userDocuments", copy(data.userDocuments)));
            }
        }
        return Answer.error(404, "documentNotFound", "No such document");
    }

    // endregion

    // region payments

    /**
     * Refill: a Google Pay token, a phone or a bound card is refused (402, no provider here);
     * otherwise a paymentUrl on this server, and the balance rises once that page is paid.
     */
    private Answer refill(Call c, long now) throws JSONException {
        long sum = parseLong(c.param("sum"), -1);
        if (sum <= 0) return Answer.error(400, "badSum", "Give a positive sum");
        if ("account".equals(c.param("method"))) return Answer.error(400, "badMethod", "The balance cannot refill itself");
        return external(c, "refill", new JSONObject().put("sum", sum), sum, now);
    }

    /**
     * A payment through an outside provider. Google Pay, phone (SMS) and bound-card payments are
     * refused; otherwise the operation waits behind a paymentUrl on this server.
     */
    private Answer external(Call c, String kind, JSONObject operation, long sum, long now) throws JSONException {
        if (c.param("googlePayToken") != null || "googlePay".equals(c.param("method"))) {
            return Answer.error(402, "paymentNotAvailable", "Google Pay is not available in the stand-in");
        }
        if (c.param("phone") != null || "sms".equals(c.param("method"))) {
            return Answer.error(402, "paymentNotAvailable", "Payment by phone is not available in the stand-in");
        }
        if (c.param("bankCardNumber") != null) {
            return Answer.error(402, "paymentNotAvailable", "The bank card was not charged: no payment provider in the stand-in");
        }
        int id = data.newPaymentId();
        JSONObject web = new JSONObject().put("id", id).put("kind", kind).put("operation", operation).put("sum", sum)
                .put("method", c.param("method") == null ? "bankCard" : c.param("method"))
                .put("returnUrl", orNull(firstOf(c, "returnUrl", "redirectUrl")))
                .put("rejectUrl", orNull(firstOf(c, "rejectUrl", "rejectRedirectUrl")))
                .put("status", "pending").put("created", now);
        data.webPayments.put(id, web);
        String url = server.getBaseUrl() + "/pay/" + id;
        return Answer.ok(new JSONObject().put("paymentUrl", url).put("paymentSum", sum).put("balance", data.balance));
    }

    /** The stand-in's payment page: "?result=success" pays, "?result=fail" rejects, else it shows both. */
    private Answer webPaymentPage(int id, Call c, long now) throws JSONException {
        JSONObject web = data.webPayments.get(id);
        if (web == null) return Answer.html(404, "<html><body>No such payment</body></html>", null);
        String result = c.query.get("result");
        if (result == null) {
            String base = server.getBaseUrl() + "/pay/" + id;
            return Answer.html(200, "<html><body><h1>Stand-in payment " + id + "</h1><p>Sum: " + web.getLong("sum")
                    + " kopecks. Status: " + web.getString("status") + "</p><a href=\"" + base
                    + "?result=success\">Pay</a> <a href=\"" + base + "?result=fail\">Cancel</a></body></html>", null);
        }
        if (web.getString("status").equals("pending")) {
            if (result.equals("success")) {
                completeExternal(web, now);
                web.put("status", "paid");
            } else {
                web.put("status", "rejected");
            }
        }
        boolean paid = web.getString("status").equals("paid");
        String target = paid ? web.optString("returnUrl", "") : web.optString("rejectUrl", "");
        if (web.isNull(paid ? "returnUrl" : "rejectUrl") || target.isEmpty()) {
            return Answer.html(200, "<html><body>Payment " + id + ": " + web.getString("status") + "</body></html>", null);
        }
        String location = target + (target.contains("?") ? "&" : "?") + "sum=" + web.getLong("sum")
                + "&balance=" + data.balance;
        return Answer.html(302, "", location);
    }

    /** Runs what a paid web payment stood for. */
    private void completeExternal(JSONObject web, long now) throws JSONException {
        JSONObject op = web.getJSONObject("operation");
        long sum = web.getLong("sum");
        String method = web.getString("method");
        switch (web.getString("kind")) {
            case "refill":
                data.balance += sum;
                data.addPayment("refill", sum, method, null, now);
                break;
            case "bindCard":
                int cardId = data.bankCards.size() + 1;
                while (cardExists(cardId)) cardId++;
                data.bankCards.add(new JSONObject().put("id", cardId).put("_id", cardId)
                        .put("number", "555555******" + (4440 + cardId)).put("paymentSystem", "mastercard")
                        .put("provider", "standin"));
                break;
            case "reservation":
                createReservation(op, now, method);
                break;
            case "renew":
                extendReservation(data.reservations.get(op.getInt("reservationId")), op.getLong("duration"), method, now);
                break;
            case "fine":
                markFinePaid(data.fines.get(op.getString("uin")), method, now);
                break;
            case "abonement":
                buyAbonement(op, method, now);
                break;
            case "benefit":
                expand(op.getInt("grantId"), op.getJSONObject("option"), method, now);
                break;
            case "comParking":
                payComTicket(op, web.getInt("id"), sum, now);
                break;
            default:
                break;
        }
    }

    private boolean cardExists(int id) throws JSONException {
        for (JSONObject card : data.bankCards) if (card.getInt("id") == id) return true;
        return false;
    }

    /** Charges the balance, or answers 402 with what is missing. Returns null when charged. */
    private Answer charge(long sum, String purpose, JSONObject reservation, long now) throws JSONException {
        if (sum > data.balance) {
            return Answer.error(402, "notEnoughMoney", "Not enough money on the balance: " + (sum - data.balance)
                    + " kopecks are missing");
        }
        data.balance -= sum;
        if (sum > 0) data.addPayment(purpose, -sum, "account", reservation, now);
        return null;
    }

    /** The driver's record in a legal entity that the driver asks to pay from (legalEntityDriverId), else null. */
    private JSONObject entityRecord(Call c) throws JSONException {
        JSONArray records = driver(c) ? data.driverUser.getJSONArray("legalEntityDrivers") : new JSONArray();
        for (int i = 0; i < records.length(); i++) {
            if (records.getJSONObject(i).getString("_id").equals(c.param("legalEntityDriverId"))) return records.getJSONObject(i);
        }
        return null;
    }

    /** Charges the entity's account: the driver's spending there grows (as its limits count it). */
    private static Answer chargeEntity(JSONObject record, long sum) throws JSONException {
        JSONObject statistic = record.getJSONObject("driverStatistic");
        statistic.put("daily", statistic.getLong("daily") + sum).put("monthly", statistic.getLong("monthly") + sum);
        return null;
    }

    private static boolean fromBalance(Call c) {
        String method = c.param("method");
        return method == null || method.equals("account") || method.equals("legalEntityAccount");
    }

    // endregion

    // region fines, grants, abonements

    private Answer fines(Call c) throws JSONException {
        String paid = c.query.get("paid");
        JSONArray list = new JSONArray();
        for (JSONObject fine : data.fines.values()) {
            boolean isPaid = fine.getString("status").equals("paid");
            if (paid == null || Boolean.parseBoolean(paid) == isPaid) list.put(new JSONObject(fine.toString()));
        }
        return Answer.ok(new JSONObject().put("fines", page(list, c, 20)));
    }

    /** The fine's further photos: those kept with the fine ("photos", items {"base64": ...}), else none. */
    private Answer finePhotos(String uin) throws JSONException {
        JSONObject fine = data.fines.get(uin);
        if (fine == null) return Answer.error(404, "fineNotFound", "No fine " + uin);
        JSONArray photos = fine.optJSONArray("photos");
        return Answer.ok(new JSONObject().put("photos", photos != null ? new JSONArray(photos.toString()) : new JSONArray()));
    }

    private Answer payFines(Call c, long now) throws JSONException {
        List<String> uins = new ArrayList<>();
        if (c.body.has("uins")) {
            JSONArray array = c.body.getJSONArray("uins");
            for (int i = 0; i < array.length(); i++) uins.add(array.getString(i));
        } else if (c.param("uin") != null) {
            uins.add(c.param("uin"));
        }
        if (uins.isEmpty()) return Answer.error(400, "uinRequired", "Give the fine's uin");
        long total = 0;
        for (String uin : uins) {
            JSONObject fine = data.fines.get(uin);
            if (fine == null) return Answer.error(404, "fineNotFound", "No fine " + uin);
            if (fine.getString("status").equals("paid")) return Answer.error(409, "finePaid", "The fine " + uin + " is paid");
            total += dueSum(fine, now);
        }
        if (!fromBalance(c)) {
            if (uins.size() != 1) return Answer.error(400, "oneFine", "Pay one fine at a time by card");
            return external(c, "fine", new JSONObject().put("uin", uins.get(0)), total, now);
        }
        if (total > data.balance) return charge(total, "fine", null, now);
        for (String uin : uins) markFinePaid(data.fines.get(uin), "account", now);
        return Answer.ok(new JSONObject().put("balance", data.balance).put("paymentSum", total));
    }

    /** What the fine costs now: its discount's sum until the discount ends, else the rest of it. */
    private static long dueSum(JSONObject fine, long now) throws JSONException {
        JSONObject cost = fine.getJSONObject("cost");
        JSONObject discount = cost.optJSONObject("discount");
        return discount != null && discount.getLong("endDate") >= now ? discount.getLong("sum") : cost.getLong("restSum");
    }

    private void markFinePaid(JSONObject fine, String method, long now) throws JSONException {
        if (fine == null || fine.getString("status").equals("paid")) return;
        JSONObject cost = fine.getJSONObject("cost");
        long rest = dueSum(fine, now);
        if (method.equals("account")) data.balance -= rest;
        cost.put("paidSum", cost.getLong("totalSum")).put("restSum", 0);
        fine.put("status", "paid").put("paidDate", now);
        data.addPayment("fine", -rest, method, null, now);
    }

    private Answer grants(Call c, long now) throws JSONException {
        String status = c.query.get("status");
        JSONArray list = new JSONArray();
        for (JSONObject grant : data.grants) {
            boolean active = grant.getLong("end") > now && !grant.optBoolean("suspended");
            // The app asks for "actual" (active) grants or for "all" (GrantStatus).
            if (status == null || status.isEmpty() || status.equals("all")
                    || ((status.equals("actual") || status.equals("active")) == active)) {
                list.put(grantView(grant));
            }
        }
        return Answer.ok(new JSONObject().put("grants", page(list, c, 20)));
    }

    /** A grant as the app reads it: its expand options run from its end for each plan's months. */
    private static JSONObject grantView(JSONObject grant) throws JSONException {
        JSONObject view = new JSONObject(grant.toString());
        JSONArray plans = (JSONArray) view.remove("expandPlans");
        JSONArray options = new JSONArray();
        for (int i = 0; plans != null && i < plans.length(); i++) {
            JSONObject plan = plans.getJSONObject(i);
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(grant.getLong("end"));
            end.add(Calendar.MONTH, plan.getInt("months"));
            options.put(new JSONObject().put("id", plan.getInt("id")).put("name", plan.getString("name"))
                    .put("cost", plan.getInt("cost")).put("startDate", grant.getLong("end"))
                    .put("endDate", end.getTimeInMillis()));
        }
        view.put("expandOptions", options);
        return view;
    }

    private JSONObject grantById(int id) throws JSONException {
        for (JSONObject grant : data.grants) if (grant.getInt("_id") == id) return grant;
        return null;
    }

    private Answer expandGrant(int grantId, Call c, long now) throws JSONException {
        JSONObject grant = grantById(grantId);
        if (grant == null) return Answer.error(404, "grantNotFound", "No such grant");
        JSONArray options = grantView(grant).getJSONArray("expandOptions");
        String optionId = c.param("expandOptionId");
        JSONObject option = null;
        for (int i = 0; i < options.length(); i++) {
            if (optionId == null || String.valueOf(options.getJSONObject(i).getInt("id")).equals(optionId)) {
                option = options.getJSONObject(i);
                break;
            }
        }
        if (option == null) return Answer.error(404, "optionNotFound", "No such expand option");
        long price = option.getLong("cost");
        if (!fromBalance(c)) {
            return external(c, "benefit", new JSONObject().put("grantId", grantId).put("option", option), price, now);
        }
        Answer refused = charge(price, "benefit", null, now);
        if (refused != null) return refused;
        expand(grantId, option, null, now);
        return Answer.ok(new JSONObject().put("balance", data.balance).put("grant", grantView(grant)));
    }

    /** Extends a grant to the end of the chosen option; method non-null for an outside payment. */
    private void expand(int grantId, JSONObject option, String method, long now) throws JSONException {
        JSONObject grant = grantById(grantId);
        if (grant == null) return;
        long added = option.getLong("endDate") - option.getLong("startDate");
        grant.put("end", Math.max(grant.getLong("end"), now) + added);
        if (method != null) data.addPayment("benefit", -option.getLong("cost"), method, null, now);
    }

    private Answer abonements(Call c) throws JSONException {
        String active = c.query.get("active");
        JSONArray list = new JSONArray();
        for (JSONObject abonement : data.abonements) {
            // active=true asks for the abonements on sale only; false (the app's list) for all.
            if (active == null || active.isEmpty() || !Boolean.parseBoolean(active) || abonement.optBoolean("active")) {
                list.put(new JSONObject(abonement.toString()));
            }
        }
        return Answer.ok(new JSONObject().put("abonements", page(list, c, 20)));
    }

    private JSONObject abonementById(String id) throws JSONException {
        if (id == null) return null;
        for (JSONObject abonement : data.abonements) {
            if (String.valueOf(abonement.getInt("_id")).equals(id)) return abonement;
        }
        return null;
    }

    private Answer abonementCost(Call c) throws JSONException {
        JSONObject abonement = abonementById(c.param("abonementId"));
        if (abonement == null) return Answer.error(404, "abonementNotFound", "No such abonement");
        // The app reads a season ticket's cost as its price (and the sum to refill).
        return Answer.ok(costJson(abonement.getInt("price"), null, 0, 0).put("price", abonement.getInt("price")));
    }

    private Answer payAbonement(Call c, long now) throws JSONException {
        JSONObject abonement = abonementById(c.param("abonementId"));
        if (abonement == null) return Answer.error(404, "abonementNotFound", "No such abonement");
        JSONObject vehicle = c.body.optJSONObject("vehicle");
        if (vehicle == null || !vehicle.has("vrp")) return Answer.error(400, "vehicleRequired", "Give the vehicle");
        String start = c.param("start");
        JSONObject op = new JSONObject().put("abonementId", abonement.getInt("_id")).put("vehicle", vehicle)
                .put("start", start == null ? JSONObject.NULL : start);
        long price = abonement.getInt("price");
        if (!fromBalance(c)) return external(c, "abonement", op, price, now);
        Answer refused = charge(price, "abonement", null, now);
        if (refused != null) return refused;
        JSONObject grant = buyAbonement(op, null, now);
        return Answer.ok(new JSONObject().put("reservationId", grant.getInt("_id")).put("balance", data.balance));
    }

    /** Turns a bought abonement into a grant for the vehicle, from its start day for its duration. */
    private JSONObject buyAbonement(JSONObject op, String method, long now) throws JSONException {
        JSONObject abonement = abonementById(String.valueOf(op.getInt("abonementId")));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now);
        String day = op.isNull("start") ? null : op.optString("start");
        if (day != null && day.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) {
            start.set(Integer.parseInt(day.substring(6)), Integer.parseInt(day.substring(3, 5)) - 1,
                    Integer.parseInt(day.substring(0, 2)), 0, 0, 0);
            start.set(Calendar.MILLISECOND, 0);
        }
        Calendar end = (Calendar) start.clone();
        JSONObject period = abonement.getJSONObject("duration");
        end.add(Calendar.YEAR, period.optInt("years"));
        end.add(Calendar.MONTH, period.optInt("months"));
        end.add(Calendar.DAY_OF_MONTH, period.optInt("days"));
        int id = 21;
        while (grantById(id) != null) id++;
        JSONObject vehicle = op.getJSONObject("vehicle");
        JSONArray zoneNumbers = new JSONArray();
        JSONArray zones = abonement.getJSONArray("zones");
        for (int i = 0; i < zones.length(); i++) zoneNumbers.put(zones.getJSONObject(i).getString("number"));
        JSONObject grant = new JSONObject().put("_id", id).put("id", id).put("benefitId", 0)
                .put("benefitName", abonement.get("name")).put("suspended", false)
                .put("start", start.getTimeInMillis()).put("end", end.getTimeInMillis())
                .put("parkingArea", zoneNumbers.optString(0))
                .put("target", "abonements").put("vrp", vehicle.getString("vrp"))
                .put("zoneNumbers", zoneNumbers)
                .put("abonement", new JSONObject(abonement.toString()));
        data.grants.add(grant);
        if (method != null) data.addPayment("abonement", -abonement.getInt("price"), method, null, now);
        return grant;
    }

    // endregion

    // region reservations

    private JSONObject reservationView(JSONObject r, long now) throws JSONException {
        JSONObject view = new JSONObject(r.toString());
        long remaining = StandInData.isCurrent(r, now) ? Math.max(0, r.getLong("end") - Math.max(now, r.getLong("start"))) : 0;
        view.put("remainingTime", remaining);
        view.put("endedToday", !StandInData.isCurrent(r, now) && r.getLong("end") >= startOfDay(now));
        return view;
    }

    private JSONObject wrapper(JSONObject r, long paymentSum, long now) throws JSONException {
        JSONObject vehicle = new JSONObject().put("vrp", r.getString("vrp")).put("vrpFormat", r.optString("vrpFormat", "local"));
        JSONObject stored = data.vehicleByVrp(r.getString("vrp"));
        if (stored != null) vehicle.put("type", stored.getString("type"));
        // A cancel gives money back: ReservationWrapperEntity reads that as returnSum.
        return new JSONObject().put("balance", data.balance).put("paymentSum", Math.max(0, paymentSum))
                .put("returnSum", Math.max(0, -paymentSum))
                .put("transactionId", r.getInt("transactionId")).put("reservation", reservationView(r, now))
                .put("vehicle", vehicle);
    }

    private static long startOfDay(long now) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private Answer reservations(Call c, long now) throws JSONException {
        String status = c.query.get("status");
        JSONArray list = new JSONArray();
        for (JSONObject r : data.reservations.values()) {
            JSONObject view = reservationView(r, now);
            boolean current = StandInData.isCurrent(r, now);
            boolean keep;
            if (status == null || status.isEmpty()) keep = true;
            else if (status.equals("endedToday")) keep = view.getBoolean("endedToday");
            else if (status.equals("active") || status.equals("current")) keep = current;
            else if (status.equals("ended") || status.equals("past")) keep = !current;
            else keep = true;
            if (keep) list.put(view);
        }
        return Answer.ok(new JSONObject().put("reservations", page(list, c, 20)));
    }

    private Answer currentReservations(long now) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject r : data.reservations.values()) if (StandInData.isCurrent(r, now)) list.put(reservationView(r, now));
        return Answer.ok(new JSONObject().put("reservations", list));
    }

    private Answer reservationById(int id, long now) throws JSONException {
        JSONObject r = data.reservations.get(id);
        if (r == null) return Answer.error(404, "reservationNotFound", "No such reservation");
        return Answer.ok(wrapper(r, 0, now));
    }

    /** Checks zone, tariff, vehicle and duration of a start or cost request; null when fine. */
    private Answer checkRequest(String zoneNumber, String vehicleType, long minutes) throws JSONException {
        if (zoneNumber == null || data.zoneByNumber(zoneNumber) == null) return Answer.error(404, "zoneNotFound", "No such zone");
        if (minutes <= 0) return Answer.error(400, "badDuration", "Give a positive duration in minutes");
        if (StandInData.pricePerHour(data.zoneByNumber(zoneNumber), vehicleType == null ? "car" : vehicleType) < 0) {
            return Answer.error(400, "noTariff", "The zone has no tariff");
        }
        return null;
    }

    private Answer startReservation(Call c, long now) throws JSONException {
        String zoneNumber = c.param("zoneNumber");
        String vrp = c.param("vrp");
        String vehicleType = c.param("vehicleType") == null ? "car" : c.param("vehicleType");
        long minutes = parseLong(c.param("duration"), -1);
        Answer bad = checkRequest(zoneNumber, vehicleType, minutes);
        if (bad != null) return bad;
        if (vrp == null || vrp.isEmpty()) return Answer.error(400, "vrpRequired", "Give the vehicle's registration plate");
        long start = parseLong(c.param("start"), 0);
        if (start <= 0) start = now;
        long end = start + minutes * 60_000L;
        for (JSONObject r : data.reservations.values()) {
            if (!r.optBoolean("cancelled") && r.getString("vrp").equalsIgnoreCase(vrp)
                    && r.getLong("start") < end && r.getLong("end") > start) {
                return Answer.error(409, "reservationExists", "The vehicle already has a parking session then");
            }
        }
        JSONObject op = new JSONObject().put("zoneNumber", zoneNumber).put("vrp", vrp.toUpperCase())
                .put("vrpFormat", c.param("vrpFormat") == null ? "local" : c.param("vrpFormat"))
                .put("vehicleType", vehicleType).put("duration", minutes).put("start", start)
                .put("parkingId", parseLong(c.param("parkingId"), 0));
        int price = StandInData.pricePerHour(data.zoneByNumber(zoneNumber), vehicleType);
        int sum = StandInData.cost(price, minutes);
        if ("sms".equals(c.param("method")) && c.param("phone") != null) {
            // Paid by phone: the session waits for the SMS's confirmation; the answer holds no reservation until then.
            int pid = data.newPaymentId();
            data.webPayments.put(pid, new JSONObject().put("id", pid).put("kind", "reservation").put("method", "sms").put("sum", sum)
                    .put("phone", c.param("phone")).put("status", "pending").put("created", now).put("operation", op));
            return Answer.ok(new JSONObject().put("balance", data.balance).put("paymentSum", sum));
        }
        if (!fromBalance(c)) return external(c, "reservation", op, sum, now);
        JSONObject record = entityRecord(c);
        if (record == null && sum > data.balance) return charge(sum, "reservation", null, now);
        JSONObject r = createReservation(op, now, record == null ? "account" : "legalEntityAccount");
        if (record != null) {
            chargeEntity(record, sum);
            r.put("legalEntityDriver", new JSONObject(record.toString())).put("legalEntity", record.getJSONObject("legalEntity"));
        }
        return Answer.ok(wrapper(r, sum, now));
    }

    /** Creates the reservation; "account" charges the balance (the caller checked it suffices). */
    private JSONObject createReservation(JSONObject op, long now, String method) throws JSONException {
        JSONObject zone = data.zoneByNumber(op.getString("zoneNumber"));
        int price = StandInData.pricePerHour(zone, op.getString("vehicleType"));
        long minutes = op.getLong("duration");
        int sum = StandInData.cost(price, minutes);
        int id = data.newReservationId();
        long start = op.getLong("start");
        JSONObject r = new JSONObject().put("id", id).put("_id", id).put("transactionId", 700_000 + id)
                .put("accountId", data.accountId).put("vehicleType", op.getString("vehicleType"))
                .put("parkingId", op.optLong("parkingId")).put("vrp", op.getString("vrp"))
                .put("vrpFormat", op.getString("vrpFormat")).put("renewable", true).put("updatable", true)
                .put("start", start).put("end", start + minutes * 60_000L).put("endFixed", start + minutes * 60_000L)
                .put("pricePerHour", price).put("zoneNumber", op.getString("zoneNumber")).put("sum", sum)
                .put("renewed", false).put("cancelled", false).put("returnPaymentId", 0);
        data.reservations.put(id, r);
        if (method.equals("account")) data.balance -= sum;
        JSONObject payment = data.addPayment("reservation", -sum, method, r, now);
        r.put("paymentId", payment.getInt("id"));
        return r;
    }

    private Answer renewReservation(Call c, long now) throws JSONException {
        JSONObject r = data.reservations.get((int) parseLong(c.param("reservationId"), -1));
        if (r == null) return Answer.error(404, "reservationNotFound", "No such reservation");
        if (!StandInData.isCurrent(r, now)) return Answer.error(409, "reservationEnded", "The parking session has ended");
        long minutes = parseLong(c.param("duration"), -1);
        if (minutes <= 0) return Answer.error(400, "badDuration", "Give a positive duration in minutes");
        int sum = StandInData.cost(r.getInt("pricePerHour"), minutes);
        if ("sms".equals(c.param("method")) && c.param("phone") != null) {
            // Paid by phone: the renewal waits for the SMS's confirmation; the answer holds no reservation until then.
            int pid = data.newPaymentId();
            data.webPayments.put(pid, new JSONObject().put("id", pid).put("kind", "renew").put("method", "sms").put("sum", sum)
                    .put("phone", c.param("phone")).put("status", "pending").put("created", now).put("operation", new JSONObject()
                            .put("reservationId", r.getInt("id")).put("duration", minutes)));
            return Answer.ok(new JSONObject().put("balance", data.balance).put("paymentSum", sum));
        }
        if (!fromBalance(c)) {
            return external(c, "renew", new JSONObject().put("reservationId", r.getInt("id")).put("duration", minutes), sum, now);
        }
        if (sum > data.balance) return charge(sum, "renew", r, now);
        extendReservation(r, minutes, "account", now);
        return Answer.ok(wrapper(r, sum, now));
    }

    private void extendReservation(JSONObject r, long minutes, String method, long now) throws JSONException {
        if (r == null) return;
        int sum = StandInData.cost(r.getInt("pricePerHour"), minutes);
        r.put("end", r.getLong("end") + minutes * 60_000L).put("endFixed", r.getLong("end"))
                .put("sum", r.getInt("sum") + sum).put("renewed", true);
        if (method.equals("account")) data.balance -= sum;
        data.addPayment("renew", -sum, method, r, now);
    }

    /** Ends the session now and returns the unused whole minutes at the session's tariff. */
    private Answer cancelReservation(Call c, long now) throws JSONException {
        JSONObject r = data.reservations.get((int) parseLong(c.param("reservationId"), -1));
        if (r == null) return Answer.error(404, "reservationNotFound", "No such reservation");
        if (!StandInData.isCurrent(r, now)) return Answer.error(409, "reservationEnded", "The parking session has ended");
        long unusedMinutes = (r.getLong("end") - Math.max(now, r.getLong("start"))) / 60_000L;
        long refund = Math.min(r.getInt("sum"), r.getInt("pricePerHour") * unusedMinutes / 60);
        r.put("end", Math.max(now, r.getLong("start"))).put("cancelled", true).put("renewable", false)
                .put("sum", r.getInt("sum") - refund);
        if (refund > 0) {
            // A session the entity paid for gives the money back to the entity's account.
            JSONObject record = r.has("legalEntityDriver") ? data.legalEntityDriver(r.getJSONObject("legalEntityDriver").getString("_id")) : null;
            if (record == null) data.balance += refund; else chargeEntity(record.getJSONObject("item"), -refund);
            JSONObject payment = data.addPayment("cancel", refund, record == null ? "account" : "legalEntityAccount", r, now);
            r.put("returnPaymentId", payment.getInt("id"));
        }
        return Answer.ok(wrapper(r, -refund, now));
    }

    private JSONObject costJson(long sum, JSONObject interval, int savingSum, long alreadyPaid) throws JSONException {
        long due = Math.max(0, sum - alreadyPaid);
        JSONObject cost = new JSONObject().put("sum", sum).put("savingSum", savingSum)
                .put("refillSum", Math.max(0, due - data.balance)).put("enoughMoney", due <= data.balance)
                .put("parkingAllowed", true).put("grants", new JSONArray()).put("legalEntities", new JSONArray())
                .put("legalEntityDriversCostInfo", new JSONArray());
        cost.put("reservationIntervals", interval == null ? new JSONArray() : new JSONArray().put(interval));
        return cost;
    }

    private JSONObject interval(JSONObject zone, int price, long start, long minutes) throws JSONException {
        return new JSONObject().put("start", start).put("end", start + minutes * 60_000L)
                .put("sum", StandInData.cost(price, minutes)).put("savingSum", 0).put("grantId", 0)
                .put("tariffRule", new JSONObject().put("id", zone.getInt("_id")).put("price", price));
    }

    private Answer reservationCost(Call c, long now) throws JSONException {
        String zoneNumber = c.param("zoneNumber");
        String vehicleType = c.param("vehicleType") == null ? "car" : c.param("vehicleType");
        long minutes = parseLong(c.param("duration"), -1);
        Answer bad = checkRequest(zoneNumber, vehicleType, minutes);
        if (bad != null) return bad;
        long start = parseLong(c.param("start"), 0);
        if (start <= 0) start = now;
        JSONObject zone = data.zoneByNumber(zoneNumber);
        int price = StandInData.pricePerHour(zone, vehicleType);
        JSONObject cost = costJson(StandInData.cost(price, minutes), interval(zone, price, start, minutes), 0, 0);
        // A legal entity's driver may also pay from the entity's account: its record, within the month's limit or not.
        if (driver(c)) {
            JSONObject item = data.driverUser.getJSONArray("legalEntityDrivers").getJSONObject(0);
            long left = data.limitSet.getJSONObject("moneyLimits").getLong("monthly")
                    - item.getJSONObject("driverStatistic").getLong("monthly");
            cost.put("legalEntityDriversCostInfo", new JSONArray().put(new JSONObject().put("legalEntityDriver", item)
                    .put("parkingAllowed", true).put("enoughMoney", cost.getLong("sum") <= left)));
        }
        return Answer.ok(cost);
    }

    /** The cost of changing a reservation to the given zone, start and duration: its new total; what is due beyond its paid sum sets enoughMoney and refillSum. */
    private Answer updateCost(Call c, long now) throws JSONException {
        JSONObject r = data.reservations.get((int) parseLong(c.param("reservationId"), -1));
        if (r == null) return Answer.error(404, "reservationNotFound", "No such reservation");
        String zoneNumber = c.param("zoneNumber") == null || c.param("zoneNumber").equals("null")
                ? r.getString("zoneNumber") : c.param("zoneNumber");
        String vehicleType = c.param("vehicleType") == null ? r.getString("vehicleType") : c.param("vehicleType");
        long minutes = parseLong(c.param("duration"), -1);
        Answer bad = checkRequest(zoneNumber, vehicleType, minutes);
        if (bad != null) return bad;
        long start = parseLong(c.param("start"), 0);
        if (start <= 0) start = r.getLong("start");
        JSONObject zone = data.zoneByNumber(zoneNumber);
        int price = StandInData.pricePerHour(zone, vehicleType);
        return Answer.ok(costJson(StandInData.cost(price, minutes), interval(zone, price, start, minutes), 0, r.getInt("sum")));
    }

    /**
     * PATCH of a reservation (one that ended today): new vehicle, zone, start or duration; the difference is charged. A fixed
     * reservation is no longer updatable: the app reads updatable=false as "parking has been fixed" (ReservationStateMapper).
     */
    private Answer patchReservation(int id, Call c, long now) throws JSONException {
        JSONObject r = data.reservations.get(id);
        if (r == null) return Answer.error(404, "reservationNotFound", "No such reservation");
        String zoneNumber = c.param("zoneNumber") == null ? r.getString("zoneNumber") : c.param("zoneNumber");
        String vehicleType = c.param("vehicleType") == null ? r.getString("vehicleType") : c.param("vehicleType");
        long minutes = parseLong(c.param("duration"), (r.getLong("end") - r.getLong("start")) / 60_000L);
        Answer bad = checkRequest(zoneNumber, vehicleType, minutes);
        if (bad != null) return bad;
        int price = StandInData.pricePerHour(data.zoneByNumber(zoneNumber), vehicleType);
        long due = Math.max(0, StandInData.cost(price, minutes) - r.getInt("sum"));
        if ("sms".equals(c.param("method")) && c.param("phone") != null && due > 0) {
            // Paid by phone: the change waits for the SMS's confirmation, the reservation stands as it was until then.
            int pid = data.newPaymentId();
            data.webPayments.put(pid, new JSONObject().put("id", pid).put("kind", "change").put("method", "sms").put("sum", due)
                    .put("phone", c.param("phone")).put("status", "pending").put("created", now).put("operation", new JSONObject()
                            .put("reservationId", id).put("zoneNumber", zoneNumber).put("vehicleType", vehicleType).put("duration", minutes)));
            return Answer.ok(wrapper(r, due, now));
        }
        if (!fromBalance(c) && due > 0) return Answer.error(402, "paymentNotAvailable", "Pay a change from the balance in the stand-in");
        JSONObject record = entityRecord(c);
        Answer refused = record == null ? charge(due, "reservation", r, now) : chargeEntity(record, due);
        if (refused != null) return refused;
        if (c.param("vrp") != null) r.put("vrp", c.param("vrp").toUpperCase());
        if (c.param("vrpFormat") != null) r.put("vrpFormat", c.param("vrpFormat"));
        r.put("zoneNumber", zoneNumber).put("vehicleType", vehicleType).put("pricePerHour", price)
                .put("end", r.getLong("start") + minutes * 60_000L).put("sum", r.getInt("sum") + due).put("updatable", false);
        return Answer.ok(wrapper(r, due, now));
    }

    /** Whether a past session of the vehicle may be paid: refused where it crosses a session that exists. */
    private Answer pastReservationInfo(Call c, long now) throws JSONException {
        String vrp = c.param("vrp");
        long start = parseLong(c.param("start"), -1);
        long minutes = parseLong(c.param("duration"), -1);
        if (vrp == null || start <= 0 || minutes <= 0) return Answer.error(400, "badRequest", "Give vrp, start and duration");
        long end = start + minutes * 60_000L;
        JSONObject info = new JSONObject().put("parkingAllowed", true);
        for (JSONObject r : data.reservations.values()) {
            if (r.optBoolean("cancelled") && r.getLong("end") <= r.getLong("start")) continue;
            if (!r.getString("vrp").equalsIgnoreCase(vrp)) continue;
            long rs = r.getLong("start");
            long re = r.getLong("end");
            if (re <= start || rs >= end) continue;
            JSONObject crossed = duration(rs, re);
            info.put("parkingAllowed", false);
            // Reasons as PastReservationNotAllowedReason names them.
            if (rs <= start && re >= end) info.put("outerReservation", crossed).put("reason", "OUTER_RESERVATION");
            else if (rs > start && re < end) info.put("innerReservation", crossed).put("reason", "INNER_RESERVATION");
            else if (rs <= start) info.put("startCrossedReservation", crossed).put("reason", "CROSSED_RESERVATION");
            else info.put("endCrossedReservation", crossed).put("reason", "CROSSED_RESERVATION");
        }
        if (end > now) info.put("parkingAllowed", false).put("reason", "NOT_PAST");
        info.put("suggestedReservation", duration(start, Math.min(end, now)));
        return Answer.ok(info);
    }

    private static JSONObject duration(long start, long end) throws JSONException {
        return new JSONObject().put("start", start).put("end", end).put("duration", Math.max(0, (end - start) / 60_000L));
    }

    // endregion

    // region commercial parkings

    private static final long COM_GRACE_MS = 15L * 60 * 1000;

    /**
     * A commercial (gated) parking: its info, the cost of a ticket (document number) from its entry
     * or its last paid time at the garage zone's tariff, the state of its payment, and the payment
     * itself, which goes through the stand-in's payment page. A paid ticket may leave within
     * 15 minutes; after that the time since is due again.
     */
    private Answer comParking(String parkingId, String what, Call c, long now) throws JSONException {
        JSONObject parking = parkingId.matches("\\d+") ? data.comParkings.get(Integer.parseInt(parkingId)) : null;
        if (parking == null) return Answer.error(404, "parkingNotFound", "No such commercial parking");
        if (what.equals("info")) return Answer.ok(new JSONObject(parking.toString()));
        if (what.equals("transaction-state")) return comTransactionState(parking, c);
        String docNumber = c.param("parkingDocNumber");
        JSONObject ticket = docNumber == null ? null : data.comTickets.get(docNumber);
        if (ticket == null || ticket.getInt("parkingId") != parking.getInt("id")) {
            return Answer.error(404, "ticketNotFound", "No ticket with this number at this parking");
        }
        JSONObject cost = comCost(parking, ticket, now);
        if (what.equals("cost")) return Answer.ok(cost);
        // pay
        if (c.method.equals("GET")) return notAllowed(c.method, c.path);
        long sum = parseLong(c.param("sum"), -1);
        if (cost.getInt("sumToPay") == 0) return Answer.error(409, "nothingToPay", "The ticket is paid");
        if (sum != cost.getInt("sumToPay")) return Answer.error(409, "costChanged", "The cost is now " + cost.getInt("sumToPay"));
        long from = ticket.getLong("paidUntil") > 0 ? ticket.getLong("paidUntil") : ticket.getLong("entry");
        JSONObject op = new JSONObject().put("parkingDocNumber", docNumber).put("from", iso(from))
                .put("email", c.param("email") == null ? JSONObject.NULL : c.param("email"));
        Answer answer = external(c, "comParking", op, sum, now);
        if (answer.status != 200) return answer;
        JSONObject web = new JSONObject(answer.text);
        int paymentId = Integer.parseInt(web.getString("paymentUrl").replaceAll(".*/pay/", ""));
        return Answer.ok(new JSONObject().put("transactionId", paymentId).put("paymentId", paymentId)
                .put("paymentUrl", web.getString("paymentUrl")));
    }

    /**
     * The cost of a gated parking's ticket (its card number) now, as GatedParkingCostEntity reads it: the zone's car
     * tariff from its entry or its last payment; a paid ticket may leave until its departureDate.
     */
    private Answer gatedCost(Call c, long now) throws JSONException {
        JSONObject ticket = c.param("cardNumber") == null ? null : data.gatedTickets.get(c.param("cardNumber"));
        if (ticket == null) return Answer.error(404, "ticketNotFound", "No ticket with this card number");
        JSONObject zone = data.zoneByNumber(data.parkingById(ticket.getInt("parkingId")).getJSONObject("zone").getString("number"));
        int price = StandInData.pricePerHour(zone, "car");
        long paidUntil = ticket.getLong("paidUntil");
        boolean free = now <= paidUntil;
        int sum = free ? 0 : StandInData.cost(price, (now - Math.max(paidUntil, ticket.getLong("entry")) + 59_999) / 60_000L);
        // The sum quoted holds for two minutes: a user who pays it meanwhile is not refused for the minute passed.
        if (c.path.equals("gatedparkings/cost")) ticket.put("quoted", sum).put("quotedAt", now);
        JSONObject cost = new JSONObject().put("sum", sum).put("departureDate", free ? paidUntil : 0L)
                .put("enoughMoney", data.balance >= sum).put("tariffDescription", price / 100 + " RUB per hour")
                .put("legalEntities", new JSONArray()).put("legalEntityDriversCostInfo", new JSONArray());
        // A legal entity's driver may also pay from the entity's account, as for a parking session's cost.
        if (driver(c)) {
            JSONObject item = data.driverUser.getJSONArray("legalEntityDrivers").getJSONObject(0);
            cost.put("legalEntities", new JSONArray().put(new JSONObject(data.legalEntity.toString())))
                    .put("legalEntityDriversCostInfo", new JSONArray().put(new JSONObject().put("legalEntityDriver", item)
                    .put("parkingAllowed", true).put("enoughMoney", true)));
        }
        return Answer.ok(cost);
    }

    /**
     * Pays a gated parking's ticket (cardNumber) its cost now (sum) from the balance, as GatedParkingPayment reads the
     * answer: the ticket is paid until its departureDate, 15 minutes from now.
     */
    private Answer gatedPay(Call c, long now) throws JSONException {
        Answer cost = gatedCost(c, now);
        if (cost.status != 200) return cost;
        JSONObject due = new JSONObject(cost.text);
        long sum = parseLong(c.param("sum"), -1);
        JSONObject quote = data.gatedTickets.get(c.param("cardNumber"));
        if (due.getInt("sum") > 0 && now - quote.optLong("quotedAt") < 120_000L && sum == quote.optLong("quoted", -1)) {
            due.put("sum", sum);
        }
        if (due.getInt("sum") == 0) return Answer.error(409, "nothingToPay", "The ticket is paid");
        if (sum != due.getInt("sum")) return Answer.error(409, "costChanged", "The cost is now " + due.getInt("sum"));
        JSONObject record = entityRecord(c);
        Answer refused = record == null ? charge(sum, "Gated parking", null, now) : chargeEntity(record, sum);
        if (refused != null) return refused;
        JSONObject ticket = data.gatedTickets.get(c.param("cardNumber"));
        ticket.put("paidUntil", now + COM_GRACE_MS).put("legalEntityDriverId", c.param("legalEntityDriverId"));
        return Answer.ok(new JSONObject().put("balance", data.balance).put("paymentSum", sum)
                .put("tariffDescription", due.getString("tariffDescription")).put("departureDate", ticket.getLong("paidUntil")));
    }

    /** The cost of a ticket now, as CostJsonToCostEntityMapper reads it (times as ISO text). */
    private JSONObject comCost(JSONObject parking, JSONObject ticket, long now) throws JSONException {
        JSONObject zone = data.zoneByNumber(parking.getString("zoneNumber"));
        int price = StandInData.pricePerHour(zone, "car");
        long paidUntil = ticket.getLong("paidUntil");
        long from = paidUntil > 0 ? paidUntil : ticket.getLong("entry");
        boolean free = now <= from && paidUntil > 0;
        long minutes = free ? 0 : (now - from + 59_999) / 60_000L;
        int sum = StandInData.cost(price, minutes);
        return new JSONObject().put("cost", 600_000 + data.comTransactions.size() + 1)
                .put("costTime", iso(now)).put("startTime", iso(ticket.getLong("entry")))
                .put("stopTime", iso(free ? paidUntil : now)).put("departureTime", iso(free ? paidUntil : now + COM_GRACE_MS))
                .put("durationPaymentTime", minutes).put("sumToPay", sum).put("commission", 0)
                .put("state", free ? "FREE" : "STARTED");
    }

    /** The last payment of a ticket (by transactionId or parkingDocNumber) at the parking. */
    private Answer comTransactionState(JSONObject parking, Call c) throws JSONException {
        String transactionId = c.param("transactionId") != null ? c.param("transactionId") : c.param("id");
        String docNumber = c.param("parkingDocNumber");
        JSONObject found = null;
        for (JSONObject t : data.comTransactions) {
            if (!t.getString("parkingId").equals(String.valueOf(parking.getInt("id")))) continue;
            if (transactionId != null && !String.valueOf(t.getInt("id")).equals(transactionId)) continue;
            if (docNumber != null && !t.getString("parkingDocNumber").equals(docNumber)) continue;
            found = t;
        }
        if (found == null && transactionId != null && transactionId.matches("\\d+")) {
            JSONObject web = data.webPayments.get(Integer.parseInt(transactionId));
            if (web != null && web.getString("kind").equals("comParking") && web.getString("status").equals("pending")) {
                // Not paid yet: no times.
                return Answer.ok(new JSONObject().put("paidTime", JSONObject.NULL).put("extendTime", JSONObject.NULL)
                        .put("departureTime", JSONObject.NULL).put("status", "pending"));
            }
        }
        if (found == null) return Answer.error(404, "transactionNotFound", "No payment of this ticket");
        JSONObject ticket = data.comTickets.get(found.getString("parkingDocNumber"));
        return Answer.ok(new JSONObject().put("paidTime", found.getString("time"))
                .put("extendTime", found.getString("stopTime"))
                .put("departureTime", iso(ticket.getLong("paidUntil"))));
    }

    /** Marks a ticket paid up to now plus the grace time and writes the transaction. */
    private void payComTicket(JSONObject op, int transactionId, long sum, long now) throws JSONException {
        JSONObject ticket = data.comTickets.get(op.getString("parkingDocNumber"));
        if (ticket == null) return;
        long paidUntil = now + COM_GRACE_MS;
        ticket.put("paidUntil", paidUntil);
        JSONObject parking = data.comParkings.get(ticket.getInt("parkingId"));
        data.comTransactions.add(new JSONObject().put("id", transactionId).put("time", iso(now)).put("amount", sum)
                .put("parkingId", String.valueOf(ticket.getInt("parkingId"))).put("parkingName", parking.getString("name"))
                .put("startTime", op.getString("from")).put("stopTime", iso(paidUntil))
                .put("parkingDocNumber", ticket.getString("parkingDocNumber")));
    }

    private Answer comTransactionHistory(Call c) throws JSONException {
        JSONArray newestFirst = new JSONArray();
        for (int i = data.comTransactions.size() - 1; i >= 0; i--) {
            JSONObject t = new JSONObject(data.comTransactions.get(i).toString());
            t.remove("parkingDocNumber");
            newestFirst.put(t);
        }
        return Answer.ok(new JSONObject().put("transactions", page(newestFirst, c, 20)));
    }

    private static String iso(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.of("Europe/Moscow"))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
    }

    // endregion

    // region helpers

    private static long parseLong(String value, long otherwise) {
        if (value == null) return otherwise;
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JSONArray copy(JSONArray array) throws JSONException {
        return new JSONArray(array.toString());
    }

    private static JSONArray copy(List<JSONObject> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject o : list) array.put(new JSONObject(o.toString()));
        return array;
    }

    /** The objects whose _id is in the query's comma-separated "ids" (all when none are given). */
    private static JSONArray byIds(JSONArray all, Call c) throws JSONException {
        String ids = c.query.get("ids");
        if (ids == null || ids.trim().isEmpty()) return all;
        List<String> wanted = new ArrayList<>();
        for (String id : ids.split(",")) wanted.add(id.trim());
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (wanted.contains(String.valueOf(all.getJSONObject(i).get("_id")))) found.put(all.getJSONObject(i));
        }
        return found;
    }

    /** The offset/limit page of a list (limit from the query, else the given default). */
    private static JSONArray page(JSONArray all, Call c, int defaultLimit) throws JSONException {
        int offset = (int) parseLong(c.query.get("offset"), 0);
        int limit = (int) parseLong(c.query.get("limit"), defaultLimit);
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, offset); i < all.length() && page.length() < limit; i++) {
            page.put(new JSONObject(all.getJSONObject(i).toString()));
        }
        return page;
    }

    // endregion
}
