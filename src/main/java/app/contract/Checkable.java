package app.contract;

import listops.Base;

/**
 * Interface for checkable components.
 */
public interface Checkable extends Base {

    /**
     * Gets current checked state of the component.
     * Reflects whether the component is checked or not.
     * 
     * @return boolean representing current checked state
     */
    boolean isChecked();
}
