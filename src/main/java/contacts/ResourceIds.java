/*
 * Exposes two fixed integer identifiers in a public array whose elements any caller can overwrite.
 */
package contacts;

public abstract class ResourceIds {
	public static final int[] ids = new int[]{2130903824, 2130904104};
}
