/*
 * A FunctionCall that also exposes a java.lang.reflect.Type through javaType.
 */
package unnamed

import java.lang.reflect.Type

public interface GenericTypeProvider: FunctionCall {
	public val javaType: Type
}
