// Stand-in for kotlin-reflect's TypeSignatureMappingKt (called members only).
package jvmtypes;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class TypeSignatureMappingKt {
    private TypeSignatureMappingKt() {
    }

    // A non-null primitive maps to its JVM primitive, anything else to an object type.
    public static Object mapType(types.KotlinType type, JvmTypeFactoryImpl factory, TypeMappingMode mode) {
        // Ignores factory and mode; an array type becomes an object type here, where
        // kotlin-reflect writes an array descriptor.
        String fqName = descriptors.DescriptorUtilsKt.getFqNameUnsafe(type.getConstructor().getDeclarationDescriptor()).asString();
        if (!type.isMarkedNullable()) {
            for (JvmPrimitiveType primitive : JvmPrimitiveType.values()) {
                if (fqName.equals(primitive.getPrimitiveType().getTypeFqName().asString())) return new JvmType.Primitive(primitive);
            }
        }
        return new JvmType.Object(internalName(fqName));
    }

    static String internalName(String kotlinFqName) {
        String readOnly = kotlinFqName.replace(".Mutable", ".");
        for (Map.Entry<FqNameUnsafe, ClassId> entry : builtins.JavaToKotlinClassMap.javaToKotlin.entrySet()) {
            if (entry.getValue().asSingleFqName().asString().equals(readOnly)) return entry.getKey().toString().replace('.', '/');
        }
        return kotlinFqName.replace('.', '/');
    }
}
