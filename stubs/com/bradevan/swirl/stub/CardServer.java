// Stands in for the card-service back end (the form-POST API under GlobalConstants.BASE_URL) and the top-up
// checkout (GlobalConstants.PaymentURI, served here at BASE_URL + "checkout"). It keeps customers, cards,
// transactions, sessions and one-time codes in memory, seeded from cards.json; codes go to System.out (the SMS
// gateway's stand-in). The checkout, a billing service, answers unpaid unless a test calls setCheckoutPaid(true).
package com.bradevan.swirl.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class CardServer {
    private static final String PATH = "/msvcprod/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String DEAD = "Authentication Failure: your session has ended. Please log in again";

    private final HttpServer http;
    private final SecureRandom rnd = new SecureRandom();
    private final Seed seed;
    private final Map<String, Customer> sessions = new HashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private boolean checkoutPaid;
    private long nextSan = 5000500001L;
    private int nextAccount = 2001;

    static class Seed {
        Map<String, String> bank;
        Map<String, Map<String, String>> fx;
        long topupFee, transferFee;
        List<Customer> customers = new ArrayList<>();
        List<Card> unlinked = new ArrayList<>();
        List<Map<String, String>> cities = new ArrayList<>(), agents = new ArrayList<>();
    }

    static class Customer {
        String accountId, country, mobile, password, firstname, lastname, email, dob, addrone, addrtwo, city, county,
                postcode, countryName, addressCode, topupIdVerify = "0", amlVersion = "1", upgradeStatus = "",
                regStatus = "FULL", otp, pendingCode;
        int optEmail, optSms;
        boolean verified, idVerified, mobileVerified;
        List<Card> cards = new ArrayList<>();
    }

    static class Card {
        String san, sec, currency, label, product, type, pin, cvv, pan, expiry;
        long balance, limit = 250000, transferLimit = 100000, transferred, loaded;
        boolean suspended;
        List<Txn> txns = new ArrayList<>();
    }

    static class Txn {
        @SerializedName("Date") String date;
        @SerializedName("Merchant") String merchant;
        @SerializedName("LocalCurrency") String localCurrency;
        @SerializedName("LocalAmount") BigDecimal localAmount;
        @SerializedName("CardCurrency") String cardCurrency;
        @SerializedName("CardAmount") BigDecimal cardAmount;
    }

    static class Pending {
        String session, from, to;
        long amount;
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private CardServer(int port) throws IOException {
        InputStream in = CardServer.class.getResourceAsStream("cards.json");
        try (Reader r = in != null ? new InputStreamReader(in, UTF_8)
                : Files.newBufferedReader(Paths.get("stubs/com/bradevan/swirl/stub/cards.json"))) {
            seed = GSON.fromJson(r, Seed.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PATH, this::handle);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static CardServer start() {
        return start(0);
    }

    public static CardServer start(int port) {
        try {
            return new CardServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Card service stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    /** The API root, ending in '/' like GlobalConstants.BASE_URL; the checkout is baseUrl() + "checkout". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** The newest code texted to this mobile (with or without its country code), or null. */
    public synchronized String lastCode(String mobile) {
        String n = norm(mobile), found = null;
        for (Map.Entry<String, String> e : codes.entrySet()) {
            if (e.getKey().endsWith(n)) found = e.getValue();
        }
        return found;
    }

    /** Makes the checkout take the payments it is asked for (true) or leave them unpaid (false, the default). */
    public synchronized void setCheckoutPaid(boolean paid) {
        checkoutPaid = paid;
    }

    /** Ends every session, as the service does when they time out. */
    public synchronized void endSessions() {
        sessions.clear();
    }

    /** The balance of the card with that SAN, in cents of its currency. */
    public synchronized long balance(String san) {
        for (Customer c : seed.customers) for (Card k : c.cards) if (k.san.equals(san)) return k.balance;
        throw new IllegalArgumentException("no card " + san);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Map<String, String> p = new HashMap<>();
            for (String kv : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            synchronized (this) {
                body = route(ex.getRequestURI().getPath().substring(PATH.length()), p);
            }
        } catch (Fail f) {
            status = f.status;
            body = obj("error", obj("code", f.status, "message", f.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            body = obj("error", obj("code", 400, "message", "Bad request " + e.getMessage()));
        }
        byte[] out = GSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private Object route(String op, Map<String, String> p) {
        switch (op) {
            case "register/mobile": {
                Customer c = registrant(p, false);
                if (norm(p.get("mobile_number")).isEmpty()) throw new Fail(400, "Please enter a valid mobile number");
                if (c == null) {
                    need(p, "mobile_country");
                    c = new Customer();
                    c.country = p.get("mobile_country");
                    c.mobile = norm(p.get("mobile_number"));
                    c.accountId = String.valueOf(nextAccount++);
                    c.regStatus = "NONE";
                    seed.customers.add(c);
                }
                c.pendingCode = text(c);
                return obj("STATUS", "OK", "MOBILE_LAST_DIGITS", last4(c));
            }
            case "register/check": {
                Customer c = registrant(p, false);
                String reg = c == null ? "NONE" : c.regStatus;
                return obj("STATUS", "OK", "MOBILE_STATUS", reg.equals("FULL") ? "REGISTERED" : "NEW", "REG_STATUS", reg,
                        "VERIFCATION_STATUS", c != null && c.mobileVerified ? "REG" : "NONE");
            }
            case "register/mobile/verify": {
                Customer c = registrant(p, false);
                if (c == null || c.pendingCode == null || !c.pendingCode.equals(p.get("verification_code")))
                    throw new Fail(400, "The verification code is not correct");
                c.mobileVerified = true;
                c.otp = c.pendingCode;
                c.pendingCode = null;
                return obj("STATUS", "OK", "VERIFCATION_STATUS", "REG", "REG_STATUS", c.regStatus);
            }
            case "register/account/details/basic": {
                Customer c = registrant(p, true);
                if (!c.regStatus.equals("NONE")) throw new Fail(409, "This mobile number is already registered");
                String pwd = need(p, "passwd");
                if (!pwd.equals(p.get("repasswd"))) throw new Fail(400, "The passwords do not match");
                c.firstname = need(p, "firstname");
                c.lastname = need(p, "lastname");
                c.email = email(need(p, "email"));
                c.password = pwd;
                c.regStatus = "BASIC";
                return obj("STATUS", "OK", "REG_STATUS", c.regStatus);
            }
            case "register/account/details/address": {
                Customer c = registrant(p, true);
                if (!c.regStatus.equals("BASIC")) throw new Fail(409, "Please complete the first step of your registration");
                c.addrone = need(p, "address_1");
                c.addrtwo = p.getOrDefault("address_2", "");
                c.city = need(p, "city");
                c.county = p.getOrDefault("county", "");
                c.countryName = need(p, "country");
                c.postcode = p.getOrDefault("postcode", "");
                c.dob = need(p, "dob");
                Card k = new Card();
                k.san = String.valueOf(nextSan++);
                k.currency = "EUR";
                k.label = "Swirl Virtual EUR";
                k.product = "SMCPC";
                k.type = "VIRTUAL";
                k.pin = String.format("%04d", rnd.nextInt(10000));
                k.cvv = String.format("%03d", rnd.nextInt(1000));
                k.pan = "535522" + k.san;
                k.expiry = LocalDate.now().plusYears(4).format(DateTimeFormatter.ofPattern("MM/yy"));
                c.cards.add(k);
                c.addressCode = code();
                System.out.println("[CardServer] letter to " + c.addrone + ", " + c.city + ": address code " + c.addressCode);
                codes.put(c.country + c.mobile, c.addressCode);
                c.regStatus = "FULL";
                return obj("STATUS", "OK", "REG_STATUS", c.regStatus, "REF_SAN", k.san);
            }
            case "account/login": {
                Customer c = login(p.get("lcn"), p.get("mobile"));
                if (c == null || !c.password.equals(p.get("pwd")))
                    throw new Fail(401, "Incorrect customer number or password");
                String sid = hex();
                sessions.put(sid, c);
                Map<String, Object> m = account(c, card(c, p.get("lcn")));
                m.put("SessionID", sid);
                m.put("message", "Welcome, " + c.firstname);
                return m;
            }
            case "agents/locations":
                return agents(p);
        }
        Customer c = sessions.get(p.get("sessid"));
        if (c == null) throw new Fail(401, DEAD);
        Card k = card(c, p.get("lcn"));
        switch (op) {
            case "account/home":
                return account(c, k);
            case "account/transactions": {
                boolean all = "ALL".equals(p.get("viewtype")) || k.txns.size() <= 5;
                return obj("transactions", new ArrayList<>(all ? k.txns : k.txns.subList(0, 5)), "has_more", all ? "0" : "1",
                        "display_splash_title", "", "display_splash_message", "");
            }
            case "account/card/transfer":
                try {
                    return transfer(p, c, k);
                } catch (Fail f) {
                    return obj("status_code", "FAIL", "status_message", f.getMessage());
                }
            case "account/card/details":
                return obj("card_number", k.pan, "card_name", (c.firstname + " " + c.lastname).toUpperCase(),
                        "card_expiry", k.expiry, "card_cvv", k.cvv, "display_splash_title", "", "display_splash_message", "");
            case "account/bankdetails":
                return obj("bank_iban", iban(k.san), "bank_swift", seed.bank.get("swift"), "bank_name", seed.bank.get("name"),
                        "bank_address", seed.bank.get("address"), "display_splash_title", "", "display_splash_message", "");
            case "account/card/suspend":
                if (!"LOCK".equals(p.get("action")) && !"UNLOCK".equals(p.get("action")))
                    throw new Fail(400, "Unknown card action");
                k.suspended = "LOCK".equals(p.get("action"));
                return obj("STATUS", "OK", "suspended", k.suspended);
            case "account/card/suspended":
                return obj("suspended", k.suspended);
            case "account/card/pinreissue":
                return obj("message", Base64.getEncoder().encodeToString(
                        ("The PIN of your card ending " + k.san.substring(k.san.length() - 4) + " is " + k.pin).getBytes(UTF_8)));
            case "account/addcard": {
                Card n = null;
                for (Card u : seed.unlinked) if (u.san.equals(p.get("card_san")) && u.sec.equals(p.get("card_sec"))) n = u;
                if (n == null) throw new Fail(400, "The card number or security code is not correct");
                seed.unlinked.remove(n);
                c.cards.add(n);
                Map<String, Object> m = account(c, n);
                m.put("STATUS", "OK");
                m.put("STATUS_TXT", "Your card ending " + n.san.substring(n.san.length() - 4) + " has been added to your account.");
                return m;
            }
            case "account/getprofile":
                return profile(c);
            case "account/setprofile": {
                c.email = p.containsKey("email") ? email(p.get("email")) : c.email;
                if (p.containsKey("passwd")) {
                    if (!p.get("passwd").equals(p.get("repasswd"))) throw new Fail(400, "The passwords do not match");
                    c.password = p.get("passwd");
                }
                c.addrone = p.getOrDefault("addrone", c.addrone);
                c.addrtwo = p.getOrDefault("addrtwo", c.addrtwo);
                c.city = p.getOrDefault("city", c.city);
                c.county = p.getOrDefault("county", c.county);
                c.postcode = p.getOrDefault("postcode", c.postcode);
                c.countryName = p.getOrDefault("country", c.countryName);
                c.optEmail = "1".equals(p.getOrDefault("opt_email", String.valueOf(c.optEmail))) ? 1 : 0;
                c.optSms = "1".equals(p.getOrDefault("opt_sms", String.valueOf(c.optSms))) ? 1 : 0;
                return profile(c);
            }
            case "account/twofactauth":
                c.pendingCode = text(c);
                return obj("STATUS", "OK", "MOBILE_LAST_DIGITS", last4(c));
            case "account/twofactverify":
                if (c.pendingCode == null || !c.pendingCode.equals(p.get("authcode")))
                    throw new Fail(400, "The code you entered is not correct");
                c.pendingCode = null;
                return obj("STATUS", "OK");
            case "account/upgrade":
                if (!p.containsKey("id_photo_data"))
                    return obj("UPGRADE_STATUS", c.upgradeStatus, "UPGRADE_OPTIONS", List.of("Passport", "Driving Licence", "National ID Card"));
                need(p, "id_photo_data");
                c.upgradeStatus = "Your " + need(p, "id_type") + " is being reviewed. We will update your limit within 2 working days.";
                return obj("STATUS", "OK", "message", "Thank you. We have received your document and will review it shortly.");
            case "account/initidverify":
                return obj("IXREREX_SDK_TOKEN", hex() + hex());
            case "account/verify":
                if (c.addressCode == null || !c.addressCode.equals(p.get("verificationCode")))
                    return obj("status", "FAIL", "code", "400", "message", "The verification code is not correct");
                c.verified = true;
                return obj("status", "OK", "code", "200", "message", "Your address has been verified");
            case "checkout":
                return checkout(p, c, k);
        }
        throw new Fail(404, "No such service " + op);
    }

    private Object transfer(Map<String, String> p, Customer c, Card k) {
        String action = p.getOrDefault("action", "");
        if (action.isEmpty())
            return obj("status_code", "OK", "transfer_types", List.of("Standard", "Gift"), "transfer_fee", seed.transferFee, "stats", stats(k));
        long amount;
        try {
            amount = Long.parseLong(p.get("transfer_value"));
        } catch (RuntimeException e) {
            throw new Fail(400, "Please enter a valid amount");
        }
        Customer to = find(p.get("transfer_country"), p.get("transfer_mobile"));
        Card target = null;
        if (to != null) for (Card t : to.cards) if (target == null && !t.suspended && t.currency.equals(k.currency)) target = t;
        long total = amount + seed.transferFee;
        if (k.suspended) throw new Fail(403, "This card is suspended");
        if (to == null || !to.regStatus.equals("FULL")) throw new Fail(404, "There is no Swirl customer with this mobile number");
        if (target == null) throw new Fail(404, "The receiver has no " + k.currency + " card");
        if (target == k) throw new Fail(400, "You cannot send money to the same card");
        if (amount <= 0 || amount > 50000) throw new Fail(400, "Please enter an amount between 0.01 and 500.00 " + k.currency);
        if (total > k.balance) throw new Fail(400, "Your card does not have sufficient funds for this transfer");
        if (amount > k.transferLimit - k.transferred)
            throw new Fail(400, "You can only transfer " + money(k.transferLimit - k.transferred) + " " + k.currency);
        if (action.equals("PREAUTH")) {
            Pending q = new Pending();
            q.session = p.get("sessid");
            q.from = k.san;
            q.to = target.san;
            q.amount = amount;
            String utid = hex();
            pending.put(utid, q);
            return obj("status_code", "OK", "utid", utid, "transfer_fee", seed.transferFee, "transfer_total", total, "stats", stats(k));
        }
        Pending q = pending.get(p.getOrDefault("utid", ""));
        if (!action.equals("AUTH") || q == null || !q.session.equals(p.get("sessid")) || !q.from.equals(k.san)
                || !q.to.equals(target.san) || q.amount != amount)
            throw new Fail(400, "This transfer has expired. Please start again");
        pending.remove(p.get("utid"));
        k.balance -= total;
        k.transferred += amount;
        target.balance += amount;
        String who = "+" + to.country + to.mobile;
        txn(k, "Transfer to " + who, k.currency, -amount, -amount);
        if (seed.transferFee > 0) txn(k, "Transfer fee", k.currency, -seed.transferFee, -seed.transferFee);
        txn(target, "Transfer from " + c.firstname + " " + c.lastname, k.currency, amount, amount);
        return obj("status_code", "OK", "msg_title", "Transfer complete", "msg_body",
                "You sent " + money(amount) + " " + k.currency + " to " + to.firstname + " " + to.lastname + " (" + who + ").",
                "stats", stats(k));
    }

    private Object checkout(Map<String, String> p, Customer c, Card k) {
        long eur;
        try {
            eur = new BigDecimal(p.get("amount")).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail(400, "Please enter a valid amount");
        }
        if (eur <= 0 || eur > topupMax(k)) throw new Fail(400, "The top up amount is over your limit");
        // When checkoutPaid is set, the stub credits the card and reports the intent as succeeded
        // as soon as it is created. A Stripe PaymentIntent, by contrast, starts in
        // requires_payment_method and reaches succeeded only after the app confirms it with a
        // payment method.
        if (checkoutPaid) {
            long add = k.currency.equals("EUR") ? eur : new BigDecimal(rate(k)).multiply(BigDecimal.valueOf(eur)).setScale(0, RoundingMode.HALF_UP).longValue();
            k.balance += add;
            k.loaded += eur;
            txn(k, "Card top up", "EUR", eur, add);
        }
        String id = hex();
        return obj("paymentIntent", "pi_" + id + "_secret_" + hex(), "customer", "cus_" + c.accountId,
                "ephemeralKey", "ek_test_" + hex(), "publishableKey", "pk_test_swirl", "amount", eur, "currency", "eur",
                "status", checkoutPaid ? "succeeded" : "requires_payment_method");
    }

    private Map<String, Object> account(Customer c, Card k) {
        List<Object> cards = new ArrayList<>();
        boolean physical = false;
        for (Card t : c.cards) {
            physical |= t.type.equals("PHYSICAL");
            cards.add(obj("SAN", t.san, "Type", t.type, "Product", t.product, "Currency", t.currency, "Label", t.label,
                    "Action", "VIEW", "CardStatus", t.suspended ? "SUSPENDED" : "ACTIVE", "Active", t.suspended ? "0" : "1",
                    "PreauthData", preauth(t)));
        }
        cards.add(obj("SAN", "", "Type", "ADD", "Product", "ADD", "Currency", "", "Label", "Add a card", "Action", "ADDCARD", "Active", "1"));
        return obj("AccountId", c.accountId, "SF_CUSTOMER_KEY", "SF" + c.accountId, "SHOW_ADD_SCREEN", physical ? "0" : "1",
                "popup_txt_when_skip_addcard", "You can link your physical card at any time from Card services.",
                "SHOW_IDVERIFY", c.idVerified ? "0" : "1", "IDVERIFY_TXT", "Verify your identity to unlock higher limits.",
                "AML_VERSION", c.amlVersion, "TOPUP_IDVERIFY", c.topupIdVerify,
                "TOPUP_IDVERIFY_TXT", "Please verify your identity before your first top up.", "TOPUP_PROCESSOR_ID", "STRIPE",
                "isVerified", c.verified, "CardStatus", k.suspended ? "SUSPENDED" : "ACTIVE", "stats", stats(k),
                "PreauthData", preauth(k), "FXRates", seed.fx, "AccountCards", cards,
                "display_splash_title", "", "display_splash_message", "", "PopupAppNote", "", "PopupAppNoteHtml", "");
    }

    private Map<String, Object> stats(Card k) {
        long inEur = k.currency.equals("EUR") ? k.balance : BigDecimal.valueOf(k.balance).divide(new BigDecimal(rate(k)), 0, RoundingMode.HALF_UP).longValue();
        return obj("card_san", k.san, "balance_currency", money(k.balance) + " " + k.currency,
                "limit_currency", money(k.limit) + " EUR", "remaining_load_limit", money(k.limit - inEur) + " EUR",
                "remaining_transfer_limit", money(k.transferLimit - k.transferred) + " " + k.currency,
                "transfer_limit", money(k.transferLimit) + " " + k.currency);
    }

    private Map<String, Object> preauth(Card k) {
        return obj("CARD_RTL_VALUE", String.valueOf(100000 - k.loaded), "TOPUP_MAX_VALUE", String.valueOf(topupMax(k)),
                "FEE", seed.topupFee, "TopupReady", 1);
    }

    private long topupMax(Card k) {
        return Math.min(50000, 100000 - k.loaded);
    }

    private String rate(Card k) {
        return seed.fx.get(k.currency).get("Value");
    }

    private Map<String, Object> profile(Customer c) {
        return obj("firstname", c.firstname, "lastname", c.lastname, "dob", c.dob, "email", c.email, "phone", "+" + c.country + c.mobile,
                "addrone", c.addrone, "addrtwo", c.addrtwo, "city", c.city, "county", c.county, "country", c.countryName,
                "postcode", c.postcode, "opt_email", c.optEmail, "opt_sms", c.optSms);
    }

    private Object agents(Map<String, String> p) {
        Map<String, String> near = seed.cities.get(0);
        double lat = num(p.get("lat"), Double.parseDouble(near.get("lat"))), lon = num(p.get("lon"), Double.parseDouble(near.get("long")));
        for (Map<String, String> t : seed.cities)
            if (dist(t.get("lat"), t.get("long"), lat, lon) < dist(near.get("lat"), near.get("long"), lat, lon)) near = t;
        List<Object> out = new ArrayList<>(seed.agents);
        out.sort(Comparator.comparingDouble(a -> dist(((Map<?, ?>) a).get("lat"), ((Map<?, ?>) a).get("lon"), lat, lon)));
        out.add(0, near);
        return out;
    }

    private static double num(String s, double fallback) {
        return s == null || s.isEmpty() ? fallback : Double.parseDouble(s);
    }

    private static double dist(Object lat, Object lon, double la, double lo) {
        double a = Double.parseDouble((String) lat) - la, b = Double.parseDouble((String) lon) - lo;
        return a * a + b * b;
    }

    private Customer registrant(Map<String, String> p, boolean verified) {
        Customer c = find(p.get("mobile_country"), p.get("mobile_number"));
        if (verified && (c == null || !c.mobileVerified || !c.otp.equals(p.get("verification_code"))))
            throw new Fail(403, "Please verify your mobile number first");
        return c;
    }

    private Customer find(String country, String mobile) {
        String n = norm(mobile);
        for (Customer c : seed.customers)
            if (!n.isEmpty() && (c.mobile.equals(n) && c.country.equals(country) || (c.country + c.mobile).equals(n))) return c;
        return null;
    }

    /** The registered customer owning the card lcn, else the one whose mobile is lcn or mobile. */
    private Customer login(String lcn, String mobile) {
        for (Customer c : seed.customers) for (Card k : c.cards) if (k.san.equals(lcn)) return c;
        for (Customer c : seed.customers)
            for (String m : new String[]{norm(lcn), norm(mobile)})
                if (c.regStatus.equals("FULL") && !m.isEmpty() && (c.mobile.equals(m) || (c.country + c.mobile).equals(m))) return c;
        return null;
    }

    private static Card card(Customer c, String lcn) {
        for (Card k : c.cards) if (k.san.equals(lcn)) return k;
        return c.cards.get(0);
    }

    private String text(Customer c) {
        String code = code();
        codes.put(c.country + c.mobile, code);
        System.out.println("[CardServer] SMS to +" + c.country + c.mobile + ": your Swirl code is " + code);
        return code;
    }

    private void txn(Card k, String merchant, String localCurrency, long local, long amount) {
        Txn t = new Txn();
        t.date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        t.merchant = merchant;
        t.localCurrency = localCurrency;
        t.localAmount = BigDecimal.valueOf(local, 2);
        t.cardCurrency = k.currency;
        t.cardAmount = BigDecimal.valueOf(amount, 2);
        k.txns.add(0, t);
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "Please fill in " + key);
        return v.trim();
    }

    private static String email(String e) {
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please provide a valid email address");
        return e;
    }

    private static String norm(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private static String last4(Customer c) {
        return c.mobile.substring(Math.max(0, c.mobile.length() - 4));
    }

    private static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private String code() {
        return String.format("%06d", rnd.nextInt(1000000));
    }

    private String hex() {
        return String.format("%016x", rnd.nextLong());
    }

    /** An Irish IBAN for the card's account: bank SWRL, sort code 990000, the SAN's last 8 digits. */
    private static String iban(String san) {
        String bban = "SWRL990000" + san.substring(san.length() - 8);
        StringBuilder num = new StringBuilder();
        for (char ch : (bban + "IE00").toCharArray()) num.append(Character.digit(ch, 36));
        return String.format("IE%02d%s", 98 - new BigInteger(num.toString()).mod(BigInteger.valueOf(97)).intValue(), bban);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
