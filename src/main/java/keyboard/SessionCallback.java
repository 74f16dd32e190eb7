package keyboard;

import gesture2.InputEventType;

import java.util.function.Consumer;

/**
 * Hands the result of favorites work to the session: kind 0 the favorites found, 1 the favorite
 * saved, 2 the favorite whose use was recorded.
 */
public final class SessionCallback implements Consumer {
    public final ActionSession session;
    public final int kind;

    public SessionCallback(ActionSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // result goes as the event's secondary value unless it is already a CompositionData.
        switch (this.kind) {
            case 0:
                this.session.emit(InputEventType.InputFavorite_Query_Done, result);
                break;
            case 1:
                this.session.emit(InputEventType.InputFavorite_Save_Done, result);
                break;
            // Every kind other than 0 and 1, not just 2, reports a text commit done.
            default:
                this.session.emit(InputEventType.InputFavorite_Text_Commit_Done, result);
        }
    }
}
