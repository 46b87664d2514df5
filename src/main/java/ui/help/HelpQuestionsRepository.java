package ui.help;

import androidx.appcompat.app.AppCompatDelegate;

import app.card.DispatchingCallback;
import app.card.LanguageResolver;
import app.questions.QuestionsByCategoriesApi;
import app.questions.QuestionsByCategoriesService;
import app.storage.PreferencesManager;

import com.google.android.gms.internal.measurement.k6_2;
import com.orhanobut.hawk.Hawk;

import reactive.ApiSingle;

import io.reactivex.rxjava3.internal.operators.observable.l_2;
import io.reactivex.rxjava3.internal.operators.observable.n_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.a0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.d0_2;
import kotlin.text.q_2;

import ru.pelralin.troika.domain.models.StrapiQuestionAppType;
import ru.pelralin.troika.domain.models.StrapiQuestionContentData;

public final class HelpQuestionsRepository {
    public final QuestionsByCategoriesApi api;
    public final PreferencesManager cache;

    public HelpQuestionsRepository(QuestionsByCategoriesService api,
                                   PreferencesManager cache) {
        this.api = api;
        this.cache = cache;
    }

    /**
     * When param.a is false, cached questions are returned if the list is non-empty, its stored
     * language matches the user's, and it was saved under 12 hours ago. Any failed check falls
     * through to a network fetch.
     */
    public ApiSingle getHelpQuestions(k6_2 param) {
        if (!param.a) {
            cache.ensureInitialized();
            if (!((List<?>) Hawk.get("help_questions", a0_2.a)).isEmpty()) {
                cache.ensureInitialized();
                String locale = Hawk.get("help_questions_locale", null);

                if (locale != null) {
                    // Uses the first application locale, or the system default when the app sets
                    // none.
                    java.util.Locale userLocale = AppCompatDelegate.getApplicationLocales().get(0);
                    if (userLocale == null) {
                        userLocale = java.util.Locale.getDefault();
                    }
                    userLocale = LanguageResolver.fromLocale(userLocale).getLocale();
                    String userLocaleLang = userLocale.getLanguage();

                    if (Intrinsics.areEqual(userLocaleLang, locale)) {
                        Date updateDate = Calendar.getInstance().getTime();
                        cache.ensureInitialized();
                        Date prevUpdateDate = Hawk.get(
                                "last_update_help_questions_date",
                                null
                        );
                        // A missing timestamp forces a refetch. Math.abs counts a clock moved
                        // backwards as elapsed time. convert truncates, so 11h59m gives 11 and
                        // reuses the cache, while 12h00m gives 12 and refetches.
                        if (prevUpdateDate != null) {
                            // cached questions are reused for 12 hours
                            if (TimeUnit.HOURS.convert(Math.abs(updateDate.getTime() - prevUpdateDate.getTime()), TimeUnit.MILLISECONDS) < 12) {
                                cache.ensureInitialized();
                                List helpQuestions = Hawk.get(
                                        "help_questions",
                                        a0_2.a
                                );
                                ArrayList<StrapiQuestionContentData> filtered = new ArrayList<>();
                                // In the first branch BUSINESS_TROIKA items are dropped; in the
                                // second, SUPER_TROIKA items.
                                if (q_2.z1("gmsTroika", "individual", true)) {
                                    for (Object item : helpQuestions) {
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
                                return new l_2(new LoadedState(filtered));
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
        // Languages outside this list are requested as "en". Russian is sent as "ru-RU", and
        // others as the bare language: "uz" stays "uz", "de" becomes "en".
        List supported = d0_2.U(new String[]{"ru", "en", "es", "tg", "uz", "zh"});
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

        // Requests up to 1000 entries sorted by rank ascending. DispatchingCallback handles the
        // response.
        return new n_2(api.getQuestionsByCategories(
                "*",
                1000,
                locale,
                "rank:asc"
        ), new DispatchingCallback(this, 2), 0);
    }
}
