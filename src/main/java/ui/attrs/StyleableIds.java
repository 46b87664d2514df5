/*
 * Holds a fixed, ascending array of four attribute resource ids.
 */
package ui.attrs;

public abstract class StyleableIds {
    public static final int[] attributeIds = new int[] {
            0x010100c4,
            0x7f0301c9,
            0x7f0301ca,
            0x7f0301cb,
    };
}
