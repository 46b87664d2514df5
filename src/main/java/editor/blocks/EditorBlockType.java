package editor.blocks;

import annotations.meta.s_2;

import i3.b0_2;

import work.upstarts.editorjskit.models.EJAbstractBlockType;

/**
 * The JSON name, not the constant name, identifies the block when serialized.
 */
public enum EditorBlockType implements EJAbstractBlockType {
    QUESTION("question"),
    SPACE("space");

    /**
     * Built once from values(), so it lists both constants in declaration order.
     */
    private static final l7.a_2 $ENTRIES = b0_2.w(values());

    @s_2
    private final String jsonName;

    /**
     * Changing this string changes the serialized name; renaming the constant does not.
     */
    private EditorBlockType(String jsonName) {
        this.jsonName = jsonName;
    }

    @Override
    public final String getJsonName() {
        return this.jsonName;
    }
}
