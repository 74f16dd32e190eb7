// Stand-in for kotlin-reflect's KotlinClassHeader (called members only).
package E1;

public final class b {
    public final a_2 kind;
    public final J1.f metadataVersion;
    public final String[] data;
    public final String[] incompatibleData;
    public final String[] strings;
    public final String extraString;
    public final int extraInt;

    public b(a_2 kind, J1.f metadataVersion, String[] data, String[] incompatibleData, String[] strings,
            String extraString, int extraInt) {
        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.extraString = extraString;
        this.extraInt = extraInt;
    }
}
