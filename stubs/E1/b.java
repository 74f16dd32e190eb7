// Stand-in for kotlin-reflect's KotlinClassHeader (called members only).
package E1;

public final class b {
    public final a_2 kind;
    public final String[] data;
    public final String[] strings;

    public b(a_2 kind, J1.f metadataVersion, String[] data, String[] incompatibleData, String[] strings,
            String extraString, int extraInt) {
        this.kind = kind;
        this.data = data;
        this.strings = strings;
    }
}
