/*
 * Input kinds that a FieldDraft or RecordDraft can declare; RecordDraft.clear resets its type to
 * text, not null.
 */
package app.model;

import gesture.R;

/**
 * Each type carries the string resource id of its label.
 */
public enum InputType {
    text(R.string.input_type_normal_text),
    html(R.string.input_type_html),
    url(R.string.input_type_url),
    captcha(R.string.input_type_captcha),
    phone(R.string.input_type_phone),
    email(R.string.input_type_email),
    id_card(R.string.input_type_id_card),
    credit_card(R.string.input_type_credit_card),
    address(R.string.input_type_address);

    /**
     * Final, and set once per constant by the constructor below.
     */
    public final int resourceId;

    InputType(int resourceId) {
        this.resourceId = resourceId;
    }
}
