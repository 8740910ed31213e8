/*
 * Maps phone kind names, ignoring case, to their array position plus one, so home is 1, workMobile
 * 17 and mms 20. Names not in the list give 0 with the label.
 */
package types;

import kotlin.Pair;

/** Phone kinds to CommonDataKinds.Phone TYPE_* codes (1-20). */
public final class PhoneTypes {
    public static final String[] NAMES = {"home", "mobile", "work", "faxWork", "faxHome", "pager", "other", "callback", "car", "companyMain", "isdn", "main", "otherFax", "radio", "telex", "ttyTdd", "workMobile", "workPager", "assistant", "mms"};

    public static Pair toColumns(Object value, String label) {
        return DataType.toColumns(NAMES, 1, 0, value, label);
    }
}
