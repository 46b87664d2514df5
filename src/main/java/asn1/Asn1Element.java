package asn1;

import ui.snackbar.SnackBarAction;

import binding.Binding;

/**
 * Public mutable fields with no constructor; each starts as null.
 */
public final class Asn1Element implements Binding {
    public Asn1LengthForm lengthForm;
    public String label;
    public SnackBarAction content;
}
