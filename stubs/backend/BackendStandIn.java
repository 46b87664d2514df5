package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import card.CardLayout;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend, not the real service: a small HTTP server on 127.0.0.1 that answers the JSON POSTs
 * of the app's SDK and of its ServerApi (the envelope {"msgType", "phone", ..., "body"} in, {"message": {"head",
 * "body"}} out), one msgType each, and does the work itself. It issues an SMS code per phone and checks it, keeps the
 * public key sent at confirm and verifies the X-Signature of every signed call, keeps organisations, orders and tickets handed to transport in
 * memory, prices orders from its tariff and card-type data, and answers regions, tariffs, card types, pickup points,
 * delivery variants, legal forms, the organisation register and the help CMS's questions (GET .../questions) from
 * backend-data.json beside this file.
 * Orders: a wallet tariff costs the amount sent, which must lie within its pricemin..pricemax; any other tariff costs
 * its own price, whatever amount the line carries; a new card costs its card type's price plus its tariff's, times the
 * line's quantity; a courier delivery adds courierPrice. A person's order has one invoice for the whole; an
 * organisation's order (one that names a VAT number) has an invoice for each line, the delivery billed with the first.
 * Delivery variants: only those of the asked type (pickup: the "pickup" service; courier: "post"), nearest first when a
 * location is sent.
 * The payment page it hands out is a billing stand-in: it always answers "not paid"; only a test's own call of
 * {@link #markPaid} pays an order. A paid order records paidAt (the time of that call, "yyyy-MM-dd HH:mm:ss" in UTC)
 * and paidVia: "Invoice" for an organisation's order (one with a VAT number), else "Bank card". An unpaid order keeps
 * neither.
 * The card calls of ServerApi (app_card_read/status/write/confirm/cancel/error and the ticket calls) work on the cards
 * of the data file, laid out as card.CardLayout says, the same cards that card.MifareClassicCardStandIn simulates.
 * Run standalone: {@code java backend.BackendStandIn [port]}.
 */
public final class BackendStandIn implements AutoCloseable {

    /** The SDK's ResponseCode values (ru.pelralin.troika.sdk.core.rest.responses.ResponseCode). */
    static final long SUCCESS = 0, EXPECT_CORRECT_AUTH_DATA = 2, EXPECTED_SIGNATURE = 5, SIGNATURE_FORMAT_INCORRECT = 6,
            SIGNATURE_INCORRECT = 7, INCORRECT_USER_PUBLIC_KEY = 9, UNKNOWN_ERROR = -1;

    /** Calls the app makes before it has a key (splash loads the regions and tariffs), or that need none. */
    private static final Set<String> UNSIGNED = Set.of("app_auth", "app_auth_confirm", "app_get_region", "srv_ping",
            "app_get_legalform", "app_get_tariff");

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Object> data;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> handlers = new HashMap<>();

    /** phone -> [codePublic, codeSecret] of the last code sent. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** phone -> the text of every SMS sent to it, oldest first. */
    private final Map<String, List<String>> sms = new ConcurrentHashMap<>();
    private final Map<String, PublicKey> keys = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> organizations = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> pushes = new ConcurrentHashMap<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1000);

    interface Handler {
        Object answer(Call call) throws Refusal;
    }

    /** One request as the server sees it. */
    static final class Call {
        final Map<String, Object> envelope;
        final Map<String, Object> body;
        final String phone;

        @SuppressWarnings("unchecked")
        Call(Map<String, Object> envelope) {
            this.envelope = envelope;
            Object b = envelope.get("body");
            this.body = b instanceof Map ? (Map<String, Object>) b : new HashMap<>();
            this.phone = (String) envelope.get("phone");
        }

        String text(String name) {
            Object v = body.get(name);
            return v == null ? null : v.toString();
        }
    }

    /** A call refused with the given result code. */
    static final class Refusal extends Exception {
        final long code;

        Refusal(long code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendStandIn(int port) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("backend-data.json")) {
            @SuppressWarnings("unchecked") Map<String, Object> d =
                    (Map<String, Object>) whole(json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            data = d;
        }
        register();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("backend stand-in at " + backend.url());
    }

    /** The base URL that the app's setting points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The texts of the SMS messages sent to the phone. */
    public List<String> smsTo(String phone) {
        return new ArrayList<>(phone == null ? List.of() : sms.getOrDefault(phone, List.of()));
    }

    /** The code of the last SMS sent to the phone, as a person would read it. */
    public String lastSmsCode(String phone) {
        List<String> texts = smsTo(phone);
        return texts.isEmpty() ? null : texts.get(texts.size() - 1).replaceAll("\\D", "");
    }

    public boolean hasKey(String phone) {
        return keys.containsKey(phone);
    }

    /** msgTypes in the order they came, answered or refused. */
    public List<String> calls() {
        return new ArrayList<>(calls);
    }

    public Map<String, Object> order(int id) {
        return orders.get(id);
    }

    public List<Map<String, Object>> organizationsOf(String phone) {
        return new ArrayList<>(organizations.getOrDefault(phone, List.of()));
    }

    /** The only way an order gets paid: a test's own call, as the billing stand-in never pays. */
    public void markPaid(int orderId) {
        Map<String, Object> order = orders.get(orderId);
        order.put("status", "PAID");
        order.put("paidAt", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        Object vatNumber = order.get("vatNumber");
        order.put("paidVia", vatNumber == null || vatNumber.toString().isEmpty() ? "Bank card" : "Invoice");
    }

    /** Adds a push record for the phone, unread. */
    public Map<String, Object> push(String phone, String type, String title, String message) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId.incrementAndGet());
        record.put("type", type);
        record.put("title", title);
        record.put("message", message);
        record.put("isRead", false);
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        record.put("date", now.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        record.put("timeFormat", now.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
        pushes.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(record);
        return record;
    }

    public List<Map<String, Object>> pushesOf(String phone) {
        return new ArrayList<>(pushes.getOrDefault(phone, List.of()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/pay/")) {
                send(exchange, 200, "text/html", paymentPage(path.substring("/pay/".length())));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.endsWith("/questions")) {
                calls.add("GET questions");
                send(exchange, 200, "application/json", questions(exchange.getRequestURI().getQuery()));
                return;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            @SuppressWarnings("unchecked") Map<String, Object> envelope = (Map<String, Object>) whole(json.fromJson(text));
            Call call = new Call(envelope);
            String msgType = (String) envelope.get("msgType");
            calls.add(msgType);
            Handler handler = handlers.get(msgType);
            Object body = null;
            long code = SUCCESS;
            String message = "";
            try {
                if (handler == null) throw new Refusal(UNKNOWN_ERROR, "Unknown msgType " + msgType);
                if (!UNSIGNED.contains(msgType)) verify(call, text, exchange.getRequestHeaders().getFirst("X-Signature"));
                body = handler.answer(call);
            } catch (Refusal refusal) {
                code = refusal.code;
                message = refusal.getMessage();
            } catch (RuntimeException e) {
                code = UNKNOWN_ERROR;
                message = String.valueOf(e);
            }
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("resultCode", code);
            head.put("resultMessage", message);
            head.put("notifications", unread(call.phone));
            head.put("version", "2");
            head.put("supportToken", call.phone == null ? "" : "support-" + Integer.toHexString(call.phone.hashCode()));
            head.put("featureTags", data.getOrDefault("featureTags", List.of()));
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("head", head);
            msg.put("body", body == null ? Map.of() : body);
            send(exchange, 200, "application/json", json.toJson(Map.of("message", msg)));
        }
    }

    /** JSON numbers come in as doubles: whole ones become longs again, so ids go out as 1, not 1.0. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < 1e15)
            return ((Double) value).longValue();
        if (value instanceof Map) ((Map<String, Object>) value).replaceAll((k, v) -> whole(v));
        if (value instanceof List) ((List<Object>) value).replaceAll(BackendStandIn::whole);
        return value;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The signature is SHA256withRSA over the request's JSON, made with the key sent at confirm for its phone. */
    private void verify(Call call, String text, String signature) throws Refusal {
        if (signature == null || signature.isEmpty()) throw new Refusal(EXPECTED_SIGNATURE, "Signature expected");
        PublicKey key = call.phone == null ? null : keys.get(call.phone);
        if (key == null) throw new Refusal(INCORRECT_USER_PUBLIC_KEY, "Unknown device key");
        byte[] sig;
        try {
            sig = Base64.getMimeDecoder().decode(signature);
        } catch (IllegalArgumentException e) {
            throw new Refusal(SIGNATURE_FORMAT_INCORRECT, "Signature is not base64");
        }
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(key);
            verifier.update(text.getBytes(StandardCharsets.UTF_8));
            if (verifier.verify(sig)) return;
        } catch (Exception ignored) {
            // falls through to the refusal
        }
        throw new Refusal(SIGNATURE_INCORRECT, "Signature incorrect");
    }

    private int unread(String phone) {
        if (phone == null) return 0;
        int n = 0;
        for (Map<String, Object> p : pushes.getOrDefault(phone, List.of())) if (!Boolean.TRUE.equals(p.get("isRead"))) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.get(name);
    }

    private static Map<String, Object> records(List<?> list) {
        return Map.of("pageRecords", list);
    }

    /** The distance in km from (lat, lon) to (toLat, toLon), flat-earth near the first point. */
    private static double km(double lat, double lon, double toLat, double toLon) {
        return 111 * Math.hypot(toLat - lat, (toLon - lon) * Math.cos(Math.toRadians(lat)));
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : value == null ? 0 : Double.parseDouble(value.toString());
    }

    private static void require(boolean ok, String message) throws Refusal {
        if (!ok) throw new Refusal(UNKNOWN_ERROR, message);
    }

    private void register() {
        handlers.put("srv_ping", call -> Map.of());
        handlers.put("app_auth", call -> {
            require(call.phone != null && call.phone.matches("\\+?\\d{10,15}"), "Incorrect phone number");
            String codePublic = UUID.randomUUID().toString();
            String codeSecret = String.format("%04d", random.nextInt(10000));
            codes.put(call.phone, new String[]{codePublic, codeSecret});
            sms.computeIfAbsent(call.phone, p -> new CopyOnWriteArrayList<>()).add("Your code: " + codeSecret);
            return Map.of("codePublic", codePublic);
        });
        handlers.put("app_auth_confirm", call -> {
            String phone = call.text("phone");
            String[] sent = codes.get(phone);
            if (sent == null || !sent[0].equals(call.text("codePublic")) || !sent[1].equals(call.text("codeSecret")))
                throw new Refusal(EXPECT_CORRECT_AUTH_DATA, "Incorrect SMS code");
            try {
                byte[] encoded = Base64.getMimeDecoder().decode(call.text("keyPublic"));
                keys.put(phone, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded)));
            } catch (Exception e) {
                throw new Refusal(3, "Incorrect public key");
            }
            codes.remove(phone);
            return Map.of();
        });
        handlers.put("app_get_region", call -> records(list("regions")));
        handlers.put("app_get_tariff", call -> {
            Object region = call.envelope.get("regionId");
            List<Map<String, Object>> tariffs = new ArrayList<>();
            for (Map<String, Object> t : list("tariffs"))
                if (region == null || number(t.get("regionId")) == number(region)) tariffs.add(t);
            return Map.of("tariff", tariffs);
        });
        handlers.put("app_get_cardtype", call -> Map.of("cardType", list("cardTypes")));
        handlers.put("app_get_cardnumber", call -> {
            String serial = call.envelope.get("cardSerial") != null ? (String) call.envelope.get("cardSerial") : call.text("serial");
            for (Map<String, Object> card : list("cards"))
                if (card.get("serial").toString().equalsIgnoreCase(serial)) return Map.of("cardnumber", card.get("number"));
            throw new Refusal(UNKNOWN_ERROR, "Card not found");
        });
        handlers.put("app_get_legalform", call -> Map.of("pageRecords", list("legalForms"), "recordsTotal", list("legalForms").size()));
        handlers.put("app_search_organization", call -> {
            String vat = call.text("vatNumber");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> o : list("organizationRegister"))
                if (vat != null && !vat.isEmpty() && o.get("vatNumber").toString().startsWith(vat)) found.add(o);
            return records(found);
        });
        handlers.put("app_get_userorganization", call -> records(organizationsOf(call.phone)));
        handlers.put("app_create_userorganization", call -> {
            String vat = call.text("vatNumber");
            require(call.text("firstname") != null && !call.text("firstname").isBlank(), "First name is required");
            require(call.text("surname") != null && !call.text("surname").isBlank(), "Last name is required");
            require(vat != null && vat.matches("\\d{10}|\\d{12}"), "VAT number must have 10 or 12 digits");
            require(find(list("legalForms"), call.body.get("legalEntityTypeId")) != null, "Legal form is required");
            require(call.text("name") != null && !call.text("name").isBlank(), "Name is required");
            require(call.text("email") != null && call.text("email").contains("@"), "E-mail is incorrect");
            Map<String, Object> org = new LinkedHashMap<>();
            org.put("id", nextId.incrementAndGet());
            org.put("name", call.text("name"));
            org.put("vatNumber", vat);
            org.put("legalEntityTypeId", (int) number(call.body.get("legalEntityTypeId")));
            for (Map<String, Object> form : list("legalForms"))
                if (number(form.get("id")) == number(call.body.get("legalEntityTypeId"))) org.put("legalEntityTypeName", form.get("name"));
            organizations.computeIfAbsent(call.phone, p -> new CopyOnWriteArrayList<>()).add(org);
            return Map.of();
        });
        // The variants of the asked type (pickup: the data's "pickup" service; courier: "post") whose name holds the
        // query, nearest first when a location is sent.
        handlers.put("app_search_deliveryvariant", call -> {
            String query = call.text("query") == null ? "" : call.text("query").toLowerCase();
            String service = "courier".equals(call.text("type")) ? "post" : "pickup";
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> v : list("deliveryVariants"))
                if (v.get("deliveryServiceId").equals(service) && v.get("name").toString().toLowerCase().contains(query)) found.add(v);
            if (call.body.get("lat") != null && call.body.get("lon") != null) {
                double lat = number(call.body.get("lat")), lon = number(call.body.get("lon"));
                found.sort(java.util.Comparator.comparingDouble(v -> km(lat, lon, number(v.get("lat")), number(v.get("lon")))));
            }
            return records(found);
        });
        handlers.put("app_get_pointlist", call -> {
            // the SDK sends the longitude under "lat" and the latitude under "lon"; the points go back the same way
            double lat = number(call.body.get("lon")), lon = number(call.body.get("lat")), distance = number(call.body.get("distance"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : list("pickupPoints")) {
                double km = km(lat, lon, number(p.get("latitude")), number(p.get("longitude")));
                if (distance <= 0 || km <= distance) {
                    Map<String, Object> point = new LinkedHashMap<>(p);
                    point.put("lat", p.get("longitude"));
                    point.put("lon", p.get("latitude"));
                    point.remove("latitude");
                    point.remove("longitude");
                    found.add(point);
                }
            }
            return records(found);
        });
        handlers.put("app_create_order", this::createOrder);
        handlers.put("app_get_order", call -> {
            Map<String, Object> order = orders.get((int) number(call.body.get("id")));
            if (order == null || !order.get("phone").equals(call.phone)) throw new Refusal(UNKNOWN_ERROR, "Order not found");
            return order;
        });
        handlers.put("app_set_push_read", call -> {
            List<?> ids = (List<?>) call.body.getOrDefault("id", List.of());
            for (Map<String, Object> p : pushes.getOrDefault(call.phone, List.of()))
                for (Object id : ids) if (number(id) == number(p.get("id"))) p.put("isRead", true);
            return Map.of();
        });
        // The user's push records, newest first, one page ("page" from 1, "pageSize") at a time.
        handlers.put("app_get_push", call -> {
            List<Map<String, Object>> all = new ArrayList<>(pushes.getOrDefault(call.phone, List.of()));
            java.util.Collections.reverse(all);
            int size = Math.max(1, (int) number(call.body.getOrDefault("pageSize", 20)));
            int from = Math.max(0, ((int) number(call.body.getOrDefault("page", 1)) - 1) * size);
            return records(from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size)));
        });
        handlers.put("app_set_push_read_all", call -> {
            for (Map<String, Object> p : pushes.getOrDefault(call.phone, List.of())) p.put("isRead", true);
            return Map.of();
        });
        registerCardCalls();
    }

    /** Prices and invoices an order as the class comment says (a new card's tariff is optional). */
    @SuppressWarnings("unchecked")
    private Object createOrder(Call call) throws Refusal {
        List<Map<String, Object>> lines = (List<Map<String, Object>>) call.body.get("orderData");
        require(lines != null && !lines.isEmpty(), "Order is empty");
        require(call.text("email") == null || call.text("email").isEmpty() || call.text("email").contains("@"), "E-mail is incorrect");
        int id = nextId.incrementAndGet();
        Map<String, Object> delivery = (Map<String, Object>) call.body.get("deliveryData");
        double deliveryAmount = delivery != null && "courier".equalsIgnoreCase(String.valueOf(delivery.get("type"))) ? number(data.get("courierPrice")) : 0;
        boolean organization = call.text("vatNumber") != null && !call.text("vatNumber").isEmpty();
        double total = deliveryAmount;
        List<Map<String, Object>> tariffs = new ArrayList<>();
        List<Map<String, Object>> invoices = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            double quantity = line.get("quantity") == null ? 1 : number(line.get("quantity"));
            boolean newCard = "new_card".equalsIgnoreCase(String.valueOf(line.get("type")));
            Map<String, Object> tariff = find(list("tariffs"), line.get("tariffId"));
            require(tariff != null || newCard && line.get("tariffId") == null, "Unknown tariff");
            double price = 0;
            String what = tariff == null ? "" : tariff.get("name").toString();
            if (tariff != null && "wallet".equals(tariff.get("tariffGroup"))) {
                price = number(line.get("amount"));
                require(price >= number(tariff.get("pricemin")) && price <= number(tariff.get("pricemax")),
                        "Amount is outside the tariff's limits");
            } else if (tariff != null) {
                price = number(tariff.get("pricemax"));
            }
            if (newCard) {
                Map<String, Object> type = find(list("cardTypes"), line.get("cardTypeId"));
                require(type != null, "Unknown card type");
                price += number(type.get("price"));
                line.put("cardType", type);
                what = type.get("name") + (what.isEmpty() ? "" : ", " + what);
            } else {
                require(line.get("cardNumber") != null && line.get("cardNumber").toString().matches("\\d{10}"), "Card number must have 10 digits");
                what = what + ", card " + line.get("cardNumber");
            }
            total += price * quantity;
            Map<String, Object> priced = new LinkedHashMap<>(line);
            priced.put("amount", price);
            priced.put("orderTariffId", nextId.incrementAndGet());
            priced.put("id", priced.get("orderTariffId")); // the app reads an order line's id as its orderTariffId
            tariffs.add(priced);
            if (organization) invoices.add(invoice(id, invoices.size() + 1, (int) quantity + " × " + what,
                    price * quantity + (invoices.isEmpty() ? deliveryAmount : 0)));
        }
        if (!organization) invoices.add(invoice(id, 1, "Order " + id, total));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("phone", call.phone);
        order.put("totalAmount", total);
        order.put("downloadUrl", url() + "invoice/" + id);
        order.put("orderData", lines);
        order.put("invoiceList", invoices);
        order.put("orderTariffList", tariffs);
        order.put("status", "PENDING");
        order.put("name", call.text("name"));
        order.put("vatNumber", call.text("vatNumber"));
        order.put("legalEntityTypeId", call.body.get("legalEntityTypeId"));
        order.put("deliveryAmount", deliveryAmount);
        order.put("deliveryData", delivery);
        orders.put(id, order);
        return order;
    }

    /** Invoice n of order id, payable on the order's payment page. */
    private Map<String, Object> invoice(int id, int n, String description, double amount) {
        Map<String, Object> invoice = new LinkedHashMap<>();
        invoice.put("number", "INV-" + id + "-" + n);
        invoice.put("description", description);
        invoice.put("amount", amount);
        invoice.put("paymentUrl", url() + "pay/" + id);
        invoice.put("expirationDate", "2099-12-31 23:59:59");
        return invoice;
    }

    /** Whether this paid ticket was handed to transport (app_remote_pay_ticket). */
    public boolean isRemotePaid(long orderTariffId) {
        return remoteTickets.contains(orderTariffId);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, Object id) {
        if (id == null) return null;
        for (Map<String, Object> item : items) if (item.get("id").toString().equals(id.toString())) return item;
        return null;
    }

    /** The help CMS: the questions of the asked locale ("ru-RU" is Russian), by rank, in its {"data": [...]} shape. */
    private String questions(String query) {
        String locale = "en";
        for (String pair : query == null ? new String[0] : query.split("&"))
            if (pair.startsWith("locale=")) locale = pair.substring("locale=".length()).split("-")[0];
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> q : list("questions"))
            if (locale.equals(q.get("locale"))) found.add(Map.of("id", q.get("id"), "attributes", q));
        found.sort((a, b) -> Double.compare(number(((Map<?, ?>) a.get("attributes")).get("rank")), number(((Map<?, ?>) b.get("attributes")).get("rank"))));
        return json.toJson(Map.of("data", found, "meta", Map.of("pagination", Map.of("total", found.size()))));
    }

    private String paymentPage(String orderId) {
        Map<String, Object> order = orders.get(Integer.parseInt(orderId.replaceAll("\\D", "0")));
        String status = order == null ? "unknown order" : "PAID".equals(order.get("status")) ? "paid" : "not paid";
        // The page reports its result to the app through the JS interface the app adds ("Android"): paid or not.
        String report = "<script>if (window.Android) { " + ("paid".equals(status)
                ? "Android.pelraLinPaymentSuccess();" : "Android.pelraLinPaymentError('" + status + "');") + " }</script>";
        return "<html><body><h1>Order " + orderId + "</h1><p id=\"status\">Payment stand-in: " + status + "</p>" + report + "</body></html>";
    }

    // ---- the card calls of the app's ServerApi: the cards of backend-data.json, laid out as card.CardLayout says ----

    /** orderTariffId -> "written", "refunded" (absent: still to write). */
    private final Map<Long, String> ticketStates = new ConcurrentHashMap<>();
    /** orderTariffIds handed to a terminal to be written there (remote pay). */
    private final Set<Long> remoteTickets = ConcurrentHashMap.newKeySet();
    /** card serial (hex) -> the ticket slots as the last app_card_status read them (null: free). */
    private final Map<String, Map<Integer, CardLayout.Ticket>> lastRead = new ConcurrentHashMap<>();
    /** card serial (hex) -> the write handed out by app_card_write and not yet confirmed or cancelled. */
    private final Map<String, Map<String, Object>> pendingWrites = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> cardOutcomes = new CopyOnWriteArrayList<>();
    private final Map<String, String> pushIds = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> debugInfos = new CopyOnWriteArrayList<>();

    /** What became of the card writes, oldest first: {"outcome": confirm|cancel|error, "serial", ...}. */
    public List<Map<String, Object>> cardOutcomes() {
        return new ArrayList<>(cardOutcomes);
    }

    /** The push registration id the phone last sent, or null. */
    public String pushIdOf(String phone) {
        return pushIds.get(phone);
    }

    /** The debug reports the app sent: {"phone", "type", "message"}. */
    public List<Map<String, Object>> debugInfos() {
        return new ArrayList<>(debugInfos);
    }

    @SuppressWarnings("unchecked")
    private void registerCardCalls() {
        handlers.put("app_card_read", call -> {
            Map<String, Object> card = cardOf(call);
            List<Map<String, Object>> sectors = new ArrayList<>();
            for (Map<String, Object> k : (List<Map<String, Object>>) card.get("sectorKeys")) {
                long sector = (long) number(k.get("sector"));
                sectors.add(Map.of("number", sector, "keys", List.of(
                        Map.of("keyId", sector * 10 + 1, "type", "A", "value", base64((String) k.get("keyA"))),
                        Map.of("keyId", sector * 10 + 2, "type", "B", "value", base64((String) k.get("keyB"))))));
            }
            return Map.of("sectors", sectors);
        });
        handlers.put("app_card_status", call -> {
            Map<String, Object> card = cardOf(call);
            Map<Integer, byte[][]> read = new HashMap<>();
            for (Map<String, Object> sector : (List<Map<String, Object>>) call.body.getOrDefault("sectors", List.of())) {
                byte[][] blocks = new byte[4][];
                for (Map<String, Object> block : (List<Map<String, Object>>) sector.getOrDefault("blocks", List.of())) {
                    int n = (int) number(block.get("number"));
                    if (n >= 0 && n < 4 && block.get("data") != null) blocks[n] = Base64.getMimeDecoder().decode(block.get("data").toString());
                }
                read.put((int) number(sector.get("number")), blocks);
            }
            byte[][] numberSector = read.get(CardLayout.NUMBER_SECTOR);
            String number = numberSector == null ? null : CardLayout.cardNumber(numberSector[0]);
            require(number != null, "The card-number sector was not read");
            require(number.equals(card.get("number")), "The card's number does not match its serial");
            Map<Integer, CardLayout.Ticket> slots = new LinkedHashMap<>();
            List<Map<String, Object>> current = new ArrayList<>();
            for (int slot : CardLayout.TICKET_SECTORS) {
                byte[][] blocks = read.get(slot);
                if (blocks == null) continue;
                CardLayout.Ticket ticket = CardLayout.ticket(blocks[0], blocks[1]);
                slots.put(slot, ticket);
                if (ticket != null) current.add(currentService(ticket));
            }
            lastRead.put(serialOf(card), slots);
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("ticketNo", number);
            ticket.put("ticketName", "Transport card");
            ticket.put("availableServices", availableServices(number, List.of()));
            ticket.put("currentServices", current);
            return Map.of("tickets", List.of(ticket));
        });
        handlers.put("app_card_write", call -> {
            Map<String, Object> card = cardOf(call);
            String serial = serialOf(card);
            Map<String, Object> bought = purchased(card.get("number").toString(), call.body.get("orderTariffId"));
            require(bought != null, "Ticket not found on this card");
            long orderTariffId = (long) number(bought.get("orderTariffId"));
            require(Boolean.TRUE.equals(bought.get("canWrite")) && !remoteTickets.contains(orderTariffId), "The ticket can't be written by the app");
            Map<String, Object> tariff = find(list("tariffs"), bought.get("serviceId"));
            require(tariff != null, "Unknown service");
            require(call.body.get("serviceId") == null || number(call.body.get("serviceId")) == number(tariff.get("id")), "The service does not match the ticket");
            Map<Integer, CardLayout.Ticket> slots = lastRead.get(serial);
            require(slots != null, "Read the card first");
            int serviceId = (int) number(tariff.get("id"));
            String group = String.valueOf(tariff.get("tariffGroup"));
            int price = (int) Math.round(number(bought.get("price")) * 100);
            LocalDate today = LocalDate.now();
            LocalDate till = number(tariff.get("validitydays")) > 0 ? today.plusDays((long) number(tariff.get("validitydays")) - 1) : null;
            Integer target = null;
            CardLayout.Ticket ticket = null;
            if ("wallet".equals(group)) {
                for (Map.Entry<Integer, CardLayout.Ticket> e : slots.entrySet())
                    if (e.getValue() != null && e.getValue().serviceId == serviceId && e.getValue().balanceType == CardLayout.BALANCE_MONEY) {
                        target = e.getKey();
                        ticket = new CardLayout.Ticket(serviceId, CardLayout.BALANCE_MONEY, e.getValue().balance + price, orderTariffId, null, null);
                    }
                if (ticket == null) ticket = new CardLayout.Ticket(serviceId, CardLayout.BALANCE_MONEY, price, orderTariffId, null, null);
            } else {
                List<?> values = (List<?>) tariff.getOrDefault("relatedValues", List.of());
                ticket = "trips".equals(group) && !values.isEmpty()
                        ? new CardLayout.Ticket(serviceId, CardLayout.BALANCE_RIDES, (int) number(values.get(0)), orderTariffId, today, till)
                        : new CardLayout.Ticket(serviceId, CardLayout.BALANCE_NONE, 0, orderTariffId, today, till);
            }
            if (target == null)
                for (Map.Entry<Integer, CardLayout.Ticket> e : slots.entrySet()) if (target == null && e.getValue() == null) target = e.getKey();
            require(target != null, "No free place on the card");
            Map<String, Object> keys = null;
            for (Map<String, Object> k : (List<Map<String, Object>>) card.get("sectorKeys")) if (number(k.get("sector")) == target) keys = k;
            require(keys != null, "No keys for sector " + target);
            byte[][] blocks = CardLayout.ticketBlocks(ticket);
            List<Map<String, Object>> written = new ArrayList<>();
            for (int b = 0; b < blocks.length; b++) written.add(Map.of("number", (long) b, "data", Base64.getEncoder().encodeToString(blocks[b])));
            Map<String, Object> sector = new LinkedHashMap<>();
            sector.put("number", (long) target);
            sector.put("read_key_type", "A");
            sector.put("read_key_value", base64((String) keys.get("keyA")));
            sector.put("write_key_type", "B");
            sector.put("write_key_value", base64((String) keys.get("keyB")));
            sector.put("blocks", written);
            Map<String, Object> pending = new LinkedHashMap<>();
            pending.put("orderTariffId", orderTariffId);
            pending.put("sector", target);
            pending.put("ticket", ticket);
            pending.put("phone", call.phone);
            pendingWrites.put(serial, pending);
            return Map.of("sectors", List.of(sector));
        });
        handlers.put("app_card_confirm", call -> {
            String serial = pendingSerial(call);
            Map<String, Object> pending = pendingWrites.remove(serial);
            long orderTariffId = (long) pending.get("orderTariffId");
            ticketStates.put(orderTariffId, "written");
            lastRead.get(serial).put((Integer) pending.get("sector"), (CardLayout.Ticket) pending.get("ticket"));
            cardOutcomes.add(Map.of("outcome", "confirm", "serial", serial, "orderTariffId", orderTariffId));
            return Map.of();
        });
        handlers.put("app_card_cancel", call -> {
            String serial = pendingSerial(call);
            Map<String, Object> pending = pendingWrites.remove(serial);
            cardOutcomes.add(Map.of("outcome", "cancel", "serial", serial, "orderTariffId", pending.get("orderTariffId")));
            return Map.of();
        });
        handlers.put("app_card_error", call -> {
            Map<String, Object> outcome = new LinkedHashMap<>();
            outcome.put("outcome", "error");
            outcome.put("serial", call.envelope.get("cardSerial") == null ? "" : hexSerial(call.envelope.get("cardSerial").toString()));
            outcome.put("errorType", call.body.get("errorType"));
            outcome.put("errorTrace", call.body.getOrDefault("errorTrace", List.of()));
            cardOutcomes.add(outcome);
            // The write failed: the card's write session ends, its ticket is still to write (or to refund).
            pendingWrites.remove(outcome.get("serial"));
            return Map.of();
        });
        handlers.put("app_get_ticketsbycardnumber", call -> {
            String number = call.text("cardNumber");
            require(number != null && number.matches("\\d{10}"), "Card number must have 10 digits");
            return Map.of("availableServices", availableServices(number, (List<String>) call.body.getOrDefault("tags", List.of())));
        });
        handlers.put("app_refund_ticket", call -> {
            Map<String, Object> bought = purchasedAnywhere(call.body.get("orderTariffId"));
            require(bought != null, "Ticket not found");
            long orderTariffId = (long) number(bought.get("orderTariffId"));
            require(Boolean.TRUE.equals(bought.get("canCancel")) && !pendingOf(orderTariffId), "The ticket can't be refunded");
            ticketStates.put(orderTariffId, "refunded");
            return Map.of();
        });
        handlers.put("app_get_ticketbyordertariffid", call -> {
            Map<String, Object> bought = purchasedAnywhere(call.body.get("orderTariffId"));
            require(bought != null, "Ticket not found");
            return Map.of("service", availableService(bought));
        });
        handlers.put("app_remote_pay_ticket", call -> {
            Map<String, Object> bought = purchasedAnywhere(call.body.get("orderTariffId"));
            require(bought != null, "Ticket not found");
            require(Boolean.TRUE.equals(bought.get("canWriteRemote")), "The ticket can't be written at a terminal");
            remoteTickets.add((long) number(bought.get("orderTariffId")));
            return Map.of("availableServices", availableServices(bought.get("cardNumber").toString(), List.of()));
        });
        handlers.put("app_set_pushid", call -> {
            require(call.text("registrationId") != null && !call.text("registrationId").isBlank(), "Registration id is required");
            pushIds.put(call.phone, call.text("registrationId"));
            return Map.of();
        });
        handlers.put("app_send_debuginfo", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", call.phone);
            info.put("type", call.text("type"));
            info.put("message", call.text("message"));
            debugInfos.add(info);
            return Map.of();
        });
    }

    /** The app sends the card's UID as Base64 (cardSerial); the data names it in hex. */
    private static String hexSerial(String serial) {
        if (serial.matches("[0-9A-Fa-f]{8}")) return serial.toUpperCase();
        try {
            return CardLayout.hex(Base64.getMimeDecoder().decode(serial));
        } catch (IllegalArgumentException e) {
            return serial;
        }
    }

    private static String base64(String hex) {
        return Base64.getEncoder().encodeToString(CardLayout.hex(hex));
    }

    private static String serialOf(Map<String, Object> card) {
        return card.get("serial").toString().toUpperCase();
    }

    private Map<String, Object> cardOf(Call call) throws Refusal {
        Object serial = call.envelope.get("cardSerial");
        require(serial != null && !serial.toString().isEmpty(), "Card serial is required");
        String hex = hexSerial(serial.toString());
        for (Map<String, Object> card : list("cards")) if (serialOf(card).equals(hex)) return card;
        throw new Refusal(UNKNOWN_ERROR, "Card not found");
    }

    /** The card of the call's serial, or else the one card with a write pending for the call's phone. */
    private String pendingSerial(Call call) throws Refusal {
        Object serial = call.envelope.get("cardSerial");
        if (serial != null && !serial.toString().isEmpty() && pendingWrites.containsKey(hexSerial(serial.toString())))
            return hexSerial(serial.toString());
        for (Map.Entry<String, Map<String, Object>> e : pendingWrites.entrySet())
            if (call.phone != null && call.phone.equals(e.getValue().get("phone"))) return e.getKey();
        throw new Refusal(UNKNOWN_ERROR, "No card write in progress");
    }

    private boolean pendingOf(long orderTariffId) {
        for (Map<String, Object> p : pendingWrites.values()) if (number(p.get("orderTariffId")) == orderTariffId) return true;
        return false;
    }

    /** The tickets bought for a card number: the data's and the lines of paid orders, each with "cardNumber". */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> purchasedFor(String cardNumber) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> card : list("cards"))
            if (card.get("number").equals(cardNumber))
                for (Map<String, Object> p : (List<Map<String, Object>>) card.getOrDefault("purchased", List.of())) {
                    Map<String, Object> bought = new LinkedHashMap<>(p);
                    bought.put("cardNumber", cardNumber);
                    found.add(bought);
                }
        for (Map<String, Object> order : orders.values()) {
            if (!"PAID".equals(order.get("status"))) continue;
            for (Map<String, Object> line : (List<Map<String, Object>>) order.get("orderTariffList")) {
                if (!cardNumber.equals(String.valueOf(line.get("cardNumber"))) || line.get("tariffId") == null) continue;
                Map<String, Object> bought = new LinkedHashMap<>();
                bought.put("orderTariffId", line.get("orderTariffId"));
                bought.put("serviceId", line.get("tariffId"));
                bought.put("price", String.valueOf(Math.round(number(line.get("amount")))));
                bought.put("canCancel", true);
                bought.put("canWrite", true);
                bought.put("canWriteRemote", true);
                bought.put("writeType", "NORMAL");
                bought.put("cardNumber", cardNumber);
                found.add(bought);
            }
        }
        return found;
    }

    private Map<String, Object> purchased(String cardNumber, Object orderTariffId) {
        if (orderTariffId == null) return null;
        for (Map<String, Object> bought : purchasedFor(cardNumber))
            if (number(bought.get("orderTariffId")) == number(orderTariffId) && !ticketStates.containsKey((long) number(orderTariffId))) return bought;
        return null;
    }

    private Map<String, Object> purchasedAnywhere(Object orderTariffId) {
        for (Map<String, Object> card : list("cards")) {
            Map<String, Object> bought = purchased(card.get("number").toString(), orderTariffId);
            if (bought != null) return bought;
        }
        for (Map<String, Object> order : orders.values())
            for (Object line : (List<?>) order.get("orderTariffList")) {
                Object number = ((Map<?, ?>) line).get("cardNumber");
                Map<String, Object> bought = number == null ? null : purchased(number.toString(), orderTariffId);
                if (bought != null) return bought;
            }
        return null;
    }

    /** The tickets still to write (neither written nor refunded); with tags, those of a tariff group named there. */
    private List<Map<String, Object>> availableServices(String cardNumber, List<String> tags) {
        List<Map<String, Object>> services = new ArrayList<>();
        for (Map<String, Object> bought : purchasedFor(cardNumber)) {
            if (ticketStates.containsKey((long) number(bought.get("orderTariffId")))) continue;
            Map<String, Object> service = availableService(bought);
            if (tags == null || tags.isEmpty() || tags.stream().anyMatch(((List<?>) service.get("tags"))::contains)) services.add(service);
        }
        return services;
    }

    /** A bought ticket as CardAvailableService. */
    private Map<String, Object> availableService(Map<String, Object> bought) {
        Map<String, Object> tariff = find(list("tariffs"), bought.get("serviceId"));
        long orderTariffId = (long) number(bought.get("orderTariffId"));
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("id", (long) number(bought.get("serviceId")));
        service.put("name", tariff == null ? "Service " + bought.get("serviceId") : tariff.get("name"));
        service.put("price", String.valueOf(bought.get("price")));
        service.put("imageUrl", tariff == null ? "" : tariff.get("imageUrl"));
        service.put("orderTariffId", orderTariffId);
        service.put("comment", remoteTickets.contains(orderTariffId) ? "To be written at a terminal" : "");
        service.put("canCancel", bought.get("canCancel"));
        service.put("canWrite", bought.get("canWrite"));
        service.put("canWriteRemote", Boolean.TRUE.equals(bought.get("canWriteRemote")) && !remoteTickets.contains(orderTariffId)); // once passed to transport
        service.put("usedByRemote", remoteTickets.contains(orderTariffId));
        service.put("writeType", bought.getOrDefault("writeType", "NORMAL"));
        if (pendingOf(orderTariffId)) service.put("ticketStatus", "PENDING");
        service.put("tags", tariff == null ? List.of() : List.of(String.valueOf(tariff.get("tariffGroup"))));
        return service;
    }

    /** A ticket read from the card as CardCurrentService: money in roubles with kopecks, rides as a count. */
    private Map<String, Object> currentService(CardLayout.Ticket ticket) {
        Map<String, Object> tariff = find(list("tariffs"), ticket.serviceId);
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("serviceId", (long) ticket.serviceId);
        service.put("name", tariff == null ? "Service " + ticket.serviceId : tariff.get("name"));
        service.put("balance", ticket.balanceType == CardLayout.BALANCE_MONEY ? String.format("%d.%02d", ticket.balance / 100, ticket.balance % 100)
                : ticket.balanceType == CardLayout.BALANCE_RIDES ? String.valueOf(ticket.balance) : "");
        service.put("balanceType", ticket.balanceType == CardLayout.BALANCE_MONEY ? "CURRENCY" : ticket.balanceType == CardLayout.BALANCE_RIDES ? "RIDE" : "NONE");
        service.put("imageUrl", tariff == null ? "" : tariff.get("imageUrl"));
        service.put("transportTypes", tariff == null ? List.of() : tariff.get("transportTypes"));
        if (ticket.validFrom != null) service.put("validFrom", ticket.validFrom.toString());
        if (ticket.validTill != null) service.put("validTill", ticket.validTill.toString());
        service.put("isActiveTicket", ticket.activeOn(LocalDate.now()));
        return service;
    }
}
