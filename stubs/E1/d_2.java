// Stand-in for kotlin-reflect's metadata annotation argument visitors (called members only).
package E1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public final class d_2 implements D1.r_2 {
    private final f reader;
    // 0 kotlin.Metadata, 1 SerializedIr, 2 an old per-kind annotation
    private final int kind;

    public d_2(f reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public void i0(Name name, Object value) {
        switch (kind + name.asString()) {
            case "0k":
                if (value instanceof Integer) reader.h = KotlinClassHeader.Kind.getById((Integer) value);
                break;
            case "0mv":
            case "2version":
                if (value instanceof int[]) reader.b_2 = (int[]) value;
                break;
            case "0xs":
            case "2multifileClassName":
                if (value instanceof String && !((String) value).isEmpty()) reader.c = (String) value;
                break;
            case "0xi":
                if (value instanceof Integer) reader.d = (Integer) value;
                break;
            default:
                break;
        }
    }

    @Override
    public D1.ArrayVisitor Z(Name name) {
        switch (kind + name.asString()) {
            case "0d1":
            case "2data":
            case "2filePartClassNames":
                return new Strings(s -> reader.e = s);
            case "0d2":
            case "2strings":
                return new Strings(s -> reader.f = s);
            case "1b":
                return new Strings(s -> reader.i = s);
            default:
                return null;
        }
    }

    @Override
    public void M(Name name, ClassLiteralValue value) {
    }

    @Override
    public void o0(Name name, ClassId enumClassId, Name enumEntryName) {
    }

    @Override
    public D1.r_2 C(ClassId classId, Name name) {
        return null;
    }

    @Override
    public void d() {
    }

    // Collects the string elements and hands them over at the end.
    private static final class Strings implements D1.ArrayVisitor {
        private final List<String> strings = new ArrayList<>();
        private final Consumer<String[]> target;

        Strings(Consumer<String[]> target) {
            this.target = target;
        }

        @Override
        public void C0(Object value) {
            if (value instanceof String) strings.add((String) value);
        }

        @Override
        public void d() {
            target.accept(strings.toArray(new String[0]));
        }

        @Override
        public void u(ClassId enumClassId, Name enumEntryName) {
        }

        @Override
        public void Y(ClassLiteralValue value) {
        }

        @Override
        public D1.r_2 X(ClassId classId) {
            return null;
        }
    }
}
