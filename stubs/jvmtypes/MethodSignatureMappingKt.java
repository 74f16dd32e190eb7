// Stand-in for kotlin-reflect's MethodSignatureMappingKt (called members only).
package jvmtypes;

import descriptors.ClassDescriptor;
import descriptors.DescriptorUtilsKt;
import descriptors.SimpleFunctionDescriptor;
import descriptors.ValueDescriptor;

public final class MethodSignatureMappingKt {
    private MethodSignatureMappingKt() {
    }

    // "owner.name(parameter descriptors)" for a function of a class, else null.
    public static String computeJvmSignature(SimpleFunctionDescriptor function) {
        if (!(function.getContainingDeclaration() instanceof ClassDescriptor)) return null;
        StringBuilder sb = new StringBuilder(TypeSignatureMappingKt.internalName(
                DescriptorUtilsKt.getFqNameUnsafe(function.getContainingDeclaration()).asString()))
                .append('.').append(function.getName().asString()).append('(');
        for (Object parameter : function.getValueParameters()) {
            sb.append(TypeSignatureMappingKt.mapType(((ValueDescriptor) parameter).getType(),
                    JvmTypeFactoryImpl.INSTANCE, TypeMappingMode.DEFAULT));
        }
        // Ends after the parameters; kotlin-reflect also appends the return type's descriptor.
        return sb.append(')').toString();
    }
}
