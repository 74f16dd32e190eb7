// Stand-in for kotlin-reflect's ClassLiteralValue (called members only).
package P1;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class f {
    public final ClassId classId;
    public final int arrayNestedness;

    public f(ClassId classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}
