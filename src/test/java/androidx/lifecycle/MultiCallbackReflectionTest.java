/*
 * Tests MultiCallback in four roles, each chosen by its constructor arguments. As a descriptor
 * visitor, it maps property, function, constructor and accessor symbols to reflection views tied
 * to its container. It also acts as a copy builder wrapping a StubFunction, as a supertype
 * neighbour finder driven by a class resolver, and as an annotation probe that sets a boolean
 * flag. The property() helper builds a property symbol from three flags. Symbol is at once a class
 * symbol, its own type constructor and its own type, so supertype lists can be built from nested
 * Symbols.
 */
package androidx.lifecycle;

import org.junit.Test;
import static org.junit.Assert.*;

import java.util.List;

import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;
import descriptors.PropertySymbol;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import reflection.CallableView;
import reflection.DeclarationContainer;
import reflection.FunctionView;
import reflection.MutablePropertyView0;
import reflection.MutablePropertyView1;
import reflection.MutablePropertyView2;
import reflection.PropertyView0;
import reflection.PropertyView1;
import reflection.PropertyView2;

import resolved.ResolvedClass;

import stubs.StubFunction;

import types.TypeConstructor;
import types.TypeRef;

public class MultiCallbackReflectionTest {
    /**
     * Empty container; the property tests check that each view keeps this exact instance.
     */
    private final DeclarationContainer container = new DeclarationContainer() {
    };
    private final MultiCallback visitor = new MultiCallback(container);

    /**
     * Each flag makes the matching receiver method return one shared receiver, or null when false;
     * the receiver count is how many are non-null.
     */
    private static PropertySymbol property(boolean dispatch, boolean extension, boolean mutable) {
        accessors.ReceiverSymbol receiver = new accessors.ReceiverSymbol() {
        };
        return new PropertySymbol() {
            public accessors.ReceiverSymbol dispatchReceiver() {
                return dispatch ? receiver : null;
            }

            public accessors.ReceiverSymbol extensionReceiver() {
                return extension ? receiver : null;
            }

            public boolean isMutable() {
                return mutable;
            }
        };
    }

    /** A class symbol that is also its own type constructor and type. */
    private static final class Symbol implements ClassSymbol, TypeConstructor, TypeRef {
        final List<TypeRef> supertypes;
        final ClassifierSymbol classifier;

        Symbol(ClassifierSymbol classifier, TypeRef... supertypes) {
            this.classifier = classifier;
            // List.of rejects null supertypes; no varargs gives an empty list.
            this.supertypes = List.of(supertypes);
        }

        public TypeConstructor typeConstructor() {
            return this;
        }

        public ClassifierSymbol original() {
            return this;
        }

        public Iterable<TypeRef> supertypes() {
            return supertypes;
        }

        public ClassifierSymbol classifier() {
            return classifier;
        }

        public TypeConstructor constructor() {
            return this;
        }
    }

    @Test
    public void propertyViewsFollowMutabilityAndReceivers() {
        // Rows by mutability, columns by receiver count 0, 1 and 2.
        Class<?>[][] expected = {
                {PropertyView0.class, PropertyView1.class, PropertyView2.class},
                {MutablePropertyView0.class, MutablePropertyView1.class, MutablePropertyView2.class}};
        for (int mutable = 0; mutable < 2; mutable++) {
            // Receivers are none, extension only, then dispatch and extension, so the index
            // receivers equals the count.
            PropertySymbol[] byReceivers = {property(false, false, mutable == 1),
                    property(false, true, mutable == 1), property(true, true, mutable == 1)};
            for (int receivers = 0; receivers < 3; receivers++) {
                CallableView view = (CallableView) visitor.visitPropertyDescriptor(byReceivers[receivers], null);
                assertEquals(expected[mutable][receivers], view.getClass());
                assertSame(container, view.container);
                assertSame(byReceivers[receivers], view.descriptor);
            }
        }
        // A null property symbol throws NullPointerException instead of yielding a view.
        assertThrows(NullPointerException.class, () -> visitor.visitPropertyDescriptor(null, null));
    }

    @Test
    public void functionsConstructorsAndAccessorsBecomeFunctionViews() {
        descriptors.FunctionSymbol function = new descriptors.FunctionSymbol() {
        };
        descriptors.ConstructorSymbol constructor = new descriptors.ConstructorSymbol() {
        };
        accessors.GetterSymbol getter = new accessors.GetterSymbol() {
        };
        accessors.SetterSymbol setter = new accessors.SetterSymbol() {
        };
        // Functions, constructors, getters and setters all map to a FunctionView holding the same
        // symbol.
        Object[] views = {visitor.visitFunctionDescriptor(function, null), visitor.visitConstructorDescriptor(constructor, null), visitor.visitPropertyGetterDescriptor(getter, null),
                visitor.visitPropertySetterDescriptor(setter, null)};
        Object[] symbols = {function, constructor, getter, setter};
        for (int i = 0; i < views.length; i++) {
            assertEquals(FunctionView.class, views[i].getClass());
            assertSame(symbols[i], ((FunctionView) views[i]).descriptor);
        }
        // A class symbol yields no view.
        assertNull(visitor.visitClassDescriptor(new Symbol(null), null));
    }

    @Test
    public void copyBuilderReturnsItselfAndBuildsTheStubFunction() {
        StubFunction function = new StubFunction();
        MultiCallback builder = new MultiCallback(function, 0);
        // Every setter in the chain, the single-letter ones included, returns the builder itself.
        assertSame(builder, builder.setVisibility(new descriptors.Visibility() {
        }).B(List.of()).setModality(1).setKind(2).Q().R().S().Y().Z().j().t().k(null));
        assertSame(function, builder.build());
        // setModality(0) and setReturnType(null) both throw NullPointerException, while
        // setModality(1) above did not.
        assertThrows(NullPointerException.class, () -> builder.setModality(0));
        assertThrows(NullPointerException.class, () -> builder.setReturnType(null));
    }

    @Test
    public void supertypeNeighboursKeepResolvedClassesInOrder() {
        ResolvedClass first = new ResolvedClass() {
        };
        ResolvedClass second = new ResolvedClass() {
        };
        Symbol a = new Symbol(null);
        Symbol b = new Symbol(null);
        ClassifierSymbol typeParameter = new ClassifierSymbol() {
            public TypeConstructor typeConstructor() {
                return null;
            }

            public ClassifierSymbol original() {
                return this;
            }
        };
        // The resolver maps a to first, b to second and any other classifier to null.
        MultiCallback neighbours = new MultiCallback((resolution.ClassResolver) symbol -> symbol == a ? first : symbol == b ? second : null, 0);
        // In order, the supertypes have the classifiers b, the type parameter, an unresolved class
        // Symbol, null and a. Only b and a resolve, giving second then first. The other three are
        // dropped, and the result follows supertype order.
        Symbol node = new Symbol(null, new Symbol(b), new Symbol(typeParameter), new Symbol(new Symbol(null)),
                new Symbol(null), new Symbol(a));
        assertEquals(List.of(second, first), neighbours.getNeighbors(node));
    }

    @Test
    public void markerAnnotationProbeSetsTheFlag() {
        Ref.BooleanRef flag = new Ref.BooleanRef();
        MultiCallback probe = new MultiCallback(flag, 0);
        // kotlin.Metadata leaves the flag false, then Repeatable sets it; visitAnnotation returns
        // null both times.
        assertNull(probe.visitAnnotation(ClassId.topLevel(new FqName("kotlin.Metadata")), null));
        assertFalse(flag.element);
        assertNull(probe.visitAnnotation(ClassId.topLevel(new FqName("java.lang.annotation.Repeatable")), null));
        assertTrue(flag.element);
    }
}
