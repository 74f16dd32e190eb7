// Stand-in for kotlin-reflect's JVM type mapping, Material's MaterialAttributes and androidx's TypefaceCompatUtil (called members only).
package c1;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class y_2 {
    private y_2() {
    }

    // "owner.name(parameter descriptors)" for a function of a class, else null.
    public static String computeJvmSignature(descriptors.SimpleFunctionDescriptor function) {
        if (!(function.getContainingDeclaration() instanceof descriptors.ClassDescriptor)) return null;
        StringBuilder sb = new StringBuilder(internalName(descriptors.DescriptorUtilsKt.getFqNameUnsafe(function.getContainingDeclaration()).toString()))
                .append('.').append(function.getName().asString()).append('(');
        for (Object parameter : function.getValueParameters()) {
            sb.append(mapType(((descriptors.ValueDescriptor) parameter).getType(), jvmtypes.JvmTypeFactoryImpl.INSTANCE, jvmtypes.TypeMappingMode.DEFAULT));
        }
        return sb.append(')').toString();
    }

    // A non-null primitive maps to its JVM primitive, anything else to an object type.
    public static Object mapType(types.KotlinType type, jvmtypes.JvmTypeFactoryImpl factory, jvmtypes.TypeMappingMode mode) {
        String fqName = descriptors.DescriptorUtilsKt.getFqNameUnsafe(type.getConstructor().getDeclarationDescriptor()).toString();
        if (!type.isMarkedNullable()) {
            for (JvmPrimitiveType primitive : JvmPrimitiveType.values()) {
                if (fqName.equals(primitive.getPrimitiveType().getTypeFqName().asString())) return new jvmtypes.JvmType.Primitive(primitive);
            }
        }
        return new jvmtypes.JvmType.Object(internalName(fqName));
    }

    private static String internalName(String kotlinFqName) {
        String readOnly = kotlinFqName.replace(".Mutable", ".");
        for (Map.Entry<FqNameUnsafe, ClassId> entry : builtins.JavaToKotlinClassMap.javaToKotlin.entrySet()) {
            if (entry.getValue().asSingleFqName().asString().equals(readOnly)) return entry.getKey().toString().replace('.', '/');
        }
        return kotlinFqName.replace('.', '/');
    }

    /** The theme's value for the attribute, or null when the theme has none. */
    public static TypedValue l0(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * The theme's value for the attribute. Attr ids written as numbers don't resolve here, so an
     * unresolved one falls back to an empty value (data 0) instead of throwing.
     */
    public static TypedValue p0(int attr, Context context, String owner) {
        TypedValue value = l0(context, attr);
        return value != null ? value : new TypedValue();
    }

    /** The file behind the uri mapped read-only, or null when it can't be opened. */
    public static MappedByteBuffer e0(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (!(in instanceof FileInputStream)) {
                return null;
            }
            FileChannel channel = ((FileInputStream) in).getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
