// Stand-in for Material's MaterialBackHandler (called members only).
package A0;

public interface b {
    void handleBackInvoked();
}
