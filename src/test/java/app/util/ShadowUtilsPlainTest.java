/*
 * Plain JUnit tests, without an Android runner, of the ShadowUtils list helpers, class loading and
 * Kotlin reflection functions. Member, Fn, JavaFn, Prop and Cls implement just the descriptor
 * getters those functions read. Cls keeps a single type constructor whose supertype list
 * extending() appends to, so class hierarchies are built by chaining. The large test builds a
 * small Kotlin-like class graph and checks builtin JVM names, erased JVM types, supertype search,
 * inner-class type parameters, annotation lookup, metadata reading, class ids and accessor names.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import org.junit.Test;
import descriptors.CallableMemberDescriptor;
import descriptors.CapturedTypeParameterDescriptor;
import descriptors.ClassDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;

public class ShadowUtilsPlainTest {
    @Test
    public void listHelpers() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        // End 10 is past the list size of 5 and is clamped, giving c, d, e. Changing the source
        // afterwards does not show through, so the result is a copy rather than a subList view.
        List<String> sub = ShadowUtils.safeSubList(list, 2, 10);
        list.set(2, "x");
        assertEquals(Arrays.asList("c", "d", "e"), sub);
        // An empty range and a negative start both give an empty list instead of throwing.
        assertTrue(ShadowUtils.safeSubList(list, 3, 3).isEmpty());
        assertTrue(ShadowUtils.safeSubList(list, -1, 2).isEmpty());

        String first = ShadowUtils.firstOrNull(list);
        // reduceToSingle gives the last element of a longer list, the only element of a singleton,
        // and null for an empty list.
        String last = ShadowUtils.reduceToSingle(list);
        assertEquals("a", first);
        assertEquals("e", last);
        assertEquals("a", ShadowUtils.reduceToSingle(Collections.singletonList("a")));
        assertNull(ShadowUtils.reduceToSingle(Collections.emptyList()));
    }

    @Test
    public void loadClassOrNull() {
        ClassLoader loader = getClass().getClassLoader();
        assertSame(String.class, ShadowUtils.loadClassOrNull(loader, "java.lang.String"));
        // An unknown class name yields null rather than a ClassNotFoundException.
        assertNull(ShadowUtils.loadClassOrNull(loader, "no.such.Type"));
    }

    // A declaration in the stand-ins' descriptor world.
    abstract static class Member implements CallableMemberDescriptor {
        final Name name;
        final Object owner;
        final List<Object> params;
        final List<CallableMemberDescriptor> overridden;

        Member(String name, Object owner, List<Object> params, CallableMemberDescriptor... overridden) {
            this.name = Name.identifier(name);
            this.owner = owner;
            this.params = params;
            // The overridden members are fixed at construction. getOverriddenDescriptors hands out
            // this list, and the helpers walk it to reach builtin declarations.
            this.overridden = Arrays.asList(overridden);
        }

        public Name getName() { return name; }
        public List<Object> getTypeParameters() { return Collections.emptyList(); }
        public List<Object> getValueParameters() { return params; }
        public Collection<? extends CallableMemberDescriptor> getOverriddenDescriptors() { return overridden; }
        public Object getContainingDeclaration() { return owner; }
    }

    static class Fn extends Member implements descriptors.SimpleFunctionDescriptor {
        Fn(String name, Object owner, List<Object> params, CallableMemberDescriptor... overridden) { super(name, owner, params, overridden); }
        /**
         * Each function reports itself as its own original.
         */
        public FunctionDescriptor getOriginal() { return this; }
    }

    /**
     * Marks a function as coming from Java; it overrides nothing.
     */
    static class JavaFn extends Fn implements descriptors.JavaMethodDescriptor {
        JavaFn(String name, Object owner, List<Object> params) { super(name, owner, params); }
        public FunctionDescriptor getOriginal() { return this; }
    }

    static class Prop extends Member implements PropertyDescriptor {
        Prop(String name, Object owner) { super(name, owner, Collections.emptyList()); }
    }

    /**
     * A class descriptor whose type constructor is created once and returned every time. Identity
     * checks on ctor therefore hold, and supertypes added later are seen by every type built from
     * it.
     */
    static class Cls implements ClassDescriptor {
        final Name name;
        final Object owner;
        final boolean inner;
        final List<Object> params;
        final types.ClassTypeConstructorImpl ctor;

        Cls(String name, Object owner, boolean inner, Object... params) {
            this.name = Name.identifier(name);
            this.owner = owner;
            this.inner = inner;
            this.params = Arrays.asList(params);
            this.ctor = new types.ClassTypeConstructorImpl(this, this.params);
        }

        public Name getName() { return name; }
        public List<Object> getDeclaredTypeParameters() { return params; }
        public boolean isInner() { return inner; }
        public Object getContainingDeclaration() { return owner; }
        public types.ClassTypeConstructorImpl getTypeConstructor() { return ctor; }
        public types.SimpleType getDefaultType() {
            List<types.TypeProjection> args = new ArrayList<>();
            // Each declared parameter becomes a kind-1 projection of an argument-free simple type
            // whose constructor wraps that parameter object.
            for (Object p : params) args.add(new types.TypeProjection(1, new types.SimpleType(new types.ClassTypeConstructorImpl(p, params), List.of(), false)));
            return new types.SimpleType(ctor, args, false);
        }

        /**
         * Builds this class's type applied to the given arguments, each wrapped as a kind-1
         * projection.
         */
        types.SimpleType type(types.KotlinType... args) {
            List<types.TypeProjection> projections = new ArrayList<>();
            for (types.KotlinType a : args) projections.add(new types.TypeProjection(1, a));
            return new types.SimpleType(ctor, projections, false);
        }

        /**
         * Appends to the constructor's supertype list and returns this, so a class can be declared
         * and extended in one expression.
         */
        Cls extending(types.KotlinType supertype) {
            ctor.getSupertypes().add(supertype);
            return this;
        }
    }

    static List<Object> params(types.KotlinType type) {
        // A single value parameter whose one abstract method returns the given type.
        return List.of((descriptors.ValueParameterDescriptor) () -> type);
    }

    @Test
    public void kotlinReflectFunctionsRunThroughStandIns() {
        descriptors.PackageFragmentDescriptorImpl kotlin = new descriptors.PackageFragmentDescriptorImpl(new FqName("kotlin"));
        descriptors.PackageFragmentDescriptorImpl coll = new descriptors.PackageFragmentDescriptorImpl(new FqName("kotlin.collections"));
        descriptors.PackageFragmentDescriptorImpl app = new descriptors.PackageFragmentDescriptorImpl(new FqName("app"));
        Cls any = new Cls("Any", kotlin, false);
        Cls intClass = new Cls("Int", kotlin, false);
        Cls mutable = new Cls("MutableCollection", coll, false, "E");
        // IntList is a MutableCollection<Int>, and its remove(Int) overrides
        // MutableCollection.remove(Any).
        Cls intList = new Cls("IntList", app, false).extending(mutable.type(intClass.type()));
        Fn collRemove = new Fn("remove", mutable, params(any.type()));
        Fn intRemove = new Fn("remove", intList, params(intClass.type()), collRemove);

        // special JVM names of builtins, found through the overridden members
        assertEquals("keySet", ShadowUtils.getSpecialBuiltinName(new Prop("keys", new Cls("Map", coll, false))));
        assertEquals("intValue", ShadowUtils.getSpecialBuiltinName(new Fn("toInt", new Cls("Number", kotlin, false), List.of())));
        // size declared on IntList has no overridden members, so no builtin name is found.
        assertNull(ShadowUtils.getSpecialBuiltinName(new Prop("size", intList)));
        assertSame(collRemove, ShadowUtils.findSpecialBuiltinOverride(intRemove));

        // remove(Int) over MutableCollection.remove(Any) stays boxed; so does Int.compareTo(Int)
        List<Object> intParam = params(intClass.type());
        // remove(Int), which overrides a builtin remove(Any), keeps Integer, and so does compareTo
        // on Int itself. get(Int), which overrides nothing, erases to primitive I.
        assertEquals("Ljava/lang/Integer;", ShadowUtils.getErasedReturnType(intRemove, (descriptors.ValueParameterDescriptor) intParam.get(0)).toString());
        assertEquals("Ljava/lang/Integer;", ShadowUtils.getErasedReturnType(
                new Fn("compareTo", intClass, intParam), (descriptors.ValueParameterDescriptor) intParam.get(0)).toString());
        assertEquals("I", ShadowUtils.getErasedReturnType(new Fn("get", intList, intParam), (descriptors.ValueParameterDescriptor) intParam.get(0)).toString());
        Fn anyGet = new Fn("get", mutable, params(any.type()));
        // A Kotlin get(Any) against a Java get(Int) counts as a mismatch; the same parameter type
        // on both sides does not.
        assertTrue(ShadowUtils.hasParameterMismatch(anyGet, new JavaFn("get", intList, intParam)));
        assertFalse(ShadowUtils.hasParameterMismatch(anyGet, new JavaFn("get", intList, params(any.type()))));

        Cls abstractList = new Cls("AbstractList", app, false, "T");
        // AbstractList<T> extends MutableCollection<T>, with T taken from its own default type.
        // Names extends AbstractList<String>, so the search reaches MutableCollection through two
        // levels, while a class over Any alone finds nothing.
        abstractList.extending(mutable.type(abstractList.getDefaultType().getArguments().get(0).getType()));
        Cls names = new Cls("Names", app, false).extending(abstractList.type(new Cls("String", kotlin, false).type()));
        assertTrue(ShadowUtils.findCorrespondingSupertype(names, collRemove));
        assertFalse(ShadowUtils.findCorrespondingSupertype(new Cls("Plain", app, false).extending(any.type()), collRemove));

        // an inner class adopts its outer class's type parameters after its own
        Cls outer = new Cls("Outer", app, false, "T");
        Cls inner = new Cls("Inner", outer, true, "P");
        List<?> typeParameters = ShadowUtils.computeTypeParameters(inner);
        // Inner's own P comes first, then Outer's T wrapped as a captured parameter that records
        // Inner's 1 declared parameter. Outer on its own lists just T.
        assertEquals("P", typeParameters.get(0));
        assertEquals("T", ((CapturedTypeParameterDescriptor) typeParameters.get(1)).original);
        assertEquals(1, ((CapturedTypeParameterDescriptor) typeParameters.get(1)).declaredTypeParametersCount);
        assertEquals(List.of("T"), ShadowUtils.computeTypeParameters(outer));
        // For Inner<Any, Int>, Inner declares one parameter, so Any stays with Inner and Int moves
        // to the Outer link. That link has no outer of its own, since Outer sits directly in a
        // package.
        types.PossiblyInnerType chain = ShadowUtils.buildOuterChain(inner.type(any.type(), intClass.type()), inner, 0);
        assertSame(inner, chain.classifier);
        assertSame(intClass.ctor, ((types.TypeProjection) chain.outer.arguments.get(0)).getType().getConstructor());
        assertNull(chain.outer.outer);

        FqName deprecated = new FqName("kotlin.Deprecated");
        annotations.AnnotationDescriptor annotation = () -> deprecated;
        annotations.Annotations some = () -> List.of(annotation).iterator();
        annotations.Annotations none = Collections::emptyIterator;
        // Concatenating with an empty set returns the other set itself, and a concatenated set
        // still finds the annotation by its FqName.
        assertSame(some, ShadowUtils.concatAnnotations(none, some));
        assertTrue(ShadowUtils.containsFqName(ShadowUtils.concatAnnotations(some, some), deprecated));
        assertSame(annotation, ShadowUtils.findAnnotation(some, deprecated));

        // ShadowUtils carries kotlin.Metadata, so its own annotations and class header serve as
        // test data. String has no such header, which gives null.
        java.lang.annotation.Annotation[] declared = ShadowUtils.class.getDeclaredAnnotations();
        assertTrue(ShadowUtils.findReflectAnnotation(declared, new FqName("kotlin.Metadata")).annotation instanceof kotlin.Metadata);
        assertEquals(declared.length, ShadowUtils.toReflectAnnotations(declared).size());
        KotlinClassHeader header = ShadowUtils.readKotlinClass(ShadowUtils.class).classHeader;
        assertEquals(KotlinClassHeader.Kind.CLASS, header.getKind());
        assertTrue(header.getData().length > 0 && header.getStrings().length > 0);
        assertNull(ShadowUtils.readKotlinClass(String.class));

        ClassLiteralValue ints = ShadowUtils.getJavaClassId(int[][].class);
        // int[][] maps to kotlin.IntArray with one level of array nesting, void maps to
        // kotlin.Unit, and a nested class keeps its outer name in the relative name.
        assertEquals("kotlin.IntArray", ints.getClassId().asSingleFqName().asString());
        assertEquals(1, ints.getArrayNestedness());
        assertEquals("kotlin.Unit", ShadowUtils.getJavaClassId(void.class).getClassId().asSingleFqName().asString());
        assertEquals("Map.Entry", ShadowUtils.getJavaClassId(Map.Entry.class).getClassId().getRelativeClassName().asString());

        // The prefix is cut and the leading capitals are lowercased up to the last one, which
        // starts the next word, so getURLValue gives urlValue. With a replacement prefix getFoo
        // gives setFoo, isOpen stays as it is, and a lowercase letter right after the prefix gives
        // null.
        assertEquals(Name.identifier("urlValue"), ShadowUtils.propertyNameFromAccessor(Name.identifier("getURLValue"), "get", null, 4));
        assertEquals(Name.identifier("setFoo"), ShadowUtils.propertyNameFromAccessor(Name.identifier("getFoo"), "get", "set", 0));
        assertEquals(Name.identifier("isOpen"), ShadowUtils.propertyNameFromAccessor(Name.identifier("isOpen"), "is", null, 0));
        assertNull(ShadowUtils.propertyNameFromAccessor(Name.identifier("getx"), "get", null, 4));

        // Only checks that recording a lookup with an empty tracker and location completes without
        // throwing.
        ShadowUtils.recordLookup(new lookup.LookupTracker() { }, new lookup.LookupLocation() { }, app, Name.identifier("x"));
        // Index 3 is expected to raise an IllegalArgumentException whose message names
        // hasJvmFieldAnnotation.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ShadowUtils.throwNullArgument(3))
                .getMessage().contains("hasJvmFieldAnnotation"));
    }
}
