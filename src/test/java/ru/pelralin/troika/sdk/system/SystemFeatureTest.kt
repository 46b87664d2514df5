package ru.pelralin.troika.sdk.system

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.sdk.StandInSdkTest
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerParams
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinCanWriteRemoteAppFeature
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinRequiredWriteCheckAppFeature
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaEnabledMultipleRecord
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaGetNotificationsCount
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaMarkAllPushAsRead
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaMarkPushAsRead
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaPingServer
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkAllPushAsReadParams
import ru.pelralin.troika.sdk.internal.features.system.domain.model.MarkPushAsReadParams

/** Push read marks, the unread count and feature tags of the response head, and the ping, against the server stand-in. */
class SystemFeatureTest : StandInSdkTest() {

    @Test
    fun pushesAreMarkedReadOneThenAllAndTheUnreadCountFollows() {
        signIn()
        val ids = (1..3).map { backend.push(PHONE, "info", "Title $it", "Text $it")["id"] as Int }
        fun read() = backend.pushesOf(PHONE).map { it["isRead"] }

        await { PelraLinTroikaMarkPushAsRead(scope).execute(MarkPushAsReadParams(listOf(ids[1])), it) }.value()
        assertEquals(listOf(false, true, false), read())
        assertEquals(2, PelraLinTroikaGetNotificationsCount().execute())

        await { PelraLinTroikaMarkAllPushAsRead(scope).execute(MarkAllPushAsReadParams(), it) }.value()
        assertEquals(listOf(true, true, true), read())
        assertEquals(0, PelraLinTroikaGetNotificationsCount().execute())
    }

    @Test
    fun pingAnswersAndItsHeadSwitchesTheFeatureTags() {
        assertFalse(PelraLinCanWriteRemoteAppFeature().execute())
        await { PelraLinTroikaPingServer(scope).execute(PingServerParams(), it) }.value()
        assertEquals(listOf("srv_ping"), backend.calls())
        // the stand-in lists remote_write and multiple_record
        assertTrue(PelraLinCanWriteRemoteAppFeature().execute())
        assertTrue(PelraLinTroikaEnabledMultipleRecord().execute())
        assertFalse(PelraLinRequiredWriteCheckAppFeature().execute())
    }
}
