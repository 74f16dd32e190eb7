// Stand-in for the hex-grid library's grid layout (called members only).
package hex;

public class HexLayout {
    public int height;
    public int width;
    public ArrowDirection orientation;
}
