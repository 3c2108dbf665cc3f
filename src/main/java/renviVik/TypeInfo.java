package renviVik;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class TypeInfo
{
    private final Type type;
    
    public TypeInfo(final Type type) {
        this.type = type;
    }
    
    public Class<?> getRawType() {
        return rawClassOf(this.type);
    }
    
    // The type of the elements: the first type argument of a parameterized type or the component type of an array;
    // null when the type says nothing about its elements.
    public TypeInfo getElementType() {
        if (this.type instanceof ParameterizedType) {
            return new TypeInfo(((ParameterizedType)this.type).getActualTypeArguments()[0]);
        }
        if (this.type instanceof GenericArrayType) {
            return new TypeInfo(((GenericArrayType)this.type).getGenericComponentType());
        }
        if (this.type instanceof Class && ((Class<?>)this.type).isArray()) {
            return new TypeInfo(((Class<?>)this.type).getComponentType());
        }
        return null;
    }
    
    // The type of one element value of this type: the declared element type where the value is null or of exactly
    // that class, else the value's own class.
    public TypeInfo getRawType(final Object value) {
        final TypeInfo elementType = this.getElementType();
        if (value == null || (elementType != null && elementType.getRawType() == value.getClass())) {
            return elementType;
        }
        return new TypeInfo(value.getClass());
    }
    
    private static Class<?> rawClassOf(final Type type) {
        if (type instanceof Class) {
            return (Class<?>)type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>)((ParameterizedType)type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawClassOf(((GenericArrayType)type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return rawClassOf(((WildcardType)type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return rawClassOf(((TypeVariable<?>)type).getBounds()[0]);
        }
        return Object.class;
    }
}
