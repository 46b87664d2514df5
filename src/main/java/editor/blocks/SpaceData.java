/*
 * EJData payload for a space block whose spaceDP is the constant 16 for every instance. Because
 * equals and hashCode read only that field, any two SpaceData objects are equal, and all of them
 * hash to 16.
 */
package editor.blocks;

import work.upstarts.editorjskit.models.data.EJData;

public final class SpaceData extends EJData {
    public final int spaceDP = 16;

    public SpaceData() {}

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceData)) {
            return false;
        }
        final SpaceData q1 = (SpaceData) other;
        if (this.spaceDP != q1.spaceDP) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.spaceDP;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EJSpaceData(spaceDP=").append(this.spaceDP).append(")").toString();
    }
}
