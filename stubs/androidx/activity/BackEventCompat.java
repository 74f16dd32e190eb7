// Stand-in for androidx's BackEventCompat (called members only).
package androidx.activity;

public class BackEventCompat {
    private final float progress;
    private final int swipeEdge;

    /** swipeEdge: 0 left, 1 right. */
    public BackEventCompat(float progress, int swipeEdge) {
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public float getProgress() {
        return progress;
    }

    public int getSwipeEdge() {
        return swipeEdge;
    }
}
