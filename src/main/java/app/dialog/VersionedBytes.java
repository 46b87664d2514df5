/*
 * ByteDataHolder that records a version and resets value to DEFAULT_VALUE once the superclass has
 * been built.
 */
package app.dialog;

public final class VersionedBytes extends ByteDataHolder {
    public final int version;

    public VersionedBytes(byte[] bytes, int version) {
        super(bytes);
        this.version = version;
        this.value = ByteDataHolder.DEFAULT_VALUE;
    }
}
