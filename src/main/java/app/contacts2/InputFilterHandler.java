/*
 * Abstract hooks for rewriting an array of Android InputFilters and for toggling enabled and
 * suppressed states.
 */
package app.contacts2;

import android.text.InputFilter;

public abstract class InputFilterHandler {
    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract void setSuppressed(boolean suppressed);

    public abstract void setEnabled(boolean enabled);
}
