// Stand-in for Material's ShapeAppearanceModel.Builder (called members only).
package G0;

public class j_2 {
    // Corner sizes: top left, top right, bottom right, bottom left
    public a_2 e = new a_2(0f);
    public a_2 f = new a_2(0f);
    public a_2 g = new a_2(0f);
    public a_2 h = new a_2(0f);

    public ShapeAppearanceModel a() {
        return new ShapeAppearanceModel(e, f, g, h);
    }
}
