package app.model;

/**
 * Each type carries an integer resource id.
 */
public enum InputType {
    text(2131755284),
    html(2131755282),
    url(2131755286),
    captcha(2131755279),
    phone(2131755285),
    email(2131755281),
    id_card(2131755283),
    credit_card(2131755280),
    address(2131755278);

    public final int resourceId;

    InputType(int resourceId) {
        this.resourceId = resourceId;
    }
}
