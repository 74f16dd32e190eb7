/*
 * Covers small wrappers around Java reflection used with Kotlin's reflection model. These include
 * annotation argument values that pair a Name with a class, enum entry or object, and a class-type
 * element. They also include factories that wrap a Constructor, Field or Method in a member
 * object, filters that report whether a member is synthetic, and an empty package fragment
 * identified by its FqName. Each test builds its own reflection objects from the nested Color enum
 * and Box class.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import org.junit.Test;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class ReflectWrappersTest {
    /**
     * Gives the synthetic-filter test an enum with a $VALUES field to look up.
     */
    enum Color { RED }

    /**
     * Box has a field to wrap and a generic constructor whose parameter T erases to Object, which
     * is why it is looked up with Object.class.
     */
    static class Box {
        String label;

        <T> Box(T value) {
        }
    }

    @Test
    public void annotationArgumentsKeepNameAndValue() {
        Name name = Name.identifier("value");
        ClassLiteralValue literal = new ClassLiteralValue(name, String.class);
        assertSame(name, literal.name);
        assertSame(String.class, literal.javaClass);
        assertSame(Color.RED, new EnumEntryValue(name, Color.RED).enumEntry);
        // A null value is kept as null.
        assertNull(new ObjectValue(name, null).value);
    }

    @Test
    public void classTypeElementIsItsClassWithoutAnnotations() {
        ClassTypeElement type = new ClassTypeElement(String.class);
        assertSame(String.class, type.getReflectType());
        // The element's reflect type is the class itself, with no annotations.
        assertTrue(type.getAnnotations().isEmpty());
    }

    @Test
    public void factoriesWrapMembers() throws Exception {
        Constructor ctor = Box.class.getDeclaredConstructor(Object.class);
        ConstructorMember member = (ConstructorMember) ConstructorMemberFactory.INSTANCE.invoke(ctor);
        assertSame(ctor, member.getMember());
        // getTypeParameters wraps each of the constructor's type variables, here the single T,
        // keeping the same TypeVariable object.
        ArrayList typeParameters = member.getTypeParameters();
        assertEquals(1, typeParameters.size());
        assertSame(ctor.getTypeParameters()[0], ((ReflectJavaTypeParameter) typeParameters.get(0)).typeVariable);
        // The factory reports ConstructorMember as its owner class.
        assertSame(ConstructorMember.class, ((ClassBasedDeclarationContainer) ConstructorMemberFactory.INSTANCE.getOwner()).getJClass());

        Field field = Box.class.getDeclaredField("label");
        assertSame(field, ((FieldMember) FieldMemberFactory.INSTANCE.invoke(field)).getMember());
        Method method = Object.class.getMethod("toString");
        assertSame(method, ((ReflectJavaMethod) MethodMemberFactory.INSTANCE.invoke(method)).getMember());
        // A null member is rejected with NullPointerException rather than wrapped.
        assertThrows(NullPointerException.class, () -> FieldMemberFactory.INSTANCE.invoke(null));
    }

    @Test
    public void syntheticFiltersReportIsSynthetic() throws Exception {
        Field values = Color.class.getDeclaredField("$VALUES");
        Method name = Enum.class.getMethod("name");
        // Both filters are Function1s returning Boolean; each must answer TRUE for $VALUES and
        // FALSE for Enum.name.
        for (Function1 filter : new Function1[] {SyntheticMemberFilter.INSTANCE, SyntheticMemberPredicate.INSTANCE}) {
            assertEquals(Boolean.TRUE, filter.invoke(values));
            assertEquals(Boolean.FALSE, filter.invoke(name));
        }
    }

    @Test
    public void emptyPackageFragmentsAreEqualByName() {
        EmptyPackageFragment fragment = new EmptyPackageFragment(new FqName("kotlin.collections"));
        EmptyPackageFragment same = new EmptyPackageFragment(new FqName("kotlin.collections"));
        // Fragments with equal FqNames are equal and hash alike, while a different name gives an
        // unequal fragment.
        assertEquals(fragment, same);
        assertEquals(fragment.hashCode(), same.hashCode());
        assertNotEquals(fragment, new EmptyPackageFragment(new FqName("kotlin")));
        // The fragment has no annotations, so a lookup by name returns null.
        assertNull(fragment.findAnnotation(new FqName("kotlin.collections.List")));
        assertTrue(fragment.getAnnotations().isEmpty());
    }
}
