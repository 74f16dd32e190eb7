// Stand-in for kotlin-reflect's metadata annotation argument visitors (called members only).
package classheader;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public final class MetadataArgumentVisitor implements binaryclass.AnnotationArgumentVisitor {
    private final ReadKotlinClassHeaderAnnotationVisitor reader;
    // 0 kotlin.Metadata, 1 SerializedIr, 2 an old per-kind annotation
    private final int kind;

    public MetadataArgumentVisitor(ReadKotlinClassHeaderAnnotationVisitor reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public void visit(Name name, Object value) {
        switch (kind + name.asString()) {
            case "0k":
                if (value instanceof Integer) reader.headerKind = KotlinClassHeader.Kind.getById((Integer) value);
                break;
            case "0mv":
            case "2version":
                if (value instanceof int[]) reader.metadataVersionArray = (int[]) value;
                break;
            case "0xs":
            case "2multifileClassName":
                if (value instanceof String && !((String) value).isEmpty()) reader.extraString = (String) value;
                break;
            case "0xi":
                if (value instanceof Integer) reader.extraInt = (Integer) value;
                break;
            // Any other argument is dropped here, the package name under pn included, which
            // kotlin-reflect's reader records.
            default:
                break;
        }
    }

    @Override
    public binaryclass.ArrayVisitor visitArray(Name name) {
        switch (kind + name.asString()) {
            case "0d1":
            case "2data":
            case "2filePartClassNames":
                return new Strings(s -> reader.data = s);
            case "0d2":
            case "2strings":
                return new Strings(s -> reader.strings = s);
            case "1b":
                return new Strings(s -> reader.serializedIrFields = s);
            default:
                return null;
        }
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteralValue value) {
    }

    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
    }

    @Override
    public binaryclass.AnnotationArgumentVisitor visitAnnotation(ClassId classId, Name name) {
        return null;
    }

    @Override
    public void visitEnd() {
    }

    // Collects the string elements and hands them over at the end.
    private static final class Strings implements binaryclass.ArrayVisitor {
        private final List<String> strings = new ArrayList<>();
        private final Consumer<String[]> target;

        Strings(Consumer<String[]> target) {
            this.target = target;
        }

        @Override
        public void visit(Object value) {
            if (value instanceof String) strings.add((String) value);
        }

        @Override
        public void visitEnd() {
            target.accept(strings.toArray(new String[0]));
        }

        @Override
        public void visitEnum(ClassId enumClassId, Name enumEntryName) {
        }

        @Override
        public void visitClassLiteral(ClassLiteralValue value) {
        }

        @Override
        public binaryclass.AnnotationArgumentVisitor visitAnnotation(ClassId classId) {
            return null;
        }
    }
}
