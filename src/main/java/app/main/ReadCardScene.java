/*
 * Enumerates three scenes, each pairing a required view id from R.id with an optional second id.
 * STATE_2 has no second id, so getExtra returns null for it, while getId always returns a
 * primitive int.
 */
package app.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.Nullable;

import ru.pelralin.troika.R;

public enum ReadCardScene {
    STATE_1(R.id.readCardSceneState1, R.id.readCardSceneStartAfter),
    STATE_2(R.id.readCardSceneState2, null),
    END(R.id.readCardSceneEnd, R.id.readCardSceneEndBefore);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int id;
    @Nullable
    private final Integer extra;

    ReadCardScene(int id, Integer extra) {
        this.id = id;
        this.extra = extra;
    }

    public final Integer getExtra() {
        return this.extra;
    }

    public final int getId() {
        return this.id;
    }
}
