// Stand-in for Material's AbsoluteCornerSize (called members only).
package G0;

public class a_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }
}
