// Stand-in for Material's ShapeAppearanceModel (called members only).
package G0;

public class ShapeAppearanceModel {
    public final a_2 topLeft;
    public final a_2 topRight;
    public final a_2 bottomRight;
    public final a_2 bottomLeft;

    public ShapeAppearanceModel(a_2 topLeft, a_2 topRight, a_2 bottomRight, a_2 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** A builder holding this model's corners. */
    public j_2 e() {
        j_2 builder = new j_2();
        builder.e = topLeft;
        builder.f = topRight;
        builder.g = bottomRight;
        builder.h = bottomLeft;
        return builder;
    }
}
