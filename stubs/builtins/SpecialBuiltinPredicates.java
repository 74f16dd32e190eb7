// Stand-in for kotlin-reflect's special-builtin predicates (called members only).
package builtins;

import app.util.ShadowUtils;
import descriptors.CallableMemberDescriptor;
import kotlin.jvm.functions.Function1;

public final class SpecialBuiltinPredicates {
    public static final Function1<CallableMemberDescriptor, Boolean> IS_SPECIAL_PROPERTY = ShadowUtils::isBuiltinSpecialMember;
    public static final Function1<CallableMemberDescriptor, Boolean> IS_SPECIAL_PROPERTY_OR_ACCESSOR =
            (CallableMemberDescriptor d) -> ShadowUtils.isBuiltinSpecialMember(descriptors.DescriptorUtilsKt.getPropertyIfAccessor(d));
    public static final Function1<CallableMemberDescriptor, Boolean> HAS_DIFFERENT_JVM_NAME =
            (CallableMemberDescriptor d) -> d instanceof descriptors.SimpleFunctionDescriptor && BuiltinMethodsWithDifferentJvmName.SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(jvmtypes.MethodSignatureMappingKt.computeJvmSignature((descriptors.SimpleFunctionDescriptor) d));
    public static final Function1<CallableMemberDescriptor, Boolean> HAS_ERASED_VALUE_PARAMETERS =
            (CallableMemberDescriptor d) -> d instanceof descriptors.SimpleFunctionDescriptor && BuiltinMethodsWithSpecialGenericSignature.SIGNATURES.contains(jvmtypes.MethodSignatureMappingKt.computeJvmSignature((descriptors.SimpleFunctionDescriptor) d));

    private SpecialBuiltinPredicates() {
    }
}
