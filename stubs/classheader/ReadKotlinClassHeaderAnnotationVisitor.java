// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor state (called members only).
package classheader;

import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * This stub only holds the fields, unlike kotlin-reflect's class, which fills them while it visits
 * a class file's annotations.
 */
public final class ReadKotlinClassHeaderAnnotationVisitor {
    public static final boolean IGNORE_OLD_METADATA = "true".equals(System.getProperty("kotlin.ignore.old.metadata"));
    // The old per-kind annotations.
    public static final Map<ClassId, KotlinClassHeader.Kind> HEADER_KINDS = new HashMap<>();

    static {
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinClass")), KotlinClassHeader.Kind.CLASS);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinFileFacade")), KotlinClassHeader.Kind.FILE_FACADE);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClass")), KotlinClassHeader.Kind.MULTIFILE_CLASS);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClassPart")), KotlinClassHeader.Kind.MULTIFILE_CLASS_PART);
        HEADER_KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinSyntheticClass")), KotlinClassHeader.Kind.SYNTHETIC_CLASS);
    }

    public int[] metadataVersionArray;
    public String extraString;
    public int extraInt;
    public String[] data;
    public String[] strings;
    public String[] incompatibleData;
    public KotlinClassHeader.Kind headerKind;
    public String[] serializedIrFields;
}
