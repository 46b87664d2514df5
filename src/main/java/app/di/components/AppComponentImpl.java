package app.di.components;

import android.content.Context;

import com.google.firebase.messaging.u_2;
import com.squareup.moshi.b0_2;
import com.squareup.moshi.j0_2;

import ui.orderprocessed.adapters.OrderItemsAdapter;

import app.network.ServerApiHolder;
import app.network.ServiceHolder;
import app.network.StrapiApiHolder;

import app.card.DateTimeHelper;
import app.card.ErrorProcessor;

import app.core.SdkHost;

import data.DataStore;

import nfc.debug.NfcDebugInfoCollector;

import factory.ProviderFactory;

import callbacks.CallbackRegistry;

import ui.help.HelpQuestionsRepository;

import inject.CachingProvider;
import inject.InstanceProvider;

import network.CacheFactory;
import network.ContextHolder;
import network.NetworkModule;
import network.RetrofitFactory;

import app.nfc.NfcDebugReporter;

import app.order.load.OrderRepository;

import org.greenrobot.eventbus.k_2;

import questions.QuestionsApi;

import app.storage.PreferencesManager;
import app.storage.PreferencesStorage;

import app.tickets.RecordedTicketAdapter;
import app.tickets.TicketListAdapter;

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
 * Dependency graph that builds the application's providers and injects presenters,
 * workers and services. Some members only resolve a provider so that its cached
 * instance gets created, without keeping the result.
 */
public final class AppComponentImpl implements ViewInjector {
  /**
   * Consumers cast the resolved value to CallbackRegistry.
   */
  public final InstanceProvider activityProvider;

  public final InstanceProvider apiProvider;

  /**
   * Not wrapped in CachingProvider.of. The same object goes to both dataStore and
   * messagingFactory.
   */
  public final b0_2 cacheProvider;

  /**
   * Read only by createRepository, which checks it for null.
   */
  public final SdkHost clientModule;

  /**
   * Every consumer casts the resolved value to Context.
   */
  public final InstanceProvider contextProvider;

  public final DataStore dataStore;

  public final InstanceProvider featureProvider;

  public final InstanceProvider moshiProvider;

  /**
   * Not wrapped in CachingProvider.of. It is shared by dataStore and messagingFactory.
   */
  public final CacheFactory navigatorProvider;

  public final InstanceProvider notifierProvider;

  public final InstanceProvider repositoryProvider;

  /**
   * Not wrapped in CachingProvider.of. It is shared by dataStore and messagingFactory.
   */
  public final CacheFactory routerProvider;

  public final InstanceProvider serviceProvider;

  /**
   * Consumers cast the resolved value to ErrorProcessor.
   */
  public final InstanceProvider sessionProvider;

  /**
   * Cast to PreferencesStorage, and only by injectPreferencesManager.
   */
  public final InstanceProvider settingsProvider;

  public final InstanceProvider strapiProvider;

  /**
   * Every consumer casts the resolved value to PreferencesManager. Nearly every injection method
   * resolves it.
   */
  public final InstanceProvider tokenProvider;

  public final InstanceProvider useCaseProvider;

  /**
   * Consumers cast the resolved value to DateTimeHelper.
   */
  public final InstanceProvider userProvider;

  /**
   * Consumers cast the resolved value to ServerApiHolder. Its chain is repositoryProvider, then
   * useCaseProvider, then featureProvider.
   */
  public final InstanceProvider walletProvider;

  public final InstanceProvider workerProvider;

  /**
   * Assignment order is load-bearing. Each provider is passed to later ones, and reading a final
   * field before it is assigned does not compile. Every cast in the injection methods depends on
   * which module each provider is paired with here.
   */
  public AppComponentImpl(SdkHost activityComponent, ContextHolder contextHolder, SdkHost coreSettings, SdkHost deviceServiceComponent, SdkHost eeComponent, SdkHost mosAppComponent, SdkHost networkComponent, NetworkModule networkModule, SdkHost retrofitUtils, SdkHost userComponent, SdkHost workComponent, SdkHost clientModule) {
    this.clientModule = clientModule;
    // Base providers, each built from a single module. Everything assigned below depends on one or
    // more of them.
    this.contextProvider = CachingProvider.of(new b0_2(contextHolder, 9));
    this.settingsProvider = CachingProvider.of(new b0_2(deviceServiceComponent, 15));
    this.tokenProvider = CachingProvider.of(new b0_2(coreSettings, 8));
    this.sessionProvider = CachingProvider.of(new b0_2(workComponent, 13));
    // Local alias for the field assigned just above. It is the same object as
    // this.contextProvider.
    InstanceProvider localContextProvider = this.contextProvider;
    // Needs contextProvider, so it must come after the assignments above.
    k_2 routerSource = new k_2(21, networkModule, localContextProvider);
    this.routerProvider = new CacheFactory(networkModule, routerSource, 0);
    this.cacheProvider = new b0_2(networkModule, 14);
    this.navigatorProvider = new CacheFactory(networkModule, localContextProvider, 1);
    InstanceProvider localTokenProvider = this.tokenProvider;
    // Built on tokenProvider and stored only in dataStore.
    retrofit2.adapter.rxjava3.e adapterFactory = new retrofit2.adapter.rxjava3.e(19, networkModule, localTokenProvider);
    // DataStore is filled field by field. It must be complete before repositoryProvider receives
    // it below.
    DataStore dataStore = new DataStore();
    dataStore.networkModule = networkModule;
    dataStore.contextProvider = localContextProvider;
    dataStore.routerProvider = this.routerProvider;
    dataStore.cacheProvider = this.cacheProvider;
    dataStore.navigatorProvider = this.navigatorProvider;
    dataStore.tokenProvider = localTokenProvider;
    dataStore.adapterFactory = adapterFactory;
    this.dataStore = dataStore;
    this.apiProvider = CachingProvider.of(new b0_2(networkComponent, 16));
    this.moshiProvider = CachingProvider.of(new b0_2(retrofitUtils, 12));
    // Requires dataStore, apiProvider and moshiProvider to be assigned already.
    this.repositoryProvider = CachingProvider.of(new RetrofitFactory(networkComponent, this.dataStore, this.apiProvider, this.moshiProvider, 0));
    // Chain: repositoryProvider, then useCaseProvider, then featureProvider, then walletProvider.
    // Each step takes the previous provider.
    this.useCaseProvider = CachingProvider.of(new k_2(22, networkComponent, this.repositoryProvider));
    this.featureProvider = CachingProvider.of(new retrofit2.adapter.rxjava3.e(17, mosAppComponent, this.useCaseProvider));
    this.walletProvider = CachingProvider.of(new k_2(20, userComponent, this.featureProvider));
    this.activityProvider = CachingProvider.of(new b0_2(activityComponent, 11));
    this.userProvider = CachingProvider.of(new b0_2(eeComponent, 10));
    // Gets the same network providers as dataStore. It reads this.tokenProvider and
    // this.contextProvider directly; these are the same objects as the locals.
    u_2 messagingFactory = new u_2(networkModule, this.routerProvider, this.cacheProvider, this.navigatorProvider, this.tokenProvider, this.contextProvider);
    // Same factory type as repositoryProvider. Here messagingFactory replaces dataStore and the
    // last argument is 1 instead of 0.
    this.serviceProvider = CachingProvider.of(new RetrofitFactory(networkComponent, messagingFactory, this.apiProvider, this.moshiProvider, 1));
    // Second chain: serviceProvider, then workerProvider, then notifierProvider, then
    // strapiProvider.
    this.workerProvider = CachingProvider.of(new retrofit2.adapter.rxjava3.e(20, networkComponent, this.serviceProvider));
    this.notifierProvider = CachingProvider.of(new ProviderFactory(20, mosAppComponent, this.workerProvider));
    this.strapiProvider = CachingProvider.of(new retrofit2.adapter.rxjava3.e(18, userComponent, this.notifierProvider));
  }

  /**
   * Builds a new NfcDebugReporter and NfcDebugInfoCollector on every call. contextProvider is
   * resolved twice: once for the reporter and once for the collector.
   */
  public final NfcDebugReporter createNetworkClient() {
    Context context = (Context)this.contextProvider.get();
    PreferencesManager preferencesManager = (PreferencesManager)this.tokenProvider.get();
    ErrorProcessor errorProcessor = (ErrorProcessor)this.sessionProvider.get();
    Context collectorContext = (Context)this.contextProvider.get();
    j0_2 moshi = (j0_2)this.moshiProvider.get();
    NfcDebugInfoCollector collector = new NfcDebugInfoCollector(errorProcessor, collectorContext, moshi);
    ServerApiHolder serverApiHolder = (ServerApiHolder)this.walletProvider.get();
    // A fresh message client per call, holding the PreferencesManager. The reporter keeps its own
    // and does not share the one callers build.
    k_2 messageClient = new k_2(23);
    messageClient.b = (PreferencesManager)this.tokenProvider.get();
    return new NfcDebugReporter(context, preferencesManager, collector, serverApiHolder, messageClient);
  }

  /**
   * Returns a new HelpQuestionsRepository on each call, wrapping the Strapi holder in a new
   * QuestionsApi.
   */
  public final HelpQuestionsRepository createRepository() {
    SdkHost clientModule = this.clientModule;
    StrapiApiHolder strapiApiHolder = (StrapiApiHolder)this.strapiProvider.get();
    // getClass() throws NullPointerException when clientModule is null. strapiProvider has already
    // been resolved by the time this check runs.
    clientModule.getClass();
    return new HelpQuestionsRepository(new QuestionsApi(strapiApiHolder), (PreferencesManager)this.tokenProvider.get());
  }

  public final void injectPreferencesManager(PreferencesManager graph) {
    graph.preferencesManager = (PreferencesStorage)this.settingsProvider.get();
  }

  public final void injectAboutAppViewPresenter(AboutAppViewPresenter graph) {
    graph.clientId = (Context)this.contextProvider.get();
    // Result discarded; the call only forces tokenProvider to resolve.
    this.tokenProvider.get();
  }

  public final void injectActivityViewPresenter(ActivityViewPresenter graph) {
    graph.userStats = (PreferencesManager)this.tokenProvider.get();
    graph.connectivityReason = (ErrorProcessor)this.sessionProvider.get();
    graph.featureStack = (Context)this.contextProvider.get();
    graph.transactionStore = (ServerApiHolder)this.walletProvider.get();
  }

  public final void injectBootstrap(b0_2 graph) {
    graph.b = (PreferencesManager)this.tokenProvider.get();
  }

  @Override
  public final void injectCardCancelWorker(CardCancelWorker graph) {
    // sessionProvider resolves before graph is checked for null. A null graph therefore still
    // triggers that resolution, then throws at getClass().
    this.sessionProvider.get();
    graph.getClass();
    graph.apiService = (ServerApiHolder)this.walletProvider.get();
  }

  @Override
  public final void injectCardConfirmWorker(CardConfirmWorker graph) {
    this.sessionProvider.get();
    graph.getClass();
    graph.apiService = (ServerApiHolder)this.walletProvider.get();
  }

  @Override
  public final void injectCardErrorWorker(CardErrorWorker graph) {
    this.sessionProvider.get();
    graph.getClass();
    graph.apiService = (ServerApiHolder)this.walletProvider.get();
    // Unlike the cancel and confirm workers, tokenProvider is also resolved here, after the field
    // is set.
    this.tokenProvider.get();
  }

  public final void injectCommonSettingsPresenter(CommonSettingsPresenter graph) {
    graph.settingsManager = (PreferencesManager)this.tokenProvider.get();
    graph.tokenValidator = (Context)this.contextProvider.get();
    // walletProvider is resolved but its value is not stored in the presenter.
    this.walletProvider.get();
    graph.sessionStorage = (ErrorProcessor)this.sessionProvider.get();
  }

  public final void injectTicketListAdapter(TicketListAdapter graph) {
    // Only resolves tokenProvider and null-checks graph. No field is set.
    this.tokenProvider.get();
    graph.getClass();
  }

  public final void injectRecordedTicketAdapter(RecordedTicketAdapter graph) {
    this.tokenProvider.get();
    graph.getClass();
  }

  public final void injectHelpViewPresenter(HelpViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
    this.walletProvider.get();
    graph.networkClient = (ErrorProcessor)this.sessionProvider.get();
    graph.context = (Context)this.contextProvider.get();
    // Each injection gets its own repository instance.
    graph.translationHelper = this.createRepository();
  }

  public final void injectDateTimeHelper(DateTimeHelper graph) {
    // Only resolves contextProvider. No field of graph is set.
    this.contextProvider.get();
  }

  public final void injectPreferencesHolder(k_2 graph) {
    graph.b = (PreferencesManager)this.tokenProvider.get();
  }

  @Override
  public final void injectLogin(LoginViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
    this.walletProvider.get();
    graph.checksum = (ErrorProcessor)this.sessionProvider.get();
    graph.context = (Context)this.contextProvider.get();
    // userProvider is resolved but not stored.
    this.userProvider.get();
  }

  public final void injectLoginConfirmViewPresenter(LoginConfirmViewPresenter graph) {
    graph.preferencesManager = (PreferencesManager)this.tokenProvider.get();
    this.walletProvider.get();
    graph.checksum = (ErrorProcessor)this.sessionProvider.get();
    graph.context = (Context)this.contextProvider.get();
  }

  public final void injectMainActivity(MainActivity graph) {
    graph.hotFix = (CallbackRegistry)this.activityProvider.get();
    graph.errorReporter = (PreferencesManager)this.tokenProvider.get();
  }

  public final void injectMainViewPresenter(MainViewPresenter graph) {
    graph.sessionStorage = (PreferencesManager)this.tokenProvider.get();
    graph.timeTracker = (ErrorProcessor)this.sessionProvider.get();
    graph.mailSender = (ServerApiHolder)this.walletProvider.get();
    // A new reporter per injection.
    graph.networkClient = this.createNetworkClient();
    graph.computeScope = (Context)this.contextProvider.get();
    graph.tracker = (DateTimeHelper)this.userProvider.get();
    // Separate from the message client inside networkClient. Both hold the same resolved
    // PreferencesManager.
    k_2 messageClient = new k_2(23);
    messageClient.b = (PreferencesManager)this.tokenProvider.get();
    graph.messageClient = messageClient;
  }

  public final void injectMessagingService(TroikaMessagingService graph) {
    graph.preferencesManager = (PreferencesManager)this.tokenProvider.get();
    graph.moshi = (j0_2)this.moshiProvider.get();
  }

  public final void injectNotificationsViewPresenter(NotificationsViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
    graph.sessionStorage = (ErrorProcessor)this.sessionProvider.get();
    graph.networkUtils = (ServerApiHolder)this.walletProvider.get();
    graph.context = (Context)this.contextProvider.get();
    this.userProvider.get();
  }

  public final void injectOnBoardingViewPresenter(OnBoardingViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
  }

  public final void injectOrderProcessedViewPresenter(OrderProcessedViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
    graph.keyManager = (ErrorProcessor)this.sessionProvider.get();
    graph.prefsStore = (Context)this.contextProvider.get();
    graph.dateTimeHelper = (DateTimeHelper)this.userProvider.get();
  }

  public final void injectOrdersViewPresenter(OrdersViewPresenter graph) {
    graph.networkUtils = (ServerApiHolder)this.walletProvider.get();
    graph.preferencesManager = (PreferencesManager)this.tokenProvider.get();
    graph.context = (Context)this.contextProvider.get();
    graph.validator = (ErrorProcessor)this.sessionProvider.get();
    // A new reporter per injection. messageClient below is a separate instance.
    graph.swiftVerifier = this.createNetworkClient();
    k_2 messageClient = new k_2(23);
    messageClient.b = (PreferencesManager)this.tokenProvider.get();
    graph.messageClient = messageClient;
  }

  @Override
  public final void injectOrganizationInfo(EnterOrganizationInfoViewPresenter graph) {
    graph.userStats = (PreferencesManager)this.tokenProvider.get();
    graph.connectivityReason = (ErrorProcessor)this.sessionProvider.get();
    this.contextProvider.get();
  }

  public final void injectOrganizationListViewPresenter(OrganizationListViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
    graph.validator = (ErrorProcessor)this.sessionProvider.get();
    graph.networkUtils = (Context)this.contextProvider.get();
  }

  public final void injectPaymentCompletedViewPresenter(PaymentCompletedViewPresenter graph) {
    graph.configurationInterceptor = (Context)this.contextProvider.get();
    graph.createdAt = (PreferencesManager)this.tokenProvider.get();
    graph.dateTimeHelper = (DateTimeHelper)this.userProvider.get();
    graph.deviceObfuscator = (ServerApiHolder)this.walletProvider.get();
    graph.keyManager = (ErrorProcessor)this.sessionProvider.get();
  }

  @Override
  public final void injectPaymentTypeSelector(SelectPaymentTypeViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
  }

  public final void injectPaymentViewPresenter(PaymentViewPresenter graph) {
    graph.localError = (PreferencesManager)this.tokenProvider.get();
    graph.sessionStorage = (ErrorProcessor)this.sessionProvider.get();
    graph.networkUtils = (ServerApiHolder)this.walletProvider.get();
    graph.networkId = (Context)this.contextProvider.get();
    // A new reporter per injection. messageClient below is a separate instance.
    graph.terminalLocator = this.createNetworkClient();
    k_2 messageClient = new k_2(23);
    messageClient.b = (PreferencesManager)this.tokenProvider.get();
    graph.messageClient = messageClient;
  }

  public final void injectOrderRepository(OrderRepository graph) {
    graph.errorContext = (ServerApiHolder)this.walletProvider.get();
    this.tokenProvider.get();
    graph.dateTimeHelper = (DateTimeHelper)this.userProvider.get();
  }

  public final void injectJaldaTorViewPresenter(JaldaTorViewPresenter graph) {
    graph.pixelService = (Context)this.contextProvider.get();
    graph.deliveryParams = (ErrorProcessor)this.sessionProvider.get();
  }

  public final void injectWebPaymentViewModel(WebPaymentViewModel graph) {
    graph.errorProcessor = (ErrorProcessor)this.sessionProvider.get();
  }

  public final void injectSelectDeliveryMethodViewPresenter(SelectDeliveryMethodViewPresenter graph) {
    graph.orderInfo = (PreferencesManager)this.tokenProvider.get();
    this.walletProvider.get();
    graph.errorProcessor = (ErrorProcessor)this.sessionProvider.get();
    graph.organizationData = (Context)this.contextProvider.get();
  }

  public final void injectSelectLegalFormViewPresenter(SelectLegalFormViewPresenter graph) {
    this.walletProvider.get();
    graph.getClass();
    graph.countdownHelper = (ErrorProcessor)this.sessionProvider.get();
    graph.context = (Context)this.contextProvider.get();
  }

  public final void injectSelectPhoneCountryViewPresenter(SelectPhoneCountryViewPresenter graph) {
    graph.protocolArgs = (Context)this.contextProvider.get();
  }

  @Override
  public final void injectSelectTariff(SelectTariffViewPresenter graph) {
    graph.preferencesManager = (PreferencesManager)this.tokenProvider.get();
    this.walletProvider.get();
    graph.countdownHelper = (ErrorProcessor)this.sessionProvider.get();
    graph.context = (Context)this.contextProvider.get();
  }

  @Override
  public final void injectServiceHolder(ServiceHolder graph) {
    this.tokenProvider.get();
    graph.getClass();
    graph.serverApiHolder = (ServerApiHolder)this.walletProvider.get();
  }

  public final void injectSessionHolder(ErrorProcessor graph) {
    graph.cachedContext = (Context)this.contextProvider.get();
    // moshiProvider is resolved but not stored.
    this.moshiProvider.get();
  }

  public final void injectSettingsViewPresenter(SettingsViewPresenter graph) {
    graph.imageLoader = (PreferencesManager)this.tokenProvider.get();
    graph.context = (Context)this.contextProvider.get();
    graph.securityKeyLoader = (ErrorProcessor)this.sessionProvider.get();
    graph.networkUtils = (ServerApiHolder)this.walletProvider.get();
    // A new collector per injection, distinct from the one inside any NfcDebugReporter. Session
    // and context are resolved a second time here.
    graph.adCacheStore = new NfcDebugInfoCollector((ErrorProcessor)this.sessionProvider.get(), (Context)this.contextProvider.get(), (j0_2)this.moshiProvider.get());
  }

  @Override
  public final void injectSharedDependency(OrderItemsAdapter graph) {
    graph.dateHelper = (PreferencesManager)this.tokenProvider.get();
  }

  public final void injectSplashViewPresenter(SplashViewPresenter graph) {
    graph.localError = (PreferencesManager)this.tokenProvider.get();
    graph.networkUtils = (ErrorProcessor)this.sessionProvider.get();
    this.walletProvider.get();
    graph.networkId = (Context)this.contextProvider.get();
    // Each injection gets its own repository instance via createRepository.
    graph.helpQuestionsRepository = this.createRepository();
  }

  public final void injectSupportServiceViewPresenter(SupportServiceViewPresenter graph) {
    this.tokenProvider.get();
    graph.getClass();
    graph.callBackFeature = (Context)this.contextProvider.get();
  }

  @Override
  public final void injectTariffs(TariffsViewPresenter graph) {
    graph.settingsManager = (PreferencesManager)this.tokenProvider.get();
    graph.networkUtils = (ErrorProcessor)this.sessionProvider.get();
    this.walletProvider.get();
    graph.context = (Context)this.contextProvider.get();
  }

  public final void injectTerminalListViewPresenter(TerminalListViewPresenter graph) {
    graph.preferencesManager = (PreferencesManager)this.tokenProvider.get();
    graph.sessionStorage = (ServerApiHolder)this.walletProvider.get();
    graph.checksum = (ErrorProcessor)this.sessionProvider.get();
    graph.context = (Context)this.contextProvider.get();
  }
}
