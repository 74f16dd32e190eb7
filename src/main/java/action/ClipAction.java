package action;

import model.ClipEntry;

/**
 * Acts on an offered clip. position is its place among the offered clips: 0 (or less) is the clip
 * on the system clipboard, which the editor can paste itself.
 */
public final class ClipAction {
    public final ClipEntry clip;
    /**
     * Any value of 0 or below stands for the system clipboard clip.
     */
    public final int position;

    public ClipAction(ClipEntry clip, int position) {
        this.clip = clip;
        this.position = position;
    }
}
