// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor state (called members only).
package E1;

import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class f {
    public static final boolean j = "true".equals(System.getProperty("kotlin.ignore.old.metadata"));
    // The old per-kind annotations.
    public static final Map<ClassId, KotlinClassHeader.Kind> k = new HashMap<>();

    static {
        k.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinClass")), KotlinClassHeader.Kind.CLASS);
        k.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinFileFacade")), KotlinClassHeader.Kind.FILE_FACADE);
        k.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClass")), KotlinClassHeader.Kind.MULTIFILE_CLASS);
        k.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClassPart")), KotlinClassHeader.Kind.MULTIFILE_CLASS_PART);
        k.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinSyntheticClass")), KotlinClassHeader.Kind.SYNTHETIC_CLASS);
    }

    public int[] b_2;
    public String c;
    public int d;
    public String[] e;
    public String[] f;
    public String[] g;
    public KotlinClassHeader.Kind h;
    public String[] i;
}
