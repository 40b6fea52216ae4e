/* Stand-in for the parking back end: the data that the stand-in server keeps (seed, accounts, reservations, payments). */
package standin.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything the stand-in server knows, in memory, starting from a small seed of its own: one city
 * (Kazan, "kzn", the city the journeys choose), five zones (three street ones, a commercial garage's and a
 * gated one) with hourly tariffs per vehicle type (kopecks), parkings (one along a street's line), a gated parking's ticket,
 * parkomats and terminals near the city centre, one account (balance, two vehicles, a bank card,
 * the van's parking session going on in zone 7801),
 * fines (one paid, one not, with two photos), grants, abonements, news page blocks, feedback subjects and user
 * documents. Money is in kopecks and times in epoch milliseconds, as the app's mappers read them.
 * Durations sent by the app are minutes. All methods are called under the server's lock.
 */
final class StandInData {

    /** Centre of the seed city (the city config's initial map position). */
    static final double CENTER_LAT = 55.7963;
    static final double CENTER_LON = 49.1088;

    /** The seed account's sign-in: phone and the code the stand-in "sends" ({@link #SEED_CODE}), or email and password. */
    static final String SEED_PHONE = "79990000001";
    static final String SEED_CODE = "1234";
    static final String SEED_EMAIL = "driver@example.org";
    static final String SEED_PASSWORD = "parking";
    /**
     * The second seed sign-in: a driver of a legal entity (organisation "Romashka"), signing in by this phone with
     * {@link #SEED_CODE}; its user ({@link #driverUser}) lists the entity it drives for, the rest of its account is the
     * seed account's.
     */
    static final String DRIVER_PHONE = "79990000003";

    final JSONArray zones = new JSONArray();
    final JSONArray parkings = new JSONArray();
    final JSONArray parkomats = new JSONArray();
    final JSONArray terminals = new JSONArray();

    final int accountId = 1001;
    long balance = 150_000;
    final List<JSONObject> vehicles = new ArrayList<>();
    final List<JSONObject> bankCards = new ArrayList<>();
    final JSONObject user = new JSONObject();
    /** The legal-entity driver's user, the organisation it drives for and its limit set there (see {@link #DRIVER_PHONE}). */
    final JSONObject driverUser = new JSONObject();
    final JSONObject legalEntity = new JSONObject();
    final JSONObject limitSet = new JSONObject();
    /** The organisation's vehicles that its drivers may park. */
    final List<JSONObject> legalEntityVehicles = new ArrayList<>();
    /** The account was deactivated (user/deactivate). */
    boolean deactivated;
    /** How far the server's clock runs ahead of the device's, in milliseconds (0: the same clock). */
    long clockAhead;

    final Map<String, JSONObject> fines = new LinkedHashMap<>();
    final List<JSONObject> grants = new ArrayList<>();
    final List<JSONObject> abonements = new ArrayList<>();
    final List<JSONObject> pageBlocks = new ArrayList<>();
    final List<String> feedbackSubjects = new ArrayList<>();
    final List<JSONObject> userDocuments = new ArrayList<>();
    final List<JSONObject> feedbackMessages = new ArrayList<>();
    /** The payment history reports asked for by e-mail: start, end (dd.MM.yyyy) and email. */
    final List<JSONObject> paymentEmails = new ArrayList<>();
    final List<JSONObject> pushRecipients = new ArrayList<>();
    /**
     * The account's evacuations in the server's shape (violationDate/vehicleIssuingDate ISO 8601, carStatus,
     * vehicle {model {ru, en}, vrp}, article and address {ru, en}, initiator, specialParking, accruals); one in the seed.
     */
    final List<JSONObject> evacuations = new ArrayList<>();

    /** Reservations by id, oldest first. */
    final Map<Integer, JSONObject> reservations = new LinkedHashMap<>();
    /** Payment history, newest last. */
    final List<JSONObject> payments = new ArrayList<>();
    /** Commercial (gated) parkings by id, as their info page reads them. */
    final Map<Integer, JSONObject> comParkings = new LinkedHashMap<>();
    /** Parking tickets of commercial parkings by document number: parkingId, entry, paidUntil (epoch ms). */
    final Map<String, JSONObject> comTickets = new LinkedHashMap<>();
    /** Tickets of gated parkings by card number: parkingId, entry, paidUntil (epoch ms). */
    final Map<String, JSONObject> gatedTickets = new LinkedHashMap<>();
    /** Paid commercial parking tickets, oldest first (the transaction history). */
    final List<JSONObject> comTransactions = new ArrayList<>();
    /** Web payments handed out as a paymentUrl, by id; each waits until its page is answered. */
    final Map<Integer, JSONObject> webPayments = new LinkedHashMap<>();

    private int nextReservationId = 5001;
    private int nextPaymentId = 9001;
    private int nextDocumentId = 301;

    StandInData() {
        try {
            seed();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // region seed

    private void seed() throws JSONException {
        long now = System.currentTimeMillis();
        zones.put(zone(1, "7801", "simple", 0.000, 0.000, 6000, 12000, 3000));
        zones.put(zone(2, "7802", "simple", 0.006, 0.010, 8000, 16000, 4000));
        zones.put(zone(3, "7803", "simple", -0.006, -0.010, 4000, 8000, 2000));
        zones.put(zone(4, "7804", "gated", 0.003, -0.006, 10000, 20000, 5000));
        zones.put(zone(5, "7805", "gated", -0.003, 0.006, 5000, 10000, 2500));
        zones.put(zone(6, "7806", "closed", 0.012, -0.012, 12000, 24000, 6000));

        parkings.put(parking(101, "Baumana 28", 1, 0.0010, 0.0020, "Baumana", "28", 40, 12));
        parkings.put(parking(102, "Kremlyovskaya", 2, 0.0060, 0.0090, "Kremlyovskaya", "2", 25, 3));
        parkings.put(parking(103, "Pushkina 12", 3, -0.0050, -0.0090, "Pushkina", "12", 30, 30));
        parkings.put(parking(104, "Koltso garage", 4, 0.0030, -0.0060, "Peterburgskaya", "1", 200, 57));
        parkings.put(parking(105, "Tatarstan barrier", 5, -0.0030, 0.0060, "Tatarstan", "7", 60, 20));
        parkings.put(parking(106, "Kremlin garage", 6, 0.0120, -0.0120, "Kremlyovskaya", "20", 100, 40));
        // A street parking of zone 7801 along a street: its location is the street's line.
        parkings.put(parking(107, "Chernyshevskogo 10", 1, -0.0025, -0.0030, "Chernyshevskogo", "10", 20, 8)
                .put("location", line(CENTER_LAT - 0.0025, CENTER_LON - 0.0030, 0.0005)));
        // A gated parking's ticket (its card number) taken at the barrier an hour and a half ago, not paid yet.
        gatedTickets.put("12345678", new JSONObject().put("cardNumber", "12345678").put("parkingId", 105)
                .put("entry", now - 90L * 60 * 1000).put("paidUntil", 0L));
        comParkings.put(104, new JSONObject().put("id", 104).put("name", "Koltso garage")
                .put("address", "Peterburgskaya, 1").put("note", "Entrance from Peterburgskaya")
                .put("subway", "Ploshchad Tukaya").put("phone", "+78120000001").put("levels", 2)
                .put("tariff", "100 RUB per hour").put("schedule", "24/7").put("zoneNumber", "7804")
                .put("places", new JSONArray()
                        .put(new JSONObject().put("total", 120).put("handicappedTotal", 4).put("totalFree", 30).put("handicappedFree", 2))
                        .put(new JSONObject().put("total", 80).put("handicappedTotal", 2).put("totalFree", 27).put("handicappedFree", 1)))
                .put("totalPlaces", 200).put("handicappedTotal", 6).put("totalFreePlaces", 57).put("handicappedFree", 3));
        // A 20-digit ticket taken at the garage's entry two hours ago, not paid yet.
        comTickets.put("00000000000000000001", new JSONObject().put("parkingDocNumber", "00000000000000000001")
                .put("parkingId", 104).put("entry", now - 2L * 60 * 60 * 1000).put("paidUntil", 0L));
        // A commercial (closed) parking of zone 7806, with a ticket taken at its entry an hour ago, not paid yet.
        comParkings.put(106, new JSONObject().put("id", 106).put("name", "Kremlin garage")
                .put("address", "Kremlyovskaya, 20").put("note", "Entrance from Kremlyovskaya")
                .put("subway", "Kremlyovskaya").put("phone", "+78120000002").put("levels", 1)
                .put("tariff", "120 RUB per hour").put("schedule", "24/7").put("zoneNumber", "7806")
                .put("places", new JSONArray()
                        .put(new JSONObject().put("total", 100).put("handicappedTotal", 2).put("totalFree", 40).put("handicappedFree", 1)))
                .put("totalPlaces", 100).put("handicappedTotal", 2).put("totalFreePlaces", 40).put("handicappedFree", 1));
        comTickets.put("00000000000000000002", new JSONObject().put("parkingDocNumber", "00000000000000000002")
                .put("parkingId", 106).put("entry", now - 60L * 60 * 1000).put("paidUntil", 0L));

        parkomats.put(mapPoint(201, "parkomat", 0.0015, 0.0025, "Baumana", "30")
                .put("number", "78011").put("contacts", "+7 812 000-00-00").put("description", "Accepts cards"));
        parkomats.put(mapPoint(202, "parkomat", 0.0055, 0.0085, "Kremlyovskaya", "4")
                .put("number", "78021").put("contacts", "+7 812 000-00-00").put("description", "Accepts cards"));
        terminals.put(mapPoint(301, "terminal", 0.0020, -0.0010, "Baumana", "20")
                .put("commission", "0%").put("paymentTypes", new JSONArray().put("cash").put("bankCard"))
                .put("description", "Payment terminal"));
        terminals.put(mapPoint(302, "terminal", -0.0040, 0.0030, "Profsoyuznaya", "5")
                .put("commission", "1%").put("paymentTypes", new JSONArray().put("cash"))
                .put("description", "Payment terminal"));

        vehicles.add(vehicle("A123BC78", "local", "car", "My car", "ffffff"));
        vehicles.add(vehicle("B456EK98", "local", "truck", "Van", "1e88e5"));
        // A parking session of the van going on: zone 7801, started half an hour before the seed (at the day's start when
        // the seed is made in the day's first half hour: a session of today, which may still be changed), two hours long, paid.
        int sessionId = newReservationId();
        long sessionStart = Math.max(now - 30L * 60 * 1000, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        int vanPrice = pricePerHour(zoneByNumber("7801"), "truck");
        reservations.put(sessionId, new JSONObject().put("id", sessionId).put("_id", sessionId).put("transactionId", 700_000 + sessionId)
                .put("accountId", accountId).put("vehicleType", "truck").put("parkingId", 101).put("vrp", "B456EK98")
                .put("vrpFormat", "local").put("renewable", true).put("updatable", true).put("start", sessionStart)
                .put("end", sessionStart + 120L * 60 * 1000).put("endFixed", sessionStart + 120L * 60 * 1000)
                .put("pricePerHour", vanPrice).put("zoneNumber", "7801").put("sum", cost(vanPrice, 120))
                .put("renewed", false).put("cancelled", false).put("returnPaymentId", 0));
        reservations.get(sessionId).put("paymentId", addPayment("reservation", -cost(vanPrice, 120), "account",
                reservations.get(sessionId), sessionStart).getInt("id"));
        bankCards.add(new JSONObject().put("id", 1).put("_id", 1).put("number", "411111******1111")
                .put("paymentSystem", "visa").put("provider", "standin"));

        user.put("_id", 42).put("email", SEED_EMAIL).put("firstName", "Ivan").put("lastName", "Petrov")
                .put("middleName", "Sergeevich").put("fullName", "Petrov Ivan Sergeevich")
                .put("settings", new JSONObject().put("notifications", new JSONObject()
                        .put("email", true).put("push", true).put("sms", false)
                        .put("FINE", new JSONObject().put("sms", false).put("email", true))))
                .put("legalEntityDrivers", new JSONArray());

        legalEntity.put("_id", "le-1").put("accountId", 2001).put("legalEntityInfo", new JSONObject()
                .put("shortName", "Romashka").put("fullName", "Romashka Limited Liability Company")
                .put("contactsForEmployees", new JSONObject().put("phone", "+78120000077")));
        limitSet.put("_id", "ls-1").put("legalEntityId", "le-1").put("vehiclesLimited", true)
                .put("zoneNumbers", new JSONArray().put("7801").put("7802"))
                .put("moneyLimits", new JSONObject().put("daily", 100_000).put("monthly", 2_000_000))
                .put("schedule", new JSONObject().put("daysOfWeek", new JSONArray().put(1).put(2).put(3).put(4).put(5))
                        .put("timeInterval", new JSONObject().put("startTime", 8L * 60 * 60 * 1000).put("endTime", 20L * 60 * 60 * 1000)));
        legalEntityVehicles.add(vehicle("E001KX78", "local", "car", "Romashka car", "ffffff").put("legalEntityId", "le-1"));
        legalEntityVehicles.add(vehicle("E002KX78", "local", "truck", "Romashka van", "ffffff").put("legalEntityId", "le-1"));
        driverUser.put("_id", 43).put("email", "corporate@example.org").put("firstName", "Anna").put("lastName", "Smirnova")
                .put("middleName", "Olegovna").put("fullName", "Smirnova Anna Olegovna")
                .put("settings", new JSONObject(user.getJSONObject("settings").toString()))
                .put("legalEntityDrivers", new JSONArray().put(new JSONObject().put("_id", "led-1").put("phone", DRIVER_PHONE)
                        .put("legalEntityId", "le-1").put("limitSetId", "ls-1").put("legalEntityAccountId", 2001)
                        .put("legalEntity", new JSONObject(legalEntity.toString()))
                        .put("driverStatistic", new JSONObject().put("daily", 0).put("monthly", 35_000))));

        fines.put("18810178230000000001", fine("18810178230000000001", "delivered", 50_000, 0, "A123BC78",
                now - 3L * DAY).put("photos", new JSONArray().put(photo(0x3366cc)).put(photo(0xcc6633))));
        fines.put("18810178230000000002", fine("18810178230000000002", "paid", 80_000, 80_000, "B456EK98",
                now - 40L * DAY));

        evacuations.add(new JSONObject().put("violationDate", java.time.Instant.ofEpochMilli(now - 2L * DAY).toString())
                .put("carStatus", "keptOnSpecialParking")
                .put("vehicle", new JSONObject().put("model", localized("Lada Vesta", "Лада Веста")).put("vrp", "A123BC78"))
                .put("article", localized("Parking in a no-stopping zone", "Стоянка в зоне запрета остановки"))
                .put("address", localized("Baumana, 30", "Баумана, 30"))
                .put("initiator", new JSONObject().put("name", localized("Traffic police", "ГИБДД")))
                .put("specialParking", new JSONObject().put("name", localized("Special parking 1", "Спецстоянка 1"))
                        .put("address", localized("Tatarstan, 5", "Татарстан, 5")).put("phone", "+78430000005")
                        .put("coordinates", new JSONArray().put(CENTER_LAT - 0.01).put(CENTER_LON + 0.01)))
                .put("accruals", new JSONArray().put(new JSONObject().put("uin", "18810178230000000101")
                        .put("type", "transportation").put("name", localized("Transportation", "Перемещение")).put("paid", false)
                        .put("cost", new JSONObject().put("totalSum", 300_000).put("paidSum", 0).put("restSum", 300_000)))));

        abonements.add(new JSONObject().put("_id", 11).put("id", 11)
                .put("name", localized("Abonement for a month", "Абонемент на месяц"))
                .put("active", true).put("duration", period(0, 1, 0)).put("intervalType", "duration").put("price", 100_000)
                .put("startType", "fromToday").put("workingDays", 0)
                .put("zones", new JSONArray().put(abonementZone("7801")).put(abonementZone("7802"))));
        abonements.add(new JSONObject().put("_id", 12).put("id", 12)
                .put("name", localized("Abonement for a year", "Абонемент на год"))
                .put("active", true).put("duration", period(1, 0, 0)).put("intervalType", "duration").put("price", 2_500_000)
                .put("startType", "fromTomorrow").put("workingDays", 0)
                .put("zones", new JSONArray().put(abonementZone("7801"))));

        // expandPlans is the stand-in's own: the routes turn it into the expandOptions the app reads.
        grants.add(new JSONObject().put("_id", 21).put("id", 21).put("benefitId", 7)
                .put("benefitName", localized("Resident permit", "Резидентное разрешение"))
                .put("suspended", false).put("start", now - 30L * DAY).put("end", now + 335L * DAY)
                .put("parkingArea", "7801").put("target", "benefits").put("vrp", "A123BC78")
                .put("zoneNumbers", new JSONArray().put("7801"))
                .put("expandPlans", new JSONArray()
                        .put(new JSONObject().put("id", 1).put("name", "Month").put("months", 1).put("cost", 300_000))
                        .put(new JSONObject().put("id", 2).put("name", "Year").put("months", 12).put("cost", 2_500_000))));

        pageBlocks.add(new JSONObject().put("_id", 1).put("name", "mainNotify").put("type", "system")
                .put("content", "<p>Parking in zone 7801 is free on public holidays.</p>"));

        // Subjects come as plain strings: FeedbackJsonTransformer makes {id: hash, subject} of each.
        feedbackSubjects.add("Payment");
        feedbackSubjects.add("Fines");
        feedbackSubjects.add("Application");

        userDocuments.add(new JSONObject().put("_id", nextDocumentId).put("id", nextDocumentId++).put("type", "sts").put("number", "7801123456"));
        userDocuments.add(new JSONObject().put("_id", nextDocumentId).put("id", nextDocumentId++).put("type", "vod").put("number", "7800654321"));

        addPayment("refill", 150_000, "bankCard", null, now - 10L * DAY);
        addPayment("fine", -80_000, "account", null, now - 39L * DAY);
    }

    static final long DAY = 24L * 60 * 60 * 1000;

    private static JSONObject localized(String en, String ru) throws JSONException {
        return new JSONObject().put("en", en).put("ru", ru);
    }

    /** An abonement's Duration: years, months, days. */
    static JSONObject period(int years, int months, int days) throws JSONException {
        return new JSONObject().put("years", years).put("months", months).put("days", days);
    }

    private static JSONObject abonementZone(String number) throws JSONException {
        return new JSONObject().put("number", number).put("active", true);
    }

    private static JSONObject point(double lat, double lon) throws JSONException {
        return new JSONObject().put("type", "Point")
                .put("coordinates", new JSONArray().put(lon).put(lat));
    }

    private static JSONObject square(double lat, double lon, double half) throws JSONException {
        JSONArray ring = new JSONArray()
                .put(new JSONArray().put(lon - half).put(lat - half))
                .put(new JSONArray().put(lon + half).put(lat - half))
                .put(new JSONArray().put(lon + half).put(lat + half))
                .put(new JSONArray().put(lon - half).put(lat + half))
                .put(new JSONArray().put(lon - half).put(lat - half));
        return new JSONObject().put("type", "Polygon").put("coordinates", new JSONArray().put(ring));
    }

    /** A street's line from west to east through the point, half long each way. */
    private static JSONObject line(double lat, double lon, double half) throws JSONException {
        return new JSONObject().put("type", "LineString").put("coordinates", new JSONArray()
                .put(new JSONArray().put(lon - half).put(lat)).put(new JSONArray().put(lon + half).put(lat)));
    }

    private static JSONObject zone(int id, String number, String type, double dLat, double dLon,
                                   int car, int truck, int motorcycle) throws JSONException {
        JSONArray prices = new JSONArray()
                .put(price("car", car)).put(price("truck", truck)).put(price("motorcycle", motorcycle))
                .put(price("bus", truck));
        double lat = CENTER_LAT + dLat;
        double lon = CENTER_LON + dLon;
        return new JSONObject().put("_id", id).put("id", id).put("number", number).put("type", type)
                .put("description", "Paid parking zone " + number)
                .put("center", point(lat, lon)).put("location", square(lat, lon, 0.004))
                .put("prices", prices).put("nearSocialObjects", false);
    }

    private static JSONObject price(String vehicleType, int perHour) throws JSONException {
        return new JSONObject().put("vehicleType", vehicleType)
                .put("price", new JSONObject().put("min", perHour).put("max", perHour));
    }

    private JSONObject parking(int id, String name, int zoneId, double dLat, double dLon, String street,
                               String house, int total, int free) throws JSONException {
        double lat = CENTER_LAT + dLat;
        double lon = CENTER_LON + dLon;
        JSONObject zone = zoneById(zoneId);
        return new JSONObject().put("_id", id).put("id", id).put("name", name)
                .put("category", new JSONObject().put("_id", 1).put("zoneType", zone.optString("type")).put("name", "Street parking"))
                .put("center", point(lat, lon)).put("location", square(lat, lon, 0.0005))
                .put("address", new JSONObject().put("street", street).put("house", house))
                .put("contacts", "+7 812 000-00-00").put("description", "Street parking, zone " + zone.optString("number"))
                .put("blocked", false)
                .put("congestion", new JSONObject().put("updateDate", System.currentTimeMillis())
                        .put("spaces", new JSONObject().put("overall", new JSONObject().put("total", total).put("free", free))))
                .put("spaces", new JSONObject().put("total", total).put("free", free)
                        .put("handicapped", 2))
                .put("subway", "Kremlyovskaya").put("photoUrl", JSONObject.NULL)
                .put("zone", new JSONObject(zone.toString())).put("objectType", "parking");
    }

    private static JSONObject mapPoint(int id, String objectType, double dLat, double dLon, String street,
                                       String house) throws JSONException {
        double lat = CENTER_LAT + dLat;
        double lon = CENTER_LON + dLon;
        return new JSONObject().put("_id", id).put("id", id)
                .put("category", new JSONObject().put("_id", 2).put("name", objectType))
                .put("center", point(lat, lon)).put("location", point(lat, lon))
                .put("address", new JSONObject().put("street", street).put("house", house))
                .put("objectType", objectType);
    }

    static JSONObject vehicle(String vrp, String vrpFormat, String type, String label, String color)
            throws JSONException {
        return new JSONObject().put("vrp", vrp).put("vrpFormat", vrpFormat).put("type", type)
                .put("label", label).put("color", color);
    }

    /** A fine's photo, as the back end sends it: a small one-colour PNG of [rgb], in Base64. */
    private static JSONObject photo(int rgb) throws JSONException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new JSONObject().put("base64", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    private static JSONObject fine(String uin, String status, int total, int paid, String vrp, long signDate)
            throws JSONException {
        JSONObject cost = new JSONObject().put("totalSum", total).put("paidSum", paid).put("restSum", total - paid);
        if (paid == 0) {
            cost.put("discount", new JSONObject().put("endDate", signDate + 20L * DAY).put("ration", 50)
                    .put("sum", total / 2));
        }
        return new JSONObject().put("uin", uin).put("status", status).put("documentName", "Resolution " + uin)
                .put("signDate", signDate).put("applyDate", signDate + DAY)
                .put("paidDate", paid == 0 ? JSONObject.NULL : (Object) (signDate + 2L * DAY))
                .put("vrp", vrp).put("sts", "7801123456").put("provider", "tprs")
                .put("odpsName", "City parking administration").put("title", "Parking without payment")
                .put("type", "parking").put("signPlace", "Kazan")
                .put("cost", cost)
                .put("payer", new JSONObject().put("fullName", "Petrov Ivan Sergeevich"))
                .put("violation", new JSONObject().put("date", signDate - DAY).put("place", "Baumana, 28")
                        .put("latitude", CENTER_LAT + 0.001).put("longitude", CENTER_LON + 0.002)
                        .put("start", signDate - DAY - 2 * 60 * 60 * 1000L).put("end", signDate - DAY)
                        .put("article", "8.1"));
    }

    // endregion

    // region lookups

    JSONObject zoneById(int id) throws JSONException {
        for (int i = 0; i < zones.length(); i++) {
            if (zones.getJSONObject(i).getInt("_id") == id) return zones.getJSONObject(i);
        }
        return null;
    }

    JSONObject zoneByNumber(String number) throws JSONException {
        for (int i = 0; i < zones.length(); i++) {
            if (zones.getJSONObject(i).getString("number").equals(number)) return zones.getJSONObject(i);
        }
        return null;
    }

    JSONObject parkingById(int id) throws JSONException {
        for (int i = 0; i < parkings.length(); i++) {
            if (parkings.getJSONObject(i).getInt("_id") == id) return parkings.getJSONObject(i);
        }
        return null;
    }

    /** The zone's hourly price for the vehicle type (car when the type is not listed), or -1. */
    static int pricePerHour(JSONObject zone, String vehicleType) throws JSONException {
        JSONArray prices = zone.getJSONArray("prices");
        int car = -1;
        for (int i = 0; i < prices.length(); i++) {
            JSONObject p = prices.getJSONObject(i);
            int value = p.getJSONObject("price").getInt("max");
            if (p.getString("vehicleType").equalsIgnoreCase(vehicleType)) return value;
            if (p.getString("vehicleType").equals("car")) car = value;
        }
        return car;
    }

    /** Cost of minutes at an hourly price, in kopecks, rounded up. */
    static int cost(int pricePerHour, long minutes) {
        return (int) ((pricePerHour * minutes + 59) / 60);
    }

    JSONObject vehicleByVrp(String vrp) throws JSONException {
        for (JSONObject v : vehicles) {
            if (v.getString("vrp").equalsIgnoreCase(vrp)) return v;
        }
        return null;
    }

    /** The reservation of the vehicle that is going on at the given time, or null. */
    JSONObject currentReservation(String vrp, long now) throws JSONException {
        for (JSONObject r : reservations.values()) {
            if (isCurrent(r, now) && (vrp == null || r.getString("vrp").equalsIgnoreCase(vrp))) return r;
        }
        return null;
    }

    static boolean isCurrent(JSONObject r, long now) throws JSONException {
        return !r.optBoolean("cancelled") && r.getLong("end") > now;
    }

    int newReservationId() {
        return nextReservationId++;
    }

    int newDocumentId() {
        return nextDocumentId++;
    }

    int newPaymentId() {
        return nextPaymentId++;
    }

    /**
     * Writes one line of the payment history. purpose is the stand-in's word (refill, reservation,
     * renew, cancel, fine, abonement, benefit); the line carries the app's PurposeType text, the
     * type "writeoff" (a charge, sum negative here), "return" (a refund) or "refill", and the sum
     * without sign.
     */
    JSONObject addPayment(String purpose, long sum, String method, JSONObject reservation, long date)
            throws JSONException {
        String type = purpose.equals("refill") ? "refill" : sum < 0 ? "writeoff" : "return";
        int id = newPaymentId();
        JSONObject p = new JSONObject().put("id", id).put("_id", id).put("date", date).put("sum", Math.abs(sum))
                .put("type", type).put("purpose", purposeType(purpose))
                .put("purposeTitle", purposeTitle(purpose)).put("serviceId", method)
                .put("sourceValue", method.equals("account") ? String.valueOf(accountId) : method);
        if (reservation != null) {
            p.put("vrp", reservation.getString("vrp")).put("vrpFormat", reservation.optString("vrpFormat", "local"))
                    .put("vehicleType", reservation.getString("vehicleType"))
                    .put("zoneNumber", reservation.getString("zoneNumber"))
                    .put("reservationStart", reservation.getLong("start"))
                    .put("reservationEnd", reservation.getLong("end"));
        }
        payments.add(p);
        return p;
    }

    private static String purposeType(String purpose) {
        switch (purpose) {
            case "refill": return "refill";
            case "reservation": return "parkingPayment";
            case "renew": return "parkingRenewPayment";
            case "cancel": return "parkingCancel";
            case "fine": return "finePayment";
            case "abonement": return "abonementGrantPayment";
            case "benefit": return "grantExpandPayment";
            default: return "unknown";
        }
    }

    private static String purposeTitle(String purpose) {
        switch (purpose) {
            case "refill": return "Balance refill";
            case "reservation": return "Parking";
            case "renew": return "Parking renewal";
            case "cancel": return "Parking refund";
            case "fine": return "Fine";
            case "abonement": return "Abonement";
            case "benefit": return "Grant renewal";
            default: return purpose;
        }
    }

    // endregion

    /**
     * The legal-entity driver's record [id] (one of its user's) as accounts/me/legal-entity-drivers/{id} gives it: item,
     * legalEntity (the one the record names), limitSet, vehiclesCount; null when the driver has no such record.
     */
    JSONObject legalEntityDriver(String id) throws JSONException {
        JSONArray records = driverUser.getJSONArray("legalEntityDrivers");
        for (int i = 0; i < records.length(); i++) {
            JSONObject item = records.getJSONObject(i);
            if (!item.getString("_id").equals(id)) continue;
            return new JSONObject().put("item", new JSONObject().put("_id", item.getString("_id")).put("phone", item.getString("phone"))
                            .put("driverStatistic", item.getJSONObject("driverStatistic")))
                    .put("legalEntity", new JSONObject(item.getJSONObject("legalEntity").toString())).put("limitSet", new JSONObject(limitSet.toString()))
                    .put("vehiclesCount", legalEntityVehicles.size());
        }
        return null;
    }

    /** The "account" object of accounts/me, with the user of the seed account or of its legal-entity driver. */
    JSONObject account(boolean driver) throws JSONException {
        return account().put("user", new JSONObject((driver ? driverUser : user).toString()))
                .put("phones", new JSONArray().put(driver ? DRIVER_PHONE : SEED_PHONE));
    }

    /** The "account" object of accounts/me. */
    JSONObject account() throws JSONException {
        JSONArray v = new JSONArray();
        for (JSONObject o : vehicles) v.put(new JSONObject(o.toString()));
        JSONArray cards = new JSONArray();
        for (JSONObject o : bankCards) cards.put(new JSONObject(o.toString()));
        return new JSONObject().put("id", accountId).put("balance", balance)
                .put("phones", new JSONArray().put(SEED_PHONE)).put("vehicles", v).put("bankCards", cards)
                .put("user", new JSONObject(user.toString()));
    }
}
