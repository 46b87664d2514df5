/*
 * Combines the provider interfaces, plus ProvideRetrofitBuilder, into one internal type so one
 * implementation supplies all of them.
 */
package app.sdk

import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder

internal interface SdkComponents :
    ServiceProvider,
    MoshiProvider,
    ProvideRetrofitBuilder,
    DateManagerProvider,
    ResourceManagerProvider,
    LocaleManagerProvider,
    TerminalSerialProvider,
    KeyStoreProvider,
    ContextProvider,
    StartConfigProvider
