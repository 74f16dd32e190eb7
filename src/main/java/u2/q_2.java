package u2;

import app.parse.Sentence;

/**
 * An input session: its sentence (d) and whether its words show their alternate form (f).
 */
public final class q_2 {
    public final Sentence d;
    public final boolean f;

    public q_2(Sentence d, boolean f) {
        this.d = d;
        this.f = f;
    }
}
