package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import gesture.ShadowDrawable
import gesture.ShadowSpec
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.util.ArrayDeque
import java.util.function.Consumer
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.math.min
import annotations.AnnotationDescriptor
import annotations.Annotations
import annotations.CompositeAnnotations
import binaryclass.AnnotationArgumentVisitor
import builtins.BuiltinMethodsWithDifferentJvmName
import builtins.BuiltinMethodsWithSpecialGenericSignature
import builtins.BuiltinSpecialProperties
import builtins.JavaToKotlinClassMap
import builtins.KotlinBuiltIns
import builtins.SpecialBuiltinPredicates
import classheader.MetadataArgumentVisitor
import classheader.ReadKotlinClassHeaderAnnotationVisitor
import descriptors.CallableDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.CapturedTypeParameterDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptorWithTypeParameters
import descriptors.DescriptorUtils
import descriptors.DescriptorUtilsKt
import descriptors.DescriptorUtilsLambdas
import descriptors.FunctionDescriptor
import descriptors.JavaClassDescriptor
import descriptors.JavaMethodDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentDescriptorImpl
import descriptors.PropertyAccessorDescriptor
import descriptors.PropertyDescriptor
import descriptors.SimpleFunctionDescriptor
import descriptors.TypeParameterUtilsKt
import descriptors.ValueDescriptor
import descriptors.ValueParameterDescriptor
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactoryImpl
import jvmtypes.MethodSignatureMappingKt
import jvmtypes.TypeMappingConfiguration
import jvmtypes.TypeMappingMode
import jvmtypes.TypeSignatureMappingKt
import lookup.LookupLocation
import lookup.LookupTracker
import names.CapitalizeDecapitalizeKt
import runtime.ReflectClassStructure
import runtime.ReflectJavaAnnotation
import runtime.ReflectKotlinClass
import runtime.ReflectionRuntime
import types.CapturedTypeApproximationKt
import types.CapturedTypeConstructorKt
import types.ClassTypeConstructorImpl
import types.ErrorUtils
import types.KotlinType
import types.PossiblyInnerType
import types.SimpleType
import types.SubtypePathNode
import types.TypeCheckingProcedure
import types.TypeConstructorSubstitution
import types.TypeSubstitutor
import types.TypeUtils
import types.UnwrappedType
import org.json.JSONException
import org.json.JSONObject

abstract class ShadowUtils {

    /**
     * Abstract with no body here, as are the four members that follow; what they do to the waiter
     * and future objects is fixed entirely by the concrete subclass.
     */
    abstract fun setNext(waiter: androidx.concurrent.futures.AbstractFutureWaiter, next: androidx.concurrent.futures.AbstractFutureWaiter?)

    abstract fun onThreadChanged(f: androidx.concurrent.futures.AbstractFutureWaiter, thread: Thread?)

    abstract fun casListeners(future: androidx.concurrent.futures.AbstractFuture, expect: androidx.concurrent.futures.AbstractFutureListener?): Boolean

    abstract fun casValue(future: androidx.concurrent.futures.AbstractFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: androidx.concurrent.futures.AbstractFuture, expect: androidx.concurrent.futures.AbstractFutureWaiter?, update: androidx.concurrent.futures.AbstractFutureWaiter?): Boolean

    companion object {
        @JvmField
        var reflectInstance: ReflectionRuntime? = null

        /**
         * Same access as reflectInstance: a public static field, null until assigned.
         */
        @JvmField
        var typeMappingInstance: TypeMappingConfiguration? = null

        /**
         * Resolves styleAttr against the view's theme and wraps the current background in a
         * ShadowDrawable that receives the resolved value's string form. The layer check runs
         * before the background is replaced, so the new drawable is first drawn with the layer
         * type already chosen.
         */
        @JvmStatic
        fun applyBackgroundStyle(view: View, styleAttr: Int) {
            val context = view.context
            enableSoftwareLayerIfNeeded(view)
            // The text of the resolved value is passed to ShadowDrawable as it is; no colour
            // parsing happens here.
            val backgroundColor =
                resolveThemeAttribute(context, styleAttr).string.toString()
            view.background = ShadowDrawable(view.background, backgroundColor)
        }

        /**
         * Parses a config of the form "<width-dp> <colour>", split on any run of whitespace, and
         * switches paint to stroke mode. It returns false for null, blank or a non-positive width;
         * for example, "2 #FF0000" at density 3 sets a 6px red stroke and returns true.
         */
        @JvmStatic
        fun applyStroke(paint: Paint, strokeConfig: String?): Boolean {
            if (strokeConfig == null || strokeConfig.trim().isEmpty()) return false
            val parts = strokeConfig.trim().split("\\s+".toRegex())
            // Parsing comes before the width check. A bad number, a missing colour token or an
            // unknown colour therefore throws (NumberFormatException, IndexOutOfBoundsException or
            // IllegalArgumentException), even when the width would be zero.
            val width = dpToPx(parts[0].toFloat())
            val color = Color.parseColor(parts[1])
            if (width <= 0f) return false
            // Style, colour and width are set only after both checks pass, so a rejected config
            // never leaves paint half changed.
            paint.style = Paint.Style.STROKE
            paint.color = color
            paint.strokeWidth = width
            return true
        }

        /**
         * When ShadowSpec.parse yields null the method returns without touching paint; otherwise
         * the parsed blur, offsets and colour go straight to setShadowLayer.
         */
        @JvmStatic
        fun applyShadow(paint: Paint, shadowConfig: String?) {
            val spec = ShadowSpec.parse(shadowConfig) ?: return
            paint.setShadowLayer(spec.blurRadius, spec.offsetX, spec.offsetY, spec.color)
        }

        /**
         * Switches the view to a software layer only below API 28 and only when the view reports
         * that it is not hardware accelerated. On API 28 and above, or on an accelerated view, the
         * layer type is left as it is.
         */
        @JvmStatic
        fun enableSoftwareLayerIfNeeded(view: View) {
            if (Build.VERSION.SDK_INT < 28 && !view.isHardwareAccelerated) {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        }

        /**
         * Uses the system display metrics rather than a Context's, so the result ignores any
         * per-context density; for example, 4dp at density 2.75 gives 11px.
         */
        @JvmStatic
        fun dpToPx(value: Float): Float = value * Resources.getSystem().displayMetrics.density

        /**
         * Returns the dimension already scaled to pixels by Resources.getDimension; an unknown
         * resId throws Resources.NotFoundException.
         */
        @JvmStatic
        fun getDimension2(context: Context, resId: Int): Float = context.resources.getDimension(resId)

        /**
         * Null, empty and whitespace-only strings all count as blank, so "  " gives true.
         */
        @JvmStatic
        fun isBlank(key: String?): Boolean = key?.trim()?.isEmpty() ?: true

        /**
         * Null and empty collections both give true.
         */
        @JvmStatic
        fun isNullOrEmpty(coll: Collection<*>?): Boolean = coll == null || coll.isEmpty()

        /**
         * Unlike isBlank, whitespace is not trimmed, so "  " gives false here.
         */
        @JvmStatic
        fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

        /**
         * resolveRefs is true, so a chain of references is followed to its final value. The
         * Boolean from resolveAttribute is dropped, so an attribute missing from the theme yields
         * a TypedValue left at its defaults rather than an error.
         */
        @JvmStatic
        fun resolveThemeAttribute(context: Context, attr: Int): TypedValue {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue
        }

        /**
         * Reads this app's own package info with no extra flags; the checked NameNotFoundException
         * is rethrown wrapped in an unchecked IllegalStateException.
         */
        @JvmStatic
        fun getPackageInfo2(context: Context): PackageInfo = try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalStateException(e)
        }

        /**
         * Finds the JVM name of a built-in member with a special override; a descriptor that is
         * not built-in, or has no such override, gives null. For a property, or an accessor mapped
         * to its property, the name comes from PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP. For a
         * simple function it comes from SIGNATURE_TO_JVM_REPRESENTATION_NAME, keyed by the
         * computed JVM signature.
         */
        @JvmStatic
        fun getSpecialBuiltinName(callableMemberDescriptor: CallableMemberDescriptor): String? {
            val builtinOverride = if (KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                getSpecialBuiltinOverride(callableMemberDescriptor)
            } else {
                null
            }
            if (builtinOverride != null) {
                // getPropertyIfAccessor turns an accessor into its property, so a getter override
                // also takes the property branch.
                val containingDeclaration = DescriptorUtilsKt.getPropertyIfAccessor(builtinOverride)
                if (containingDeclaration is PropertyDescriptor) {
                    KotlinBuiltIns.isBuiltIn(containingDeclaration)
                    // The map is keyed by the FQ name of the first overridden declaration that
                    // passes IS_SPECIAL_PROPERTY, not by the override's own name.
                    val overriddenFunction = DescriptorUtilsKt.firstOverridden(DescriptorUtilsKt.getPropertyIfAccessor(containingDeclaration), SpecialBuiltinPredicates.IS_SPECIAL_PROPERTY)
                    if (overriddenFunction != null) {
                        val jvmName = BuiltinSpecialProperties.PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP.get(DescriptorUtilsKt.getFqNameSafe(overriddenFunction))
                        if (jvmName != null) {
                            return jvmName.asString()
                        }
                    }
                } else if (containingDeclaration is SimpleFunctionDescriptor) {
                    // A null signature skips the map lookup, and the method then falls through to
                    // null.
                    val signature = MethodSignatureMappingKt.computeJvmSignature(containingDeclaration)
                    val jvmName = if (signature == null) null else BuiltinMethodsWithDifferentJvmName.SIGNATURE_TO_JVM_REPRESENTATION_NAME.get(signature)
                    if (jvmName != null) {
                        return jvmName.asString()
                    }
                }
            }
            return null
        }

        /**
         * A short-name filter runs first: only names in ORIGINAL_SHORT_NAMES, or properties
         * (reached through their accessor) in SPECIAL_SHORT_NAMES, go on to the override walk.
         * Properties and accessors are then searched with IS_SPECIAL_PROPERTY_OR_ACCESSOR and
         * simple functions with HAS_DIFFERENT_JVM_NAME; any other descriptor kind returns null.
         */
        @JvmStatic
        fun getSpecialBuiltinOverride(callableMemberDescriptor: CallableMemberDescriptor): CallableMemberDescriptor? {
            if (BuiltinMethodsWithDifferentJvmName.ORIGINAL_SHORT_NAMES.contains(callableMemberDescriptor.name) ||
                BuiltinSpecialProperties.SPECIAL_SHORT_NAMES.contains(DescriptorUtilsKt.getPropertyIfAccessor(callableMemberDescriptor).name)
            ) {
                val kindFilter = if (callableMemberDescriptor is PropertyDescriptor || callableMemberDescriptor is PropertyAccessorDescriptor) {
                    SpecialBuiltinPredicates.IS_SPECIAL_PROPERTY_OR_ACCESSOR
                } else if (callableMemberDescriptor is SimpleFunctionDescriptor) {
                    SpecialBuiltinPredicates.HAS_DIFFERENT_JVM_NAME
                } else {
                    return null
                }
                return DescriptorUtilsKt.firstOverridden(callableMemberDescriptor, kindFilter)
            }
            return null
        }

        /**
         * Maps valueParameterDescriptor's type to a JvmType. In two cases it boxes the type by
         * making it nullable before mapping, since a nullable primitive maps to its wrapper class.
         * Case one is a single-parameter Kotlin remove outside Java classes and built-ins, whose
         * parameter erases to int and which overrides MutableCollection.remove taking
         * java/lang/Object; remove(element: Int) then maps to java/lang/Integer, not I.
         */
        @JvmStatic
        fun getErasedReturnType(f: FunctionDescriptor, valueParameterDescriptor: ValueParameterDescriptor): JvmType {
            // The remove check goes by name only; the overridden lookup below decides whether the
            // method really maps onto the collection method.
            val isRemove = f.name.asString() == "remove"
            val mode = TypeMappingMode.DEFAULT
            var forceBoxing = false
            if (isRemove && f.valueParameters.size == 1 && DescriptorUtilsKt.getPropertyIfAccessor(f).containingDeclaration !is JavaClassDescriptor && !KotlinBuiltIns.isBuiltIn(f)) {
                val parameterType = (f.original.valueParameters.single() as ValueDescriptor).type
                val erasedType = TypeSignatureMappingKt.mapType(parameterType, JvmTypeFactoryImpl.INSTANCE, mode) as JvmType
                if ((erasedType as? JvmType.Primitive)?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                    val overridden = BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                    if (overridden != null) {
                        val overriddenType = (overridden.original.valueParameters.single() as ValueDescriptor).type
                        val overriddenErasedType = TypeSignatureMappingKt.mapType(overriddenType, JvmTypeFactoryImpl.INSTANCE, mode) as JvmType
                        // remove(Int) overriding a java.lang.Object parameter keeps the boxed type
                        if (DescriptorUtilsKt.getFqNameUnsafe(overridden.containingDeclaration) == StandardNames.FqNames.mutableCollection.toUnsafe() &&
                            overriddenErasedType is JvmType.Object &&
                            overriddenErasedType.internalName == "java/lang/Object"
                        ) {
                            forceBoxing = true
                        }
                    }
                }
            }
            // Case two: a single-parameter member whose class has a primitive type per
            // KotlinBuiltIns.getPrimitiveType and whose parameter is that same class by FQ name.
            // This check is skipped when case one already forced boxing, and a container that is
            // not a class gives no boxing.
            if (!forceBoxing && f.valueParameters.size == 1) {
                val containingClass = f.containingDeclaration as? ClassDescriptor
                if (containingClass != null) {
                    val parameterClass = (f.valueParameters.single() as ValueDescriptor).type.constructor.declarationDescriptor as? ClassDescriptor
                    if (parameterClass != null &&
                        KotlinBuiltIns.getPrimitiveType(containingClass) != null &&
                        DescriptorUtilsKt.getFqNameSafe(containingClass) == DescriptorUtilsKt.getFqNameSafe(parameterClass)
                    ) {
                        forceBoxing = true
                    }
                }
            }
            // The boxing decision reads f's parameters, while the type mapped is always that of
            // valueParameterDescriptor.
            val type = (valueParameterDescriptor as ValueDescriptor).type
            if (forceBoxing) {
                return TypeSignatureMappingKt.mapType(TypeUtils.makeNullableAsSpecified(type, true), JvmTypeFactoryImpl.INSTANCE, mode) as JvmType
            }
            return TypeSignatureMappingKt.mapType(type, JvmTypeFactoryImpl.INSTANCE, mode) as JvmType
        }

        /**
         * scopeOwner must be a PackageFragmentDescriptorImpl; any other PackageFragmentDescriptor
         * makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun recordLookup(tracker: LookupTracker, from: LookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
            (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
            name.asString()
        }

        /**
         * Builds a Kotlin class literal from a runtime Class. It strips and counts the array
         * layers, maps the innermost class, and uses the count as the literal's array dimension.
         */
        @JvmStatic
        fun getJavaClassId(klass: Class<*>): ClassLiteralValue {
            var componentType: Class<*> = klass
            var i = 0
            while (componentType.isArray) {
                i++
                componentType = componentType.componentType
            }
            // Primitives map to Kotlin names: void becomes Unit, and for a primitive array the
            // innermost layer folds into the primitive array class. So int[][] (two layers)
            // becomes IntArray with dimension 1, and plain int becomes Int with dimension 0.
            if (componentType.isPrimitive) {
                if (componentType == Void.TYPE) {
                    return ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), i)
                }
                val primitiveType = JvmPrimitiveType.get(componentType.name).primitiveType
                if (i > 0) {
                    return ClassLiteralValue(ClassId.topLevel(primitiveType.arrayTypeFqName), i - 1)
                }
                return ClassLiteralValue(ClassId.topLevel(primitiveType.typeFqName), i)
            }
            // A reference type is mapped to its Kotlin counterpart when JavaToKotlinClassMap has
            // one, so java.lang.String[] gives kotlin.String with dimension 1; otherwise the Java
            // class id is kept.
            val javaClassId: ClassId = ReflectClassUtilKt.getClassId(componentType)
            val kotlinClassId = JavaToKotlinClassMap.javaToKotlin.get(javaClassId.asSingleFqName().toUnsafe())
            return ClassLiteralValue(kotlinClassId ?: javaClassId, i)
        }

        @JvmStatic
        fun hasParameterMismatch(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                val list = subDescriptor.original.valueParameters
                val list2 = superDescriptor.original.valueParameters
                for (pair in list.zip(list2)) {
                    val valueParameterDescriptor = pair.first as ValueParameterDescriptor
                    val overriddenValueParameterDescriptor = pair.second as ValueParameterDescriptor
                    val subErased: Boolean =
                        getErasedReturnType(subDescriptor, valueParameterDescriptor) is JvmType.Primitive
                    val supErased: Boolean =
                        getErasedReturnType(superDescriptor, overriddenValueParameterDescriptor) is JvmType.Primitive
                    // The method returns true at the first parameter pair where exactly one side
                    // erases to JvmType.Primitive.
                    if (subErased != supErased) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Walks classDescriptor's superclass chain, starting at its direct superclass, looking for
         * a non-Java superclass whose supertype graph reaches the class declaring
         * specialCallableDescriptor. The first such superclass decides the answer: true when it is
         * not a built-in, false when it is. If no superclass reaches it, the result is false.
         */
        @JvmStatic
        fun findCorrespondingSupertype(classDescriptor: ClassDescriptor, specialCallableDescriptor: CallableMemberDescriptor): Boolean {
            // The target is matched by type constructor, so the declaring class's type arguments
            // do not affect the match.
            val supertypeByConstructor: KotlinType = (specialCallableDescriptor.containingDeclaration as ClassDescriptor).defaultType
            var subtype: ClassDescriptor? = DescriptorUtils.getSuperClassDescriptor(classDescriptor)
            while (subtype != null) {
                if (subtype !is JavaClassDescriptor) {
                    val actualSupertype: SimpleType? = subtype.defaultType
                    // A null default type fails with the wording of a @NotNull parameter check
                    // naming TypeCheckingProcedure.findCorrespondingSupertype.
                    if (actualSupertype == null) {
                        throw IllegalArgumentException(
                            String.format(
                                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                                "subtype",
                                "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                                "findCorrespondingSupertype"
                            )
                        )
                    }
                    // Breadth-first search from the superclass's own type. Each SubtypePathNode
                    // links to the node it was reached from, so a match can be walked back to the
                    // start. Because the search is breadth-first, the first match found has the
                    // fewest supertype steps.
                    var substitutor: UnwrappedType? = null
                    val queue = ArrayDeque<SubtypePathNode>()
                    queue.add(SubtypePathNode(actualSupertype, null))
                    val typeConstructor: ClassTypeConstructorImpl? = supertypeByConstructor.constructor
                    while (!queue.isEmpty()) {
                        val supertypeWithSubstitutor: SubtypePathNode = queue.poll()
                        var supertype: KotlinType = supertypeWithSubstitutor.type
                        val constructor: ClassTypeConstructorImpl? = supertype.constructor
                        // A null constructor on either side is reported through
                        // TypeCheckingProcedure.reportNull with the index shown, and then a
                        // NullPointerException is thrown.
                        if (constructor == null) {
                            TypeCheckingProcedure.reportNull(3)
                            throw NullPointerException()
                        }
                        if (typeConstructor == null) {
                            TypeCheckingProcedure.reportNull(4)
                            throw NullPointerException()
                        }
                        if (constructor == typeConstructor) {
                            var isAnyMarkedNullable: Boolean = supertype.isMarkedNullable
                            // walk back through the chain of subtypes, substituting at each step
                            var substitutorWrapper: SubtypePathNode? = supertypeWithSubstitutor.previous
                            while (substitutorWrapper != null) {
                                val lastSupertypeWithSubstitutor: KotlinType = substitutorWrapper.type

                                val list = lastSupertypeWithSubstitutor.arguments
                                val capturing = TypeConstructorSubstitution.Companion

                                // When any argument of the step's type has a projectionKind other
                                // than 1, the substitution is wrapped to capture those arguments
                                // and the captured types are approximated, keeping the upper
                                // bound. Otherwise the arguments are substituted directly.
                                supertype = if (list.any { it.projectionKind != 1 }) {
                                    CapturedTypeApproximationKt.approximateCapturedTypes(
                                        TypeSubstitutor.create(
                                            CapturedTypeConstructorKt.wrapWithCapturingSubstitution(
                                                capturing.create(
                                                    lastSupertypeWithSubstitutor.constructor,
                                                    lastSupertypeWithSubstitutor.arguments
                                                )
                                            )
                                        ).substitute(1, supertype)
                                    ).upper
                                } else {
                                    TypeSubstitutor.create(
                                        capturing.create(
                                            lastSupertypeWithSubstitutor.constructor,
                                            lastSupertypeWithSubstitutor.arguments
                                        )
                                    ).substitute(1, supertype)
                                }
                                // Nullability accumulates along the path: if the matched type or
                                // any type walked back through is marked nullable, the final type
                                // is made nullable.
                                isAnyMarkedNullable = isAnyMarkedNullable || lastSupertypeWithSubstitutor.isMarkedNullable
                                substitutorWrapper = substitutorWrapper.previous
                            }
                            val substitutedConstructor: ClassTypeConstructorImpl? = supertype.constructor
                            if (substitutedConstructor == null) {
                                TypeCheckingProcedure.reportNull(3)
                                throw NullPointerException()
                            }
                            // Substitution must keep the matched constructor; a different one ends
                            // the search with AssertionError rather than a false result.
                            if (substitutedConstructor != typeConstructor) {
                                val message = "Type constructors should be equals!\n" +
                                    "substitutedSuperType: " + substitutedConstructor +
                                    ", \n\n" +
                                    "supertype: " + typeConstructor + " \n" +
                                    (substitutedConstructor == typeConstructor)
                                throw AssertionError(message)
                            }
                            // Afterwards only whether a match was found is read; the substituted
                            // type itself does not change the result.
                            substitutor = TypeUtils.makeNullableAsSpecified(supertype, isAnyMarkedNullable)
                            break
                        }
                        // No visited set is kept, so a supertype reachable along several paths is
                        // enqueued once per path.
                        for (immediateSupertype in constructor.supertypes) {
                            queue.add(SubtypePathNode(immediateSupertype, supertypeWithSubstitutor))
                        }
                    }
                    // A matched non-Java superclass returns at once, and the result depends only
                    // on whether that superclass is a built-in.
                    if (substitutor != null) {
                        return !KotlinBuiltIns.isBuiltIn(subtype)
                    }
                }
                // When no match is found, the search moves to the next class given by
                // DescriptorUtils.getSuperClassDescriptor. Classes that are
                // JavaClassDescriptor are skipped without searching.
                subtype = DescriptorUtils.getSuperClassDescriptor(subtype)
            }
            return false
        }

        /**
         * Returns null when neither search finds an override.
         */
        @JvmStatic
        fun findSpecialBuiltinOverride(receiver: CallableMemberDescriptor): CallableMemberDescriptor? {
            // The special-override lookup is tried first. The
            // SpecialBuiltinPredicates.HAS_ERASED_VALUE_PARAMETERS search runs only when that
            // finds nothing and the name passes
            // BuiltinMethodsWithSpecialGenericSignature.getSameAsBuiltinMethodWithErasedValueParameters.
            val override = getSpecialBuiltinOverride(receiver)
            if (override != null) return override
            return if (BuiltinMethodsWithSpecialGenericSignature.getSameAsBuiltinMethodWithErasedValueParameters(receiver.name)) DescriptorUtilsKt.firstOverridden(receiver, SpecialBuiltinPredicates.HAS_ERASED_VALUE_PARAMETERS) else null
        }

        /**
         * Calls consumer only for a non-null value. The cast to Consumer<Any?> is unchecked, so
         * the value's type is not checked against the consumer here.
         */
        @JvmStatic
        fun acceptIfNotNull(value: Any?, consumer: Consumer<*>) {
            if (value != null) {
                @Suppress("UNCHECKED_CAST")
                (consumer as Consumer<Any?>).accept(value)
            }
        }

        /**
         * Null or empty gives null, and a single element gives that element. With more, reduce
         * keeps the later of each pair, so the result is the last element in iteration order: [a,
         * b, c] gives c. Stream.reduce throws NullPointerException when that last element is null.
         */
        @JvmStatic
        fun <T> reduceToSingle(collection: Collection<T>?): T? {
            if (isNullOrEmpty(collection)) return null
            return if (collection!!.size == 1) firstOrNull(collection) else collection.stream().reduce { _, second -> second }.orElse(null)
        }

        /**
         * True when the member's short name is in SPECIAL_SHORT_NAMES and either its FQ name is in
         * SPECIAL_FQ_NAMES with no value parameters, or it is a built-in overriding such a member
         * somewhere up its override tree. Recursion stops at descriptors with no overridden
         * descriptors, and a short name outside the set returns false at once.
         */
        @JvmStatic
        fun isBuiltinSpecialMember(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            if (BuiltinSpecialProperties.SPECIAL_SHORT_NAMES.contains(callableMemberDescriptor.name)) {
                if (BuiltinSpecialProperties.SPECIAL_FQ_NAMES.contains(DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) &&
                    callableMemberDescriptor.valueParameters.isEmpty()
                ) {
                    return true
                }
                if (KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                    val overridden = callableMemberDescriptor.overriddenDescriptors
                    if (overridden.isNotEmpty()) {
                        for (descriptor in overridden) {
                            if (isBuiltinSpecialMember(descriptor)) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * True when provider.findAnnotation returns a descriptor for fqName.
         */
        @JvmStatic
        fun containsFqName(provider: Annotations, fqName: FqName): Boolean =
            provider.findAnnotation(fqName) != null

        /**
         * Linear scan in iteration order. The first annotation whose fqName equals the argument is
         * returned, so a repeated annotation yields only its first occurrence, and no match gives
         * null.
         */
        @JvmStatic
        fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? {
            for (annotation in annotations) {
                if (annotation.fqName == fqName) {
                    return annotation
                }
            }
            return null
        }

        /**
         * Compares the FQ name of each runtime annotation's class id with fqName and wraps the
         * first match; later matches are ignored, and no match gives null.
         */
        @JvmStatic
        fun findReflectAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
            for (annotation in annotations) {
                if (ReflectClassUtilKt.getClassId(annotation.annotationClass.java).asSingleFqName() == fqName) {
                    return ReflectJavaAnnotation(annotation)
                }
            }
            return null
        }

        /**
         * Wraps every annotation in array order into a list presized to the array length; an empty
         * array gives an empty list.
         */
        @JvmStatic
        fun toReflectAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
            val list = ArrayList<ReflectJavaAnnotation>(annotations.size)
            for (annotation in annotations) {
                list.add(ReflectJavaAnnotation(annotation))
            }
            return list
        }

        /**
         * Returns the first element the iterator yields, which for an unordered collection can be
         * any element. It gives null for a null or empty collection, and also when that first
         * element is itself null.
         */
        @JvmStatic
        fun <T> firstOrNull(collection: Collection<T>?): T? {
            if (isNullOrEmpty(collection)) return null
            return collection!!.iterator().next()
        }

        /**
         * Feeds an annotation's values to visitor by calling each method declared on
         * annotationType reflectively and dispatching on the runtime class of the result. Nested
         * annotations recurse with their own visitor. Attributes arrive in getDeclaredMethods
         * order, which Java leaves unspecified. Each array visitor gets visitEnd after its
         * elements, and visitor gets visitEnd once after all attributes.
         */
        @JvmStatic
        fun visitAnnotationArguments(visitor: AnnotationArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
            for (method in annotationType.declaredMethods) {
                val value = try {
                    method.invoke(annotation)!!
                } catch (ignored: IllegalAccessException) {
                    continue
                }
                val attribute = Name.identifier(method.name)
                val valueClass: Class<*> = value.javaClass
                when {
                    valueClass == Class::class.java -> visitor.visitClassLiteral(attribute, getJavaClassId(value as Class<*>))
                    ReflectClassStructure.TYPES_ELIGIBLE_FOR_SIMPLE_VISIT.contains(valueClass) -> visitor.visit(attribute, value)
                    Enum::class.java.isAssignableFrom(valueClass) -> {
                        // An enum constant with its own body has an anonymous subclass whose
                        // isEnum is false, so its enclosing class is used to name the enum.
                        val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass
                        visitor.visitEnum(
                            attribute,
                            ReflectClassUtilKt.getClassId(enumClass),
                            Name.identifier((value as Enum<*>).name)
                        )
                    }
                    Annotation::class.java.isAssignableFrom(valueClass) -> {
                        // single() requires the value's runtime class to implement exactly one
                        // interface, which is taken as the annotation type; otherwise it throws.
                        val klass = valueClass.interfaces.single()
                        // A null nested visitor skips that annotation's arguments.
                        visitor.visitAnnotation(ReflectClassUtilKt.getClassId(klass), attribute)?.let {
                            visitAnnotationArguments(it, value as Annotation, klass)
                        }
                    }
                    valueClass.isArray -> {
                        // A null array visitor skips the attribute through continue, and visitEnd
                        // is then not called for that array.
                        val arrayVisitor = visitor.visitArray(attribute) ?: continue
                        val elementType = valueClass.componentType
                        when {
                            elementType.isEnum -> {
                                // The enum class id is taken once from the component type and
                                // shared by all elements.
                                val id = ReflectClassUtilKt.getClassId(elementType)
                                for (elem in value as Array<*>) {
                                    arrayVisitor.visitEnum(id, Name.identifier((elem as Enum<*>).name))
                                }
                            }
                            elementType == Class::class.java -> {
                                for (elem in value as Array<*>) {
                                    arrayVisitor.visitClassLiteral(getJavaClassId(elem as Class<*>))
                                }
                            }
                            Annotation::class.java.isAssignableFrom(elementType) -> {
                                for (elem in value as Array<*>) {
                                    arrayVisitor.visitAnnotation(ReflectClassUtilKt.getClassId(elementType))?.let {
                                        visitAnnotationArguments(it, elem as Annotation, elementType)
                                    }
                                }
                            }
                            else -> {
                                for (elem in value as Array<*>) {
                                    arrayVisitor.visit(elem)
                                }
                            }
                        }
                        arrayVisitor.visitEnd()
                    }
                    else -> {
                        // Any other value type ends the walk with UnsupportedOperationException
                        // before visitor.visitEnd is reached.
                        throw UnsupportedOperationException(
                            "Unsupported annotation argument value ($valueClass): $value"
                        )
                    }
                }
            }
            visitor.visitEnd()
        }

        /**
         * Reads a class's Kotlin header annotations reflectively and returns the class wrapped as
         * ReflectKotlinClass, or null when no usable header is found. Each call fills its own
         * reader through MetadataArgumentVisitor as annotations are walked, and the header is then
         * built from the reader's fields.
         */
        @JvmStatic
        fun readKotlinClass(klass: Class<*>): ReflectKotlinClass? {
            val headerReader = ReadKotlinClassHeaderAnnotationVisitor()
            headerReader.metadataVersionArray = null
            headerReader.extraString = null
            headerReader.extraInt = 0
            headerReader.data = null
            headerReader.strings = null
            headerReader.incompatibleData = null
            headerReader.headerKind = null
            headerReader.serializedIrFields = null
            // Only annotations declared directly on klass are read, so inherited ones never supply
            // a header.
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val classId = ReflectClassUtilKt.getClassId(annotationClass)
                val fqName = classId.asSingleFqName()
                // The metadata annotation, the serialized IR annotation and legacy header
                // annotations each get a different mode value on MetadataArgumentVisitor.
                val annotationVisitor: MetadataArgumentVisitor? = if (fqName == JvmAnnotationNames.METADATA_FQ_NAME) {
                    MetadataArgumentVisitor(headerReader, 0)
                } else if (fqName == JvmAnnotationNames.SERIALIZED_IR_FQ_NAME) {
                    MetadataArgumentVisitor(headerReader, 1)
                } else if (!ReadKotlinClassHeaderAnnotationVisitor.IGNORE_OLD_METADATA && headerReader.headerKind == null) {
                    val kind = ReadKotlinClassHeaderAnnotationVisitor.HEADER_KINDS.get(classId)
                    if (kind != null) {
                        headerReader.headerKind = kind
                        MetadataArgumentVisitor(headerReader, 2)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (annotationVisitor != null) {
                    visitAnnotationArguments(annotationVisitor, annotation, annotationClass)
                }
            }
            val header: KotlinClassHeader? = run {
                // Without a kind or a version array there is no header, and the method returns
                // null.
                if (headerReader.headerKind == null || headerReader.metadataVersionArray == null) return@run null
                // flag 8 marks a strict metadata version check
                val version = MetadataVersion(headerReader.metadataVersionArray, (headerReader.extraInt and 8) != 0)
                // With an incompatible version, the data is moved to incompatibleData and data is
                // cleared, so the header still forms but without data.
                if (!version.isCompatible(MetadataVersion.INSTANCE)) {
                    headerReader.incompatibleData = headerReader.data
                    headerReader.data = null
                } else {
                    val kind = headerReader.headerKind
                    // With a compatible version, these three kinds need data. Without it, no header
                    // is built and the method returns null.
                    if ((kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE || kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) &&
                        headerReader.data == null
                    ) {
                        return@run null
                    }
                }
                val serializedIr = headerReader.serializedIrFields
                if (serializedIr != null) {
                    BitEncoding.decodeBytes(serializedIr)
                }
                // incompatibleData is filled from data only on the version-mismatch path above; on
                // a compatible version it keeps whatever the visitors stored.
                KotlinClassHeader(
                    headerReader.headerKind,
                    version,
                    headerReader.data,
                    headerReader.incompatibleData,
                    headerReader.strings,
                    headerReader.extraString,
                    headerReader.extraInt,
                    null,
                    null
                )
            }
            if (header == null) {
                return null
            }
            return ReflectKotlinClass(klass, header)
        }

        /**
         * A classifier that is neither inner nor declared inside a callable keeps only its
         * declared type parameters. Otherwise it also takes the type parameters of the enclosing
         * callables, up to the first non-callable container and filtered by NOT_CONSTRUCTOR, plus
         * those of the nearest enclosing class. For example, local class L<A> inside fun <T> f()
         * in class C<K> gives [A, T, K], with T and K wrapped.
         */
        @JvmStatic
        fun computeTypeParameters(classifier: ClassifierDescriptorWithTypeParameters): List<*> {
            val declaredTypeParameters = classifier.declaredTypeParameters
            if (!classifier.isInner && classifier.containingDeclaration !is CallableDescriptor) {
                return declaredTypeParameters
            }
            // generateSequence stops when CONTAINING_DECLARATION yields null, and drop(1) removes
            // the classifier itself so that only its containers are walked.
            val parents = generateSequence(classifier, DescriptorUtilsLambdas.CONTAINING_DECLARATION)
            val outerParents = parents.drop(1)
            val takenParents = outerParents.takeWhile { it is CallableDescriptor }.filter(TypeParameterUtilsKt.NOT_CONSTRUCTOR)
            val computeTypeParameters = takenParents.flatMap(TypeParameterUtilsKt.TYPE_PARAMETERS).toList()

            // A second walk over the same chain finds the nearest ClassDescriptor, which can lie
            // beyond the callables taken above.
            val classParents = generateSequence(classifier, DescriptorUtilsLambdas.CONTAINING_DECLARATION)
            val iterator = classParents.drop(1).iterator()
            var containingClass: ClassDescriptor? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next is ClassDescriptor) {
                    containingClass = next
                    break
                }
            }
            val myTypeParameters = containingClass?.typeConstructor?.parameters ?: emptyList()

            // With nothing to adopt, the declared list is returned unwrapped.
            if (computeTypeParameters.isEmpty() && myTypeParameters.isEmpty()) {
                return classifier.declaredTypeParameters
            }
            val adoptedTypeParameters = computeTypeParameters + myTypeParameters
            val mappedAdoptedTypes = adoptedTypeParameters.map {
                // Each wrapper receives the adopted parameter, the classifier and the count of its
                // declared parameters.
                CapturedTypeParameterDescriptor(it, classifier, declaredTypeParameters.size)
            }
            return declaredTypeParameters + mappedAdoptedTypes
        }

        /**
         * Trims whitespace at the start and end of every line and drops the newlines, so an
         * indented multi-line template collapses to one line: "  <b>%s</b>\n  <i>x</i>" becomes
         * "<b>%s</b><i>x</i>". String.format runs only when args are given, so a template used
         * without args may hold a bare % sign.
         */
        @JvmStatic
        fun formatHtml(html: String, vararg args: Any?): Spanned {
            val compact = html.replace(Regex("(?m)(^\\s+|\\s+$)"), "").replace("\n", "")
            return Html.fromHtml(if (args.isNotEmpty()) String.format(compact, *args) else compact, 63)
        }

        /**
         * Reads the whole raw resource into memory through a 1 KB buffer, decodes it with the
         * platform default charset and always passes it through String.format. A literal % in the
         * resource must therefore be written as %% even when no args are given. Both streams are
         * closed by use, and an IOException becomes IllegalStateException.
         */
        @JvmStatic
        fun readRawResource(context: Context, resId: Int, vararg args: Any?): String {
            try {
                context.resources.openRawResource(resId).use { input ->
                    ByteArrayOutputStream().use { output ->
                        val buf = ByteArray(1024)
                        while (true) {
                            val len = input.read(buf)
                            // read returns -1 at the end of the stream, and a 0 also ends the
                            // loop.
                            if (len <= 0) {
                                break
                            }
                            output.write(buf, 0, len)
                        }
                        return String.format(output.toString(), *args)
                    }
                }
            } catch (e: IOException) {
                throw IllegalStateException(e)
            }
        }

        /**
         * initialize is false, so the class's static initializers do not run here. Only
         * ClassNotFoundException becomes null; other errors, such as a LinkageError, propagate.
         */
        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? =
            try {
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }

        /**
         * Always throws IllegalArgumentException and never returns normally. The index picks both
         * names: 1 and 2 give companionObject, 3 gives memberDescriptor and anything else gives
         * propertyDescriptor. For example, index 3 reports parameter 'memberDescriptor' of
         * DescriptorsJvmAbiUtil.hasJvmFieldAnnotation.
         */
        @JvmStatic
        fun throwNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            args[0] = if (index == 1 || index == 2) {
                "companionObject"
            } else if (index == 3) {
                "memberDescriptor"
            } else {
                "propertyDescriptor"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
            args[2] = when (index) {
                1 -> "isClassCompanionObjectWithBackingFieldsInOuter"
                2 -> "isMappedIntrinsicCompanionObject"
                3 -> "hasJvmFieldAnnotation"
                else -> "isPropertyWithBackingFieldInOuterClass"
            }
            throw IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            )
        }

        /**
         * Appends one version's changelog to sb as HTML: a bold, big title with version and the
         * date in parentheses, a marker only when first is true, then a list built from logs.
         * date, logs and each entry's t are required, and a missing one throws JSONException; d is
         * optional.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun appendChangelogHtml(sb: StringBuilder, version: String, js: JSONObject, first: Boolean) {
            val date = js.getString("date")
            sb.append("<p><b><big>v").append(version).append(" (").append(date).append(")")
                .append(if (first) " &lt;- 当前版本" else "")
                .append("</big></b></p><br /><ul>")
            val arr = js.getJSONArray("logs")
            for (i in 0 until arr.length()) {
                val version1 = arr.getJSONObject(i)
                val t = version1.getString("t")
                val desc = version1.optJSONArray("d")
                // Entries after the first are preceded by a line break, so the entry at i = 0 gets
                // none.
                sb.append(if (i > 0) "<br/>" else "")
                sb.append("<li>&nbsp;").append(t)
                // A non-empty d becomes a nested list, one indented item per string, after a
                // full-width colon. An absent or empty d instead ends the entry with a full-width
                // semicolon.
                if (desc != null && desc.length() != 0) {
                    sb.append("：<ul>")
                    for (j in 0 until desc.length()) {
                        val descTxt = desc.getString(j)
                        sb.append("<li>&nbsp;&nbsp;&nbsp;&nbsp;").append(descTxt).append("；</li>")
                    }
                    sb.append("</ul>")
                } else {
                    sb.append("；")
                }
                sb.append("</li>")
            }
            sb.append("</ul>")
        }

        /**
         * Returns a new list rather than a view, so later changes to list do not reach it.
         * Negative bounds, a from at or past the end, or from >= to give an empty list, and to is
         * clamped to the size. On five elements, (3, 10) gives indices 3 and 4, while (5, 6) and
         * (2, 2) give empty lists.
         */
        @JvmStatic
        fun <T> safeSubList(list: List<T>, from: Int, to: Int): ArrayList<T> {
            if (from < 0 || to < 0 || from >= list.size || from >= to) {
                return ArrayList()
            }
            return ArrayList(list.subList(from, min(to, list.size)))
        }

        /**
         * Copies through a 1 KB buffer until read returns -1 or 0, then flushes to. Neither stream
         * is closed, so the caller keeps ownership of both, and an IOException from either side
         * propagates.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(from: InputStream, to: OutputStream) {
            val buf = ByteArray(1024)
            var len: Int
            while (from.read(buf).also { len = it } > 0) {
                to.write(buf, 0, len)
            }
            to.flush()
        }

        /**
         * Does nothing when src is missing. An existing dst is removed first only when it is a
         * regular file, since deleteFile leaves directories alone. The results of the delete and
         * of renameTo are not checked, so a failed move is not reported to the caller.
         */
        @JvmStatic
        fun replaceFile(src: File, dst: File) {
            if (!src.exists()) return
            if (dst.exists()) deleteFile(dst)
            src.renameTo(dst)
        }

        /**
         * Only an existing regular file is deleted. Directories and missing paths are left as they
         * are, and the result of delete is not returned.
         */
        @JvmStatic
        fun deleteFile(file: File) {
            if (file.exists() && file.isFile) {
                file.delete()
            }
        }

        /**
         * From API 26 the NIO stream is used, and earlier releases use FileInputStream. A missing
         * file throws an IOException either way (NoSuchFileException or FileNotFoundException),
         * and the caller owns and must close the stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openInputStream(file: File): InputStream {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.newInputStream(file.toPath())
            } else FileInputStream(file)
        }

        /**
         * Same API split as openInputStream. Both branches create a missing file and truncate an
         * existing one, so its previous contents are lost.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openOutputStream(file: File): OutputStream {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.newOutputStream(file.toPath())
            } else FileOutputStream(file)
        }

        /**
         * Computes the six corners of a regular hexagon on a circle of the given radius around
         * center and, when path is given, traces them as a closed outline. FLAT_TOP uses 0°, 60°,
         * ... 300°, and the other orientation 30°, 90°, ... 330°. For center (0, 0), radius 10 and
         * FLAT_TOP, corner 0 is (10, 0) and corner 1 is about (5, 8.66), below center since screen
         * y grows downward.
         */
        @JvmStatic
        fun hexagonCorners(path: Path?, orientation: hex.ArrowDirection, center: PointF, radius: Float): Array<PointF?> {
            val corners = arrayOfNulls<PointF>(6)
            for (i in 0 until 6) {
                // flat-top hexagons start at 0°, the other orientation at 30°
                val angle = Math.toRadians(
                    ((if (orientation == hex.ArrowDirection.FLAT_TOP) i * 2 else i * 2 + 1) * 30).toDouble()
                ).toFloat()
                val x = (Math.cos(angle.toDouble()) * radius + center.x).toFloat()
                val y = (Math.sin(angle.toDouble()) * radius + center.y).toFloat()
                corners[i] = PointF(x, y)
                // The first corner starts the contour with moveTo and the rest are joined with
                // lineTo; close() then adds the sixth edge back to corner 0.
                if (path != null) {
                    if (i == 0) {
                        path.moveTo(x, y)
                    } else {
                        path.lineTo(x, y)
                    }
                }
            }
            path?.close()
            return corners
        }

        /**
         * Returns the other side unchanged when one side is empty, and wraps both, first then
         * second, only when both have entries; two empty inputs give second.
         */
        @JvmStatic
        fun concatAnnotations(first: Annotations, second: Annotations): Annotations {
            return if (first.isEmpty()) second else if (second.isEmpty()) first else CompositeAnnotations(arrayOf(first, second))
        }

        /**
         * A non-null transform always wins, even for a null value. Otherwise null and CharSequence
         * go through append(CharSequence), where Appendable writes the four characters null for a
         * null value; a Char goes through append(char), and anything else through toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(out: Appendable, value: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> out.append(transform(value))
                value == null || value is CharSequence -> out.append(value as CharSequence?)
                value is Char -> out.append(value)
                else -> out.append(value.toString())
            }
        }

        /**
         * A null view is ignored. Hiding uses GONE, so the view also gives up its layout space,
         * unlike INVISIBLE.
         */
        @JvmStatic
        fun setVisible(view: View?, visible: Boolean) {
            view?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * With ignoreCase, characters match when their upper-case forms are equal, as 'a' and 'A'
         * do. Failing that, they match when the lower-case forms of those upper-case forms are
         * equal. Without ignoreCase only exact equality counts.
         */
        @JvmStatic
        fun equalsChar(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) return true
            if (!ignoreCase) return false
            val up1 = Character.toUpperCase(first)
            val up2 = Character.toUpperCase(second)
            if (up1 == up2) return true
            return Character.toLowerCase(up1) == Character.toLowerCase(up2)
        }

        /**
         * Derives a name from an accessor-style identifier that starts with prefix and is longer
         * than it. Bit 4 of suffixFlags enables prefix removal, and bit 8 turns prepend off.
         * Special names, names without the prefix and names whose next character is a lower-case
         * ASCII letter give null; prefix "is" on "island" gives null.
         */
        @JvmStatic
        fun propertyNameFromAccessor(name: Name, prefix: String, prepend: String?, suffixFlags: Int): Name? {
            val removePrefix = (suffixFlags and 4) != 0
            val isSuffix = (suffixFlags and 8) != 0
            val p = if (isSuffix) null else prepend
            if (name.isSpecial) return null
            val identifier = name.identifier
            if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                val third = identifier[prefix.length]
                if (third in 'a'..'z') return null
                // With prepend, the prefix is swapped for it and no case change follows: prefix
                // "get" with prepend "set" turns getName into setName.
                if (p != null) {
                    return Name.identifier(p + identifier.removePrefix(prefix))
                }
                // Without prefix removal the original name is returned unchanged, so isValid stays
                // isValid.
                if (!removePrefix) return name
                var propertyNamePart = identifier.removePrefix(prefix)
                if (propertyNamePart.isNotEmpty() && CapitalizeDecapitalizeKt.isUpperCaseCharAt(propertyNamePart, 0)) {
                    // Two leading capitals are lowered as a run, except the capital that starts
                    // the next word: getURLPath gives urlPath, and an all-capital rest such as
                    // getURL gives url. endOfPrefix is never 0 here, since index 0 is upper case.
                    propertyNamePart = if (propertyNamePart.length != 1 &&
                        CapitalizeDecapitalizeKt.isUpperCaseCharAt(propertyNamePart, 1)
                    ) {
                        // lower-case the leading run of capitals, keeping the start of the next word
                        val part = propertyNamePart
                        val endOfPrefix: Int? = part.indices.firstOrNull { !CapitalizeDecapitalizeKt.isUpperCaseCharAt(part, it) }
                        if (endOfPrefix != null) {
                            CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(part.substring(0, endOfPrefix - 1)) + part.substring(endOfPrefix - 1)
                        } else {
                            CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(part)
                        }
                    } else if (propertyNamePart.isNotEmpty()) {
                        // A single leading capital is lowered on its own: getName gives name and
                        // getX gives x.
                        val first = propertyNamePart[0]
                        if (first in 'A'..'Z') {
                            Character.toLowerCase(first).toString() + propertyNamePart.substring(1)
                        } else {
                            propertyNamePart
                        }
                    } else {
                        propertyNamePart
                    }
                }
                // The derived text is still checked with Name.isValidIdentifier, and text that
                // fails gives null.
                return if (Name.isValidIdentifier(propertyNamePart)) Name.identifier(propertyNamePart) else null
            }
            return null
        }

        /**
         * Builds the chain of classifiers and their type arguments from the innermost outward. A
         * null or error classifier gives null, which also ends the chain when an inner
         * classifier's container is not a ClassifierDescriptorWithTypeParameters. subList throws
         * IndexOutOfBoundsException when the declared counts along the chain exceed
         * type.arguments.size.
         */
        @JvmStatic
        fun buildOuterChain(type: SimpleType, classifier: ClassifierDescriptorWithTypeParameters?, previousArguments: Int): PossiblyInnerType? {
            if (classifier == null || ErrorUtils.isError(classifier)) return null
            // Each classifier takes the next declaredTypeParameters.size type arguments after those already used. The
            // last classifier in the chain takes every remaining argument. For example, 1 own
            // parameter and 2 in the parent, over 3 arguments, gives [0,1) and then [1,3).
            val newArguments: Int = classifier.declaredTypeParameters.size + previousArguments
            // An inner classifier passes the running count up to its container, while a non-inner
            // one ends the chain with a null outer.
            return if (classifier.isInner) {
                PossiblyInnerType(
                    classifier,
                    type.arguments.subList(previousArguments, newArguments),
                    buildOuterChain(
                        type, classifier.containingDeclaration as? ClassifierDescriptorWithTypeParameters, newArguments
                    )
                )
            } else {
                val isFullyResolved = newArguments == type.arguments.size
                if (!isFullyResolved) {
                    DescriptorUtils.isLocal(classifier)
                }
                PossiblyInnerType(
                    classifier,
                    type.arguments.subList(previousArguments, type.arguments.size),
                    null
                )
            }
        }
    }
}
