/*
 * Plain mutable holder of a length form, label and snackbar content, typed as a Cicerone
 * navigation command.
 */
package asn1;

import ui.snackbar.SnackBarAction;

import com.github.terrakok.cicerone.Command;

public final class Asn1Element implements Command {
    public Asn1LengthForm lengthForm;
    public String label;
    public SnackBarAction content;
}
