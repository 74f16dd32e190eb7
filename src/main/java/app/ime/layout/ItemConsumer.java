package app.ime.layout;

import java.util.function.Consumer;

import action.FavoriteAction;

import event.GestureAction;

import gesture2.InputEventBuilder;

/** Kind 6 fills an event builder with a favorites list item's action: commit the favorite. */
public final class ItemConsumer implements Consumer {
    public final FavoriteAction item;
    public final int kind;

    public ItemConsumer(FavoriteAction item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void accept(Object target) {
        // The kind is not read: every call overwrites the builder's primary and secondary with the
        // favorite commit of this item.
        InputEventBuilder builder = (InputEventBuilder) target;
        builder.primary = GestureAction.InputFavorite_Text_Commit;
        builder.secondary = item;
    }
}
