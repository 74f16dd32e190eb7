package keyboard;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Consumer;

import model.ClipEntry;
import model.ClipEntryBuilder;

/** Kind 0 signs a clip builder with the clip's signature: a digest of its text. */
public final class ClipCallback implements Consumer {
    public final int kind;
    public final ClipEntry clip;

    public ClipCallback(int kind, ClipEntry clip) {
        this.kind = kind;
        this.clip = clip;
    }

    /**
     * kind is never read, so every call signs as kind 0. nameUUIDFromBytes gives a version 3 UUID,
     * so the same text always gets the same signature. A null text throws NullPointerException.
     */
    @Override
    public void accept(Object builder) {
        ((ClipEntryBuilder) builder).signature = UUID.nameUUIDFromBytes(this.clip.text.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
