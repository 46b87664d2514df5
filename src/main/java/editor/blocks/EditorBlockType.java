/*
 * Two custom editor block kinds, each tied to the JSON name that getJsonName returns for
 * EJAbstractBlockType. $ENTRIES holds a Kotlin EnumEntries view built from values() at class
 * initialization.
 */
package editor.blocks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import work.upstarts.editorjskit.models.EJAbstractBlockType;

public enum EditorBlockType implements EJAbstractBlockType {
    QUESTION("question"),
    SPACE("space");

    private static final EnumEntries<EditorBlockType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String jsonName;

    private EditorBlockType(String jsonName) {
        this.jsonName = jsonName;
    }

    @Override
    public final String getJsonName() {
        return this.jsonName;
    }
}
