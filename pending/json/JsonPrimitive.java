package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import jsoninternal.ParsedNumber;

/**
 * Representa um valor primitivo em um {@link JsonElement}. Os valores primitivos
 * são Strings, Números e Booleanos.
 * 
 */
public final class JsonPrimitive extends JsonElement {
	/**
	 * O valor primitivo. Será Boolean, Number ou String.
	 */
	public final Serializable value;

	/**
	 * cria um JsonPrimitive de um valor booleano.
	 */
	public JsonPrimitive(Boolean b) {
		value = Objects.requireNonNull(b);
	}

	/**
	 * cria um JsonPrimitive de um valor númerico.
	 */
	public JsonPrimitive(Number n) {
		value = Objects.requireNonNull(n);
	}

	/**
	 * cria um JsonPrimitive de um valor em String.
	 */
	public JsonPrimitive(String s) {
		value = Objects.requireNonNull(s);
	}



	/**
	 * Anything not Boolean goes through its string form, so only text equal to "true" in any case
	 * yields true; numbers always yield false.
	 */
	public boolean asBoolean() {
		if(value instanceof Boolean) return ((Boolean)value);
		return Boolean.parseBoolean(asString());
	}
	

	/**
	 * A Boolean value fails the Number cast here with ClassCastException.
	 */
	public Number asNumber() {
		return value instanceof String ? new ParsedNumber((String)value) : (Number)value;
	}

	public String asString() {
		if(value instanceof Number) return asNumber().toString();
		if(value instanceof Boolean) return ((Boolean)value).toString();
		return (String)value;
	}
	
	
	/**
	 * Only these integer types count as integral; every other Number, such as Double, is compared
	 * through its double value.
	 */
	public static boolean isIntegral(JsonPrimitive primitive) {
		if(primitive.value instanceof Number) {
			Number number = (Number)primitive.value;
			return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
		}
		return false;
	}
	

	@Override
	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(obj == null || getClass() != obj.getClass()) return false;
		
		JsonPrimitive that = (JsonPrimitive)obj;
		if(this.value == null) return that.value == null;
		if(isIntegral(this) && isIntegral(that)) return asNumber().longValue() == that.asNumber().longValue();//inteiros são comparados sem perder a precisão no long.
		if(this.value instanceof Number && that.value instanceof Number) {
			double a = asNumber().doubleValue();
			double b = that.asNumber().doubleValue();
			
			// NaN is treated as equal to NaN, unlike ==, so equals stays reflexive for NaN values.
			return a == b || Double.isNaN(a) && Double.isNaN(b);
		}
		
		// Different value types never match here, so the string "1" is not equal to the number 1.
		return this.value.equals(that.value);
	}

	@Override
	public int hashCode() {
		if(value == null) return 31;
		
		long longValue;
		if(isIntegral(this)) longValue = asNumber().longValue();
		else {
			if(!(value instanceof Number)) return value.hashCode();
			double doubleValue = asNumber().doubleValue();
			longValue = doubleValue == (long)doubleValue ? (long)doubleValue : Double.doubleToLongBits(doubleValue);
		}
		// Folds the 64 bits into an int by XOR of the high and low halves; for example 1L gives 1.
		return (int)(longValue>>>32 ^ longValue);
	}
}
