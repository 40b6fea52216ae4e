/*
 * Feeds one text field of a Material date-range picker into the shared RangeDateSelector. An index
 * of 0 writes the start proposal, and any other value writes the end proposal. Both paths then ask
 * the selector to re-check the pair against the start and end layouts and the validator.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateTextWatcher extends com.google.android.material.datepicker.g {
    public final int index;
    public final TextInputLayout endLayout;
    public final DateValidator validator;
    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;

    public RangeDateTextWatcher(RangeDateSelector rangeDateSelector , String str, SimpleDateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints constraints, TextInputLayout startLayout, TextInputLayout endLayout, DateValidator dateValidator, int i) {
        super(str, dateFormat, textInputLayout, constraints);
        index = i;
        this.selector = rangeDateSelector;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.validator = dateValidator;
    }

    @Override
    public final void a() {
        switch (index) {
            case 0:
                // a() sets this side's proposal to null. The other side's proposal is left alone,
                // so the check always sees the latest value of both.
                selector.proposedTextStart = null;
                selector.updateIfValidTextProposal(startLayout, endLayout, validator);
                return;
            default:
                selector.proposedTextEnd = null;
                selector.updateIfValidTextProposal(startLayout, endLayout, validator);
                return;
        }
    }

    @Override
    public final void b(Long l) {
        switch (index) {
            case 0:
                // The given Long is stored as it is, null included, before the same re-check runs.
                selector.proposedTextStart = l;
                selector.updateIfValidTextProposal(startLayout, endLayout, validator);
                return;
            default:
                selector.proposedTextEnd = l;
                selector.updateIfValidTextProposal(startLayout, endLayout, validator);
                return;
        }
    }
}
