// Stand-in for kotlin-reflect's KotlinClassHeader.Kind (called members only).
package E1;

public enum a_2 {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART;

    // The metadata's "k" value is the kind's ordinal.
    static a_2 byId(int id) {
        return id > 0 && id < values().length ? values()[id] : UNKNOWN;
    }
}
