/*
 * Builds the app's object graph by hand and hands its pieces to classes that inject themselves.
 * The constructor chains providers: the context feeds the Hawk-backed preferences, the error
 * processor and the network stack, whose two OkHttp clients and two Retrofit builders end in
 * ServerApi and StrapiApi, each wrapped in a holder. Providers passed through cached() build their
 * object once and share it, while the others call their factory again on every get(). Each
 * injectXxx method then writes the shared objects, or fresh ones from the createXxx methods, into
 * the fields its class reads.
 */
package app.di.components;

import android.content.Context;

import com.squareup.moshi.Moshi;

import java.io.File;

import javax.inject.Provider;

import ui.orderprocessed.adapters.OrderItemsAdapter;

import app.card.ApiHostInterceptor;
import app.card.DateTimeHelper;
import app.card.ErrorProcessor;
import app.card.NetworkInterceptor;

import app.network.ServerApiHolder;
import app.network.ServiceHolder;
import app.network.StrapiApiHolder;

import app.nfc.NfcDebugReporter;


import questions.QuestionsApi;

import app.storage.CardWriteAnalyticsPreferenceManager;
import app.storage.PreferencesManager;
import app.storage.PreferencesStorage;

import app.tickets.RecordedTicketAdapter;
import app.tickets.TicketListAdapter;

import network.ContextHolder;
import network.NetworkModule;
import network.RetrofitFactory;
import network.UserAgentInterceptor;

import nfc.debug.NfcDebugInfoCollector;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import ru.pelralin.troika.core.ServerApi;
import ru.pelralin.troika.core.StrapiApi;

import ui.help.HelpQuestionsRepository;

import webpayment.WebPaymentViewModel;

import ru.pelralin.troika.services.messaging.TroikaMessagingService;
import ru.pelralin.troika.ui.aboutApp.mvp.AboutAppViewPresenter;
import ru.pelralin.troika.ui.activity.ActivityViewPresenter;
import ru.pelralin.troika.ui.activity.MainActivity;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter;
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter;
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter;
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorViewPresenter;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter;
import ru.pelralin.troika.ui.onboarding.mvp.OnBoardingViewPresenter;
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter;
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter;
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter;
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter;
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter;
import ru.pelralin.troika.ui.selectPaymentType.mvp.SelectPaymentTypeViewPresenter;
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryViewPresenter;
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter;
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsPresenter;
import ru.pelralin.troika.ui.settings.mvp.SettingsViewPresenter;
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter;
import ru.pelralin.troika.ui.supportService.mvp.SupportServiceViewPresenter;
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter;
import ru.pelralin.troika.work.workers.CardCancelWorker;
import ru.pelralin.troika.work.workers.CardConfirmWorker;
import ru.pelralin.troika.work.workers.CardErrorWorker;

/**
 * The app's object graph, as Dagger would generate it: one provider per object (the scoped ones
 * made once, on first use), and one injectXxx method per class that injects itself (presenters
 * from their constructors, workers, the messaging service, adapters and holders). Each method
 * writes the fields under the names its class reads; a class renamed or a field renamed is mended
 * here, in the method of that class.
 */
public final class AppComponentImpl implements ViewInjector {

  // ---- the application ----

  /** The application context. */
  public final Provider<Context> contextProvider;

  /** The Hawk store under the preferences (builds Hawk when the SDK has not). */
  public final Provider<PreferencesStorage> settingsProvider;

  /** The app's preferences (Hawk keys), injected with its store. */
  public final Provider<PreferencesManager> tokenProvider;

  /** The shared error processor: logs, reports and shows request failures. */
  public final Provider<ErrorProcessor> sessionProvider;

  /** Date and time formatting in the app's locale. */
  public final Provider<DateTimeHelper> userProvider;

  // ---- network (see NetworkModule) ----

  public final NetworkModule networkModule;

  /** The folder of the HTTP cache. */
  public final Provider<File> cacheFileProvider;

  /** The HTTP cache shared by both clients. */
  public final Provider<Cache> routerProvider;

  /** Fails requests at once when there is no network. */
  public final Provider<NetworkInterceptor> navigatorProvider;

  /** Logs every request and answer. */
  public final Provider<HttpLoggingInterceptor> cacheProvider;

  /** The server's host (production or staging). */
  public final Provider<ApiHostInterceptor> hostProvider;

  /** The server's headers (authorization, user agent, region). */
  public final Provider<UserAgentInterceptor> userAgentProvider;

  /** The client of ServerApi. */
  public final Provider<OkHttpClient> dataStore;

  /** The client of StrapiApi. */
  public final Provider<OkHttpClient> messagingFactory;

  /** RxJava 3 call adapters. */
  public final Provider<RxJava3CallAdapterFactory> apiProvider;

  /** The app's Moshi. */
  public final Provider<Moshi> moshiProvider;

  /** Retrofit builder of ServerApi (RetrofitFactory type 0: the app's response converter first). */
  public final Provider<Retrofit.Builder> repositoryProvider;

  /**
   * Built once from a single repositoryProvider builder, so the uncached builder factory runs only
   * on the first get() through here; walletProvider wraps this same instance.
   */
  public final Provider<ServerApi> useCaseProvider;

  /** ServerApi as the presenters hold it. */
  public final Provider<ServerApiHolder> walletProvider;

  /** Retrofit builder of StrapiApi (RetrofitFactory type 1: Moshi only). */
  public final Provider<Retrofit.Builder> serviceProvider;

  /**
   * Same pattern on the StrapiApi side: built once from the first serviceProvider builder and
   * wrapped by strapiProvider.
   */
  public final Provider<StrapiApi> workerProvider;

  /** StrapiApi as the help questions repository reads it. */
  public final Provider<StrapiApiHolder> strapiProvider;

  /**
   * The order of assignments matters, because each lambda may only name final fields assigned
   * above it, or the constructor does not compile. Nothing is built here: objects appear on their
   * first get(), and contextHolder.context is read at that moment, not now.
   */
  public AppComponentImpl(ContextHolder contextHolder, NetworkModule networkModule) {
    this.networkModule = networkModule;
    // Not cached, so every get() rereads contextHolder.context, while cached objects keep the
    // context they were built with.
    this.contextProvider = () -> contextHolder.context;
    this.settingsProvider = cached(() -> new PreferencesStorage(contextProvider.get()));
    // The manager's store is filled by injectPreferencesManager, so the first get() here also
    // builds settingsProvider's PreferencesStorage.
    this.tokenProvider = cached(() -> {
      PreferencesManager preferencesManager = new PreferencesManager();
      injectPreferencesManager(preferencesManager);
      return preferencesManager;
    });
    this.sessionProvider = cached(ErrorProcessor::new);
    this.userProvider = cached(DateTimeHelper::new);

    // Uncached, like navigatorProvider, hostProvider and userAgentProvider, so each get() calls
    // the module again; routerProvider keeps the Cache built from the first folder it receives.
    this.cacheFileProvider = () -> networkModule.provideCacheFile(contextProvider.get());
    this.routerProvider = cached(() -> networkModule.provideCache(cacheFileProvider.get()));
    this.navigatorProvider = () -> networkModule.provideNetworkInterceptor(contextProvider.get());
    this.cacheProvider = cached(networkModule::provideLoggingInterceptor);
    // Reads tokenProvider, so building the ServerApi client also builds the PreferencesManager and
    // its store if they do not exist yet.
    this.hostProvider = () -> networkModule.provideApiHostInterceptor(tokenProvider.get());
    this.userAgentProvider = () -> networkModule.provideUserAgentInterceptor(contextProvider.get());
    // Both clients take routerProvider's single Cache and cacheProvider's single logging
    // interceptor, but navigatorProvider is called once per client; only this client gets the host
    // and user-agent interceptors.
    this.dataStore = cached(() -> networkModule.provideOkHttpClient(routerProvider.get(), navigatorProvider.get(),
        hostProvider.get(), userAgentProvider.get(), cacheProvider.get()));
    this.messagingFactory = cached(() -> networkModule.provideStrapiOkHttpClient(routerProvider.get(),
        navigatorProvider.get(), cacheProvider.get()));
    this.apiProvider = cached(networkModule::provideCallAdapterFactory);
    this.moshiProvider = cached(networkModule::provideMoshi);

    // Passing dataStore ties this factory to the ServerApi client, while the Strapi factory below
    // takes messagingFactory; the last argument picks the builder variant described on the builder
    // fields.
    RetrofitFactory serverRetrofit = new RetrofitFactory(networkModule, dataStore, apiProvider, moshiProvider, 0);
    // A method reference, not cached, so every repositoryProvider.get() calls createBuilder again.
    this.repositoryProvider = serverRetrofit::createBuilder;
    this.useCaseProvider = cached(() -> networkModule.provideServerApi(repositoryProvider.get()));
    // One holder around the one ServerApi, shared by every inject method that sets apiService or
    // serverApiHolder.
    this.walletProvider = cached(() -> new ServerApiHolder(useCaseProvider.get()));

    RetrofitFactory strapiRetrofit = new RetrofitFactory(networkModule, messagingFactory, apiProvider, moshiProvider, 1);
    this.serviceProvider = strapiRetrofit::createBuilder;
    this.workerProvider = cached(() -> networkModule.provideStrapiApi(serviceProvider.get()));
    // The only route to StrapiApi in this graph; createRepository wraps it in a new QuestionsApi
    // each time.
    this.strapiProvider = cached(() -> new StrapiApiHolder(workerProvider.get()));
  }

  /** The provider made once: the first get() builds the object, later ones return it. */
  private static <T> Provider<T> cached(Provider<T> provider) {
    // Each call returns a new wrapper with its own slot, so two cached() calls on the same factory
    // give two separate instances.
    return new Provider<T>() {
      // volatile makes an object written under the lock visible, fully built, to threads that read
      // it without locking.
      private volatile T instance;

      @Override
      public T get() {
        // One volatile read on the fast path; the lock is taken only while instance is still null.
        T result = instance;
        if (result == null) {
          synchronized (this) {
            // Checked again under the lock because another thread may have built the object while
            // this one waited, and building twice would split the shared instance.
            result = instance;
            if (result == null) {
              // A null result is not stored, so a factory that returns null runs again on the next
              // get().
              result = provider.get();
              instance = result;
            }
          }
        }
        return result;
      }
    };
  }

  /**
   * A new NfcDebugReporter (with its own NfcDebugInfoCollector) on every call.
   */
  public final NfcDebugReporter createNetworkClient() {
    // A new collector per reporter, built from the shared error processor, context and Moshi.
    NfcDebugInfoCollector collector = new NfcDebugInfoCollector(sessionProvider.get(), contextProvider.get(), moshiProvider.get());
    // Only the collector is new; preferences, ServerApiHolder and the default EventBus are shared,
    // so MainViewPresenter, OrdersViewPresenter and PaymentViewPresenter each get their own
    // reporter over common state.
    return new NfcDebugReporter(contextProvider.get(), tokenProvider.get(), collector, walletProvider.get(), EventBus.getDefault());
  }

  /**
   * A new card operations' log on the shared preferences.
   */
  public final CardWriteAnalyticsPreferenceManager createCardWriteAnalytics() {
    // Each call wraps the same PreferencesManager, so OrdersViewPresenter and PaymentViewPresenter
    // hold different objects over one store.
    return new CardWriteAnalyticsPreferenceManager(tokenProvider.get());
  }

  /**
   * A new HelpQuestionsRepository on every call, reading the help CMS through StrapiApi.
   */
  public final HelpQuestionsRepository createRepository() {
    // The QuestionsApi and repository are new on each call, but both read through the one cached
    // StrapiApiHolder and PreferencesManager.
    return new HelpQuestionsRepository(new QuestionsApi(strapiProvider.get()), tokenProvider.get());
  }

  // ---- injection, one method per class ----

  public final void injectPreferencesManager(PreferencesManager graph) {
    // tokenProvider calls this before handing out the manager, so no caller sees the manager
    // without its store.
    graph.preferencesManager = settingsProvider.get();
  }

  public final void injectSessionHolder(ErrorProcessor graph) {
    graph.context = contextProvider.get();
  }

  @Override
  public final void injectServiceHolder(ServiceHolder graph) {
    // Required by ViewInjector, as is every @Override method here.
    graph.serverApiHolder = walletProvider.get();
  }

  public final void injectDateTimeHelper(DateTimeHelper graph) {
  }

  public final void injectMainActivity(MainActivity graph) {
    graph.settingsManager = tokenProvider.get();
  }

  public final void injectActivityViewPresenter(ActivityViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
    graph.apiService = walletProvider.get();
  }

  public final void injectSplashViewPresenter(SplashViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
    // Gets its own repository from createRepository; HelpViewPresenter receives a separate one.
    graph.getStrapiQuestionsUseCase = createRepository();
  }

  public final void injectOnBoardingViewPresenter(OnBoardingViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
  }

  public final void injectAboutAppViewPresenter(AboutAppViewPresenter graph) {
    graph.context = contextProvider.get();
  }

  @Override
  public final void injectLogin(LoginViewPresenter graph) {
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectLoginConfirmViewPresenter(LoginConfirmViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectMainViewPresenter(MainViewPresenter graph) {
    // This presenter reads the PreferencesManager through a field named cardState; renaming it
    // means editing this line.
    graph.cardState = tokenProvider.get();
    graph.errorProcessor = sessionProvider.get();
    graph.apiService = walletProvider.get();
    // Its own reporter from createNetworkClient, distinct from those given to OrdersViewPresenter
    // and PaymentViewPresenter.
    graph.checkTag = createNetworkClient();
    graph.context = contextProvider.get();
    graph.dateTimeHelper = userProvider.get();
  }

  public final void injectJaldaTorViewPresenter(JaldaTorViewPresenter graph) {
    graph.context = contextProvider.get();
    graph.errorProcessor = sessionProvider.get();
  }

  public final void injectTicketListAdapter(TicketListAdapter graph) {
  }

  public final void injectRecordedTicketAdapter(RecordedTicketAdapter graph) {
  }

  public final void injectHelpViewPresenter(HelpViewPresenter graph) {
    graph.errorProcessor = sessionProvider.get();
    graph.context = contextProvider.get();
    graph.getStrapiQuestionsUseCase = createRepository();
  }

  public final void injectNotificationsViewPresenter(NotificationsViewPresenter graph) {
    graph.errorProcessor = sessionProvider.get();
    graph.apiService = walletProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectOrdersViewPresenter(OrdersViewPresenter graph) {
    graph.apiService = walletProvider.get();
    graph.settingsManager = tokenProvider.get();
    graph.context = contextProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.checkTag = createNetworkClient();
    // A new analytics object per injection, over the same PreferencesManager the presenter holds
    // as settingsManager.
    graph.cardWriteAnalyticsPreferenceManager = createCardWriteAnalytics();
  }

  @Override
  public final void injectSharedDependency(OrderItemsAdapter graph) {
    graph.settingsManager = tokenProvider.get();
  }

  public final void injectOrderProcessedViewPresenter(OrderProcessedViewPresenter graph) {
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
    graph.dateTimeHelper = userProvider.get();
  }

  @Override
  public final void injectTariffs(TariffsViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  @Override
  public final void injectSelectTariff(SelectTariffViewPresenter graph) {
    // Here the PreferencesManager goes into preferencesManager rather than settingsManager, as in
    // TerminalListViewPresenter.
    graph.preferencesManager = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectPaymentViewPresenter(PaymentViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.apiService = walletProvider.get();
    graph.context = contextProvider.get();
    graph.checkTag = createNetworkClient();
    graph.cardWriteAnalyticsPreferenceManager = createCardWriteAnalytics();
  }

  @Override
  public final void injectPaymentTypeSelector(SelectPaymentTypeViewPresenter graph) {
  }

  public final void injectPaymentCompletedViewPresenter(PaymentCompletedViewPresenter graph) {
    graph.context = contextProvider.get();
    graph.settingsManager = tokenProvider.get();
    graph.dateTimeHelper = userProvider.get();
    graph.apiService = walletProvider.get();
    graph.errorProcessor = sessionProvider.get();
  }

  public final void injectWebPaymentViewModel(WebPaymentViewModel graph) {
    graph.networkUtils = sessionProvider.get();
  }

  @Override
  public final void injectOrganizationInfo(EnterOrganizationInfoViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
  }

  public final void injectOrganizationListViewPresenter(OrganizationListViewPresenter graph) {
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectSelectLegalFormViewPresenter(SelectLegalFormViewPresenter graph) {
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectSelectDeliveryMethodViewPresenter(SelectDeliveryMethodViewPresenter graph) {
    // Same PreferencesManager, written to a field named storage.
    graph.storage = tokenProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectSelectPhoneCountryViewPresenter(SelectPhoneCountryViewPresenter graph) {
    graph.context = contextProvider.get();
  }

  public final void injectTerminalListViewPresenter(TerminalListViewPresenter graph) {
    graph.preferencesManager = tokenProvider.get();
    graph.apiService = walletProvider.get();
    graph.networkUtils = sessionProvider.get();
    graph.context = contextProvider.get();
  }

  public final void injectSettingsViewPresenter(SettingsViewPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.context = contextProvider.get();
    graph.errorProcessor = sessionProvider.get();
    graph.apiService = walletProvider.get();
    // Built inline with the same three arguments as in createNetworkClient but with no reporter
    // around it; each injection makes a new collector.
    graph.nfcDebugInfoCollector = new NfcDebugInfoCollector(sessionProvider.get(), contextProvider.get(), moshiProvider.get());
  }

  public final void injectCommonSettingsPresenter(CommonSettingsPresenter graph) {
    graph.settingsManager = tokenProvider.get();
    graph.context = contextProvider.get();
    graph.errorProcessor = sessionProvider.get();
  }

  public final void injectSupportServiceViewPresenter(SupportServiceViewPresenter graph) {
    graph.context = contextProvider.get();
  }

  public final void injectMessagingService(TroikaMessagingService graph) {
    graph.settingsManager = tokenProvider.get();
    // The shared Moshi, the same instance passed to both RetrofitFactory objects and to every
    // NfcDebugInfoCollector.
    graph.moshi = moshiProvider.get();
  }

  @Override
  public final void injectCardCancelWorker(CardCancelWorker graph) {
    // All three card workers receive only the shared ServerApiHolder.
    graph.apiService = walletProvider.get();
  }

  @Override
  public final void injectCardConfirmWorker(CardConfirmWorker graph) {
    graph.apiService = walletProvider.get();
  }

  @Override
  public final void injectCardErrorWorker(CardErrorWorker graph) {
    graph.apiService = walletProvider.get();
  }
}
