package app.ime.layout;

import java.util.function.Consumer;

import app.record.RecordItem;

import gesture2.InputEventBuilder;

/** Fills an event builder with a list item: the kind is the event, the item its payload. */
public final class ItemConsumer implements Consumer {
    public final RecordItem item;
    public final int kind;

    public ItemConsumer(RecordItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void accept(Object target) {
        InputEventBuilder builder = (InputEventBuilder) target;
        builder.primary = kind;
        builder.secondary = item;
    }
}
