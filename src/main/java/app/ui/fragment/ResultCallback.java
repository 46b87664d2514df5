/*
 * Single-method callback that receives one result object of any type.
 */
package app.ui.fragment;

public interface ResultCallback {
    void onResult(Object result);
}
