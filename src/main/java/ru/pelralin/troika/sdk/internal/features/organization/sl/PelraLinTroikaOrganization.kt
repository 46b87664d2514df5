/*
 * Wires the organization feature. initDependencies builds the API service from the core module,
 * wraps it in a data source and a repository, and replaces the shared dependencies holder, which
 * starts out Empty.
 */
package ru.pelralin.troika.sdk.internal.features.organization.sl

import ru.pelralin.troika.sdk.internal.features.organization.data.OrganizationRepositoryImpl
import ru.pelralin.troika.sdk.internal.features.organization.data.source.OrganizationDataSource
import ru.pelralin.troika.sdk.internal.features.organization.data.source.remote.ProvideOrganizationApiService
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

object PelraLinTroikaOrganization {

    /**
     * Stays Empty until initDependencies runs, so reading its members earlier throws; each later
     * call swaps in a new Base.
     */
    internal var dependencies: OrganizationFeaturesDependency = OrganizationFeaturesDependency.Empty()

    internal fun initDependencies(coreModule: PelraLinTroikaSDKCoreModule) {
        // The same coreModule feeds the API service, the data source and the holder.
        val organizationApiService =
            ProvideOrganizationApiService.Base(coreModule).organizationApiService()

        dependencies = OrganizationFeaturesDependency.Base(
            coreModule = coreModule,
            organizationRepository = OrganizationRepositoryImpl(
                dataSource = OrganizationDataSource.Base(
                    apiService = organizationApiService,
                    core = coreModule
                )
            )
        )
    }
}
