/*
 * Supplies help questions as an Observable of HelpQuestionsState, either from the Hawk cache or
 * from QuestionsByCategoriesApi. getHelpQuestions reuses the cache only when forceUpdate is false,
 * the cached list is non-empty, its stored language matches the app's current one and it is under
 * 12 hours old. Otherwise it calls the API and maps the reply through storeQuestions, which writes
 * the list, time and language back. Both paths leave out one app type, and cache.ensureInitialized
 * precedes each Hawk access.
 */
package ui.help;

import androidx.appcompat.app.AppCompatDelegate;

import app.card.LanguageResolver;
import app.questions.QuestionsByCategoriesApi;
import app.storage.PreferencesManager;

import com.orhanobut.hawk.Hawk;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.domain.models.StrapiQuestionAppType;
import ru.pelralin.troika.domain.models.StrapiQuestionContentData;

public final class HelpQuestionsRepository {
    public final QuestionsByCategoriesApi api;
    public final PreferencesManager cache;

    public HelpQuestionsRepository(QuestionsByCategoriesApi api,
                                   PreferencesManager cache) {
        this.api = api;
        this.cache = cache;
    }

    /**
     * When forceUpdate is true the cache is skipped. Otherwise each check below must pass, and any
     * failure falls through to the network request.
     */
    public Observable<HelpQuestionsState> getHelpQuestions(boolean forceUpdate) {
        if (!forceUpdate) {
            cache.ensureInitialized();
            // An empty cached list counts as a miss, so a fetch that returned nothing is retried
            // on the next call, even within 12 hours.
            if (!((List<?>) Hawk.get("help_questions", CollectionsKt.emptyList())).isEmpty()) {
                cache.ensureInitialized();
                String locale = Hawk.get("help_questions_locale", null);

                if (locale != null) {
                    // When get(0) yields null because no app locale is set, the system default is
                    // used; LanguageResolver then maps it to the locale whose language is
                    // compared.
                    java.util.Locale userLocale = AppCompatDelegate.getApplicationLocales().get(0);
                    if (userLocale == null) {
                        userLocale = java.util.Locale.getDefault();
                    }
                    userLocale = LanguageResolver.fromLocale(userLocale).getLocale();
                    String userLocaleLang = userLocale.getLanguage();

                    // For example, questions cached as en are not reused after the app switches to
                    // ru.
                    if (Intrinsics.areEqual(userLocaleLang, locale)) {
                        Date updateDate = Calendar.getInstance().getTime();
                        cache.ensureInitialized();
                        Date prevUpdateDate = Hawk.get(
                                "last_update_help_questions_date",
                                null
                        );
                        if (prevUpdateDate != null) {
                            // cached questions are reused for 12 hours
                            if (TimeUnit.HOURS.convert(Math.abs(updateDate.getTime() - prevUpdateDate.getTime()), TimeUnit.MILLISECONDS) < 12) {
                                cache.ensureInitialized();
                                List helpQuestions = Hawk.get(
                                        "help_questions",
                                        CollectionsKt.emptyList()
                                );
                                ArrayList<StrapiQuestionContentData> filtered = new ArrayList<>();
                                // Leaves out one app type: BUSINESS_TROIKA if the first constant
                                // contains individual ignoring case, otherwise SUPER_TROIKA. With
                                // these constants the else branch runs, and storeQuestions makes
                                // the same choice.
                                if (kotlin.text.StringsKt.contains("gmsTroika", "individual", true)) {
                                    for (Object item : helpQuestions) {
                                        // Cached items are cast one by one, so anything else
                                        // stored under help_questions throws ClassCastException
                                        // here.
                                        if (((StrapiQuestionContentData) item).getAppType()
                                                != StrapiQuestionAppType.BUSINESS_TROIKA) {
                                            filtered.add((StrapiQuestionContentData) item);
                                        }
                                    }
                                } else {
                                    for (Object item : helpQuestions) {
                                        if (((StrapiQuestionContentData) item).getAppType()
                                                != StrapiQuestionAppType.SUPER_TROIKA) {
                                            filtered.add((StrapiQuestionContentData) item);
                                        }
                                    }
                                }
                                // This path returns LoadedState even when filtering leaves
                                // nothing, whereas storeQuestions returns EmptyState in that case.
                                return Observable.just(new LoadedState(filtered));
                            }
                        }
                    }
                }
            }
        }

        java.util.Locale userLocale = AppCompatDelegate.getApplicationLocales().get(0);
        if (userLocale == null) {
            userLocale = java.util.Locale.getDefault();
        }
        userLocale = LanguageResolver.fromLocale(userLocale).getLocale();

        String locale;
        // Maps the language to the request locale: ru becomes ru-RU, the other listed codes pass
        // unchanged, and anything else, such as de, becomes en.
        List supported = java.util.Arrays.asList("ru", "en", "es", "tg", "uz", "zh");
        String userLocaleLang = userLocale.getLanguage();
        if (supported.contains(userLocaleLang)) {
            if (Intrinsics.areEqual(userLocaleLang, "ru")) {
                locale = "ru-RU";
            } else {
                locale = userLocale.getLanguage();
            }
        } else {
            locale = "en";
        }

        // Requests up to 1000 entries sorted by rank ascending. storeQuestions caches the
        // response.
        return api.getQuestionsByCategories(
                "*",
                1000,
                locale,
                "rank:asc"
        ).map(this::storeQuestions);
    }

    /**
     * Reads the questions of a CMS reply and caches them (even when none) with the fetch time and
     * the app's language, for the 12 hours above.
     */
    public HelpQuestionsState storeQuestions(Object reply) {
        // The full list is cached before filtering, so every later cache read filters it again.
        List<StrapiQuestionContentData> questions = StrapiQuestionContentData.listFrom(reply);
        cache.ensureInitialized();
        Hawk.put("help_questions", questions);
        cache.ensureInitialized();
        // The 12-hour age check measures from this time, when the reply was handled.
        Hawk.put("last_update_help_questions_date", new Date());
        java.util.Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        if (locale == null) {
            locale = java.util.Locale.getDefault();
        }
        cache.ensureInitialized();
        // Stores the bare language code, so ru is stored even though the request sent ru-RU; this
        // matches the getLanguage() value the cache check compares against.
        Hawk.put("help_questions_locale", LanguageResolver.fromLocale(locale).getLocale().getLanguage());
        ArrayList<StrapiQuestionContentData> filtered = new ArrayList<>();
        StrapiQuestionAppType excluded = kotlin.text.StringsKt.contains("gmsTroika", "individual", true)
                ? StrapiQuestionAppType.BUSINESS_TROIKA
                : StrapiQuestionAppType.SUPER_TROIKA;
        for (StrapiQuestionContentData item : questions) {
            if (item.getAppType() != excluded) {
                filtered.add(item);
            }
        }
        return filtered.isEmpty() ? EmptyState.instance : new LoadedState(filtered);
    }
}
