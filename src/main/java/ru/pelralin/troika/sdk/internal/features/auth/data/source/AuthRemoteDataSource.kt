/*
 * Sends the two phone login calls to the auth API and wraps each call in the handle block
 * inherited from RemoteDataSource.Abstract, which returns a Result. Both calls build their request
 * through RequestFactoryImpl with the caller's phone. The first call sends the body unchanged. The
 * verify call first gets a key pair for that phone, then sends the pair's public half along with
 * the codes.
 */
package ru.pelralin.troika.sdk.internal.features.auth.data.source

import android.util.Base64
import java.security.Signature
import ru.pelralin.troika.sdk.internal.core.data.RemoteDataSource
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreImpl
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryImpl
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.auth.data.model.request.LoginByPhoneBodyRequest
import ru.pelralin.troika.sdk.internal.features.auth.data.model.request.VerifyLoginByPhoneBodyRequest
import ru.pelralin.troika.sdk.internal.features.auth.data.model.response.LoginByPhoneResponse
import ru.pelralin.troika.sdk.internal.features.auth.data.model.response.VerifyLoginByPhoneResponse
import ru.pelralin.troika.sdk.internal.features.auth.data.source.remote.AuthApiService
import ru.pelralin.troika.sdk.internal.features.core.domain.BaseBodyRequest
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule

internal interface AuthRemoteDataSource {

    suspend fun loginByPhone(
        request: BaseBodyRequest<LoginByPhoneBodyRequest>,
    ): Result<ServerResponse<LoginByPhoneResponse>>

    suspend fun verifyLoginByPhone(
        request: BaseBodyRequest<VerifyLoginByPhoneBodyRequest>,
    ): Result<ServerResponse<VerifyLoginByPhoneResponse>>

    /**
     * Passes the same core module to the abstract base and to each factory, so both calls share
     * one set of core dependencies.
     */
    class Base(
        private val authApiService: AuthApiService,
        private val core: PelraLinTroikaSDKCoreModule,
    ) : RemoteDataSource.Abstract(core), AuthRemoteDataSource {

        override suspend fun loginByPhone(
            request: BaseBodyRequest<LoginByPhoneBodyRequest>,
        ) = handle {
            authApiService.loginByPhone(
                request = RequestFactoryImpl(core).createRequest(
                    body = request.bodyRequest,
                    phone = request.phone,
                )
            )
        }

        override suspend fun verifyLoginByPhone(
            request: BaseBodyRequest<VerifyLoginByPhoneBodyRequest>,
        ) = handle {
            // Despite its name, publicKey holds the whole pair returned by generateKeyPair, keyed
            // by phone, and both its private and public halves are read below.
            val publicKey = KeyStoreImpl(
                store = core.provideStore(),
                moshi = core.provideMoshi(),
                startConfig = core.provideStartConfig(),
            ).generateKeyPair(phone = request.phone)

            val signature = Signature.getInstance("SHA256withRSA")
                .apply { initSign(publicKey.private) }

            // Base64.DEFAULT wraps the output with line breaks, so the server receives the encoded
            // public key with embedded newlines.
            val encodedKey = Base64.encodeToString(publicKey.public.encoded, Base64.DEFAULT)

            // The body is rebuilt rather than forwarded: the phone comes from the request and the
            // key is generated here, so only codePublic, registrationId and codeSecret come from
            // the caller's body.
            authApiService.verifyLoginByPhone(
                request = RequestFactoryImpl(core).createRequest(
                    body = VerifyLoginByPhoneBodyRequest(
                        request.phone,
                        request.bodyRequest.codePublic,
                        request.bodyRequest.registrationId,
                        request.bodyRequest.codeSecret,
                        encodedKey
                    ),
                    phone = request.phone,
                )
            )
        }
    }
}
