/*
 * Holds a key string and a value string in final fields.
 */
package app.properties;

public final class NamedPair {
    public final String key;
    public final String value;

    public NamedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
