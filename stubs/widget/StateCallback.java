// Stand-in for a library state callback (called members only).
package widget;

public interface StateCallback {
    void G(int state);

    void H(int state);

    void T(int state, float value);
}
