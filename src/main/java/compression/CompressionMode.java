/*
 * Two-valued selector naming a compression direction: inflate or deflate.
 */
package compression;

public enum CompressionMode
{
    INFLATE,
    DEFLATE;

    private CompressionMode() {
    }
}
