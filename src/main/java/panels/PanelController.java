package panels;

/**
 * Controls a panel: update(active) sets whether the panel is active.
 */
public class PanelController {
    public boolean active;

    /**
     * Only stores the flag; nothing else happens here.
     */
    public void update(boolean active) {
        this.active = active;
    }
}
