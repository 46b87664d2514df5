/*
 * Reads and writes app state in the Hawk key-value store under fixed string keys: card status,
 * scan date, regions, user info, help data and several flags. Every Hawk access except the
 * notification-count reset is preceded by ensureInitialized, so the preferencesManager field must
 * be assigned before these methods run. The card-derived getters all go through getCardInfo. They
 * turn a missing card, a missing ticket list or missing values into empty results instead of null.
 * clearPreferences resets keys partly through direct puts and partly through setCardInfo and
 * setCardScanDate.
 */
package app.storage;

import android.nfc.Tag;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.models.CardTicket;
import ru.pelralin.troika.core.schemas.models.UserInfo;
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody;
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaLogOut;

public final class PreferencesManager {
    /**
     * In this class the field is read only by ensureInitialized's null test. Its being set is the
     * precondition for every guarded Hawk call.
     */
    public PreferencesStorage preferencesManager;
    public boolean isReady;
    public Tag nfcTag;

    /**
     * Runs the logout use case before any key is reset; flags get fixed values, help questions get
     * an empty list, and the remaining keys are written as null.
     */
    public final void clearPreferences() {
        new PelraLinTroikaLogOut().execute();
        // This write comes before the first guard, so the count is already zero even if
        // ensureInitialized then throws and leaves the later keys untouched.
        Hawk.put("NOTIFICATIONS_COUNT", 0);

        // The same FALSE value is reused further down for the send-check-to-email flag.
        Boolean isExperimentalFeatures = Boolean.FALSE;
        ensureInitialized();
        Hawk.put("is_experimental_features", isExperimentalFeatures);

        ensureInitialized();
        Hawk.put("is_show_notification_enable", Boolean.TRUE);

        ensureInitialized();
        Hawk.put("saved_user_for_receive_parcels", null);

        ensureInitialized();
        Hawk.put("delivery_organization_addresses", null);

        // Going through the setters nulls card_info and card_scan_date under the same guard as the
        // other keys.
        setCardInfo(null);
        setCardScanDate(null);

        ensureInitialized();
        Hawk.put("is_select_send_check_to_email", isExperimentalFeatures);

        ensureInitialized();
        Hawk.put("email_to_send_check", null);

        List helpQuestions = CollectionsKt.emptyList();
        ensureInitialized();
        Hawk.put("help_questions", helpQuestions);

        ensureInitialized();
        Hawk.put("last_update_help_questions_date", null);

        ensureInitialized();
        Hawk.put("help_questions_locale", null);

        ensureInitialized();
        Hawk.put("regions", null);

        ensureInitialized();
        Hawk.put("app_locale", null);
    }

    public final CardStatusResponseBody getCardInfo() {
        ensureInitialized();
        // Returns null when nothing is stored under the key, including after clearPreferences. The
        // cast assumes only CardStatusResponseBody values are written here, as setCardInfo does.
        return (CardStatusResponseBody) Hawk.get("card_info", null);
    }

    /**
     * Never returns null: no card info, no ticket list, an empty list or a null number each yield
     * the empty string. For example, tickets [A, B] give A's number.
     */
    public final String getTicketNumber() {
        String ticketNo;
        CardStatusResponseBody cardInfo = getCardInfo();
        if (cardInfo == null) {
            return "";
        }

        List<CardTicket> tickets = cardInfo.getTickets();
        if (tickets == null) {
            return "";
        }

        // Only the first ticket is consulted; any other tickets are ignored.
        CardTicket firstTicket = CollectionsKt.firstOrNull(tickets);
        if (firstTicket == null) {
            return "";
        }

        ticketNo = firstTicket.getTicketNo();

        return ticketNo != null ? ticketNo : "";
    }

    public final void setCardInfo(CardStatusResponseBody cardInfo) {
        ensureInitialized();
        Hawk.put("card_info", cardInfo);
    }

    /**
     * Missing card info or ticket list yields an empty list; otherwise a new list gathered across every
     * ticket, where a ticket with null services contributes an empty list.
     */
    public final List getAvailableServices() {
        List result = CollectionsKt.emptyList();
        CardStatusResponseBody cardInfo = getCardInfo();
        if (cardInfo == null) {
            return result;
        }

        List<CardTicket> tickets = cardInfo.getTickets();
        if (tickets == null) {
            return result;
        }

        // Concatenates in ticket order and keeps duplicates. For example, tickets with services
        // [x], null and [y, x] give [x, y, x].
        List combined = new ArrayList();
        Iterator<CardTicket> iterator = tickets.iterator();
        while (iterator.hasNext()) {
            Object services = iterator.next().getAvailableServices();
            if (services == null) {
                services = CollectionsKt.emptyList();
            }

            combined.addAll((Collection) services);
        }

        return combined;
    }

    /**
     * Walks the tickets the same way as getAvailableServices, but over each ticket's current
     * services. When card info or tickets are missing it returns the empty list; otherwise it
     * returns a newly built list.
     */
    public final List getCurrentServices() {
        List result = CollectionsKt.emptyList();
        CardStatusResponseBody cardInfo = getCardInfo();
        if (cardInfo == null) {
            return result;
        }

        List<CardTicket> tickets = cardInfo.getTickets();
        if (tickets == null) {
            return result;
        }

        List combined = new ArrayList();
        Iterator<CardTicket> iterator = tickets.iterator();
        while (iterator.hasNext()) {
            Object services = iterator.next().getCurrentServices();
            if (services == null) {
                services = CollectionsKt.emptyList();
            }

            combined.addAll((Collection) services);
        }

        return combined;
    }

    /**
     * Unlike the card getters, this passes Hawk's result straight through. Callers therefore get
     * null when nothing is stored, including after clearPreferences.
     */
    public final List getRegions() {
        ensureInitialized();
        return (List) Hawk.get("regions", null);
    }

    /**
     * Falls back to a new UserInfo when the key holds nothing. clearPreferences itself writes no
     * user_info key.
     */
    public final UserInfo getUserInfo() {
        ensureInitialized();
        return (UserInfo) Hawk.get("user_info",
                new UserInfo());
    }

    /**
     * Stores the date as given. Passing null clears it, which is what clearPreferences does.
     */
    public final void setCardScanDate(Date date) {
        ensureInitialized();
        Hawk.put("card_scan_date", date);
    }

    /**
     * Called before Hawk reads and writes; if preferencesManager is null this never returns
     * normally, because either throwUninitializedPropertyAccessException throws or throw null raises a NullPointerException.
     */
    public final void ensureInitialized() {
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
    }
}
