// Stand-in for kotlin-reflect's UnwrappedType (called members only).
package types;

import java.util.List;

public class UnwrappedType extends KotlinType {
    public UnwrappedType(ClassTypeConstructorImpl constructor, List<TypeProjection> arguments, boolean nullable) {
        super(constructor, arguments, nullable);
    }
}
