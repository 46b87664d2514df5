package crypto;

/**
 * A simple container for a pair of byte arrays.
 */
public interface ByteArrayPair {
    byte[] first();

    byte[] second();
}
