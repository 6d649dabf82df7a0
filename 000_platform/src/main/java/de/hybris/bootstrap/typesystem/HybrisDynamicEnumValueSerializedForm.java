package de.hybris.bootstrap.typesystem;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;


/**
 * Serialized form of a value of a dynamic enumeration class: the class and the code of the value. A value's
 * <code>writeReplace</code> returns this form, and deserializing it gives back the value through the class's static
 * <code>valueOf(String)</code>, so the cached instance of the receiving side is used.
 */
public final class HybrisDynamicEnumValueSerializedForm implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Class<?> enumClass;
	private final String code;

	public HybrisDynamicEnumValueSerializedForm(final Class<?> enumClass, final String code)
	{
		this.enumClass = enumClass;
		this.code = code;
	}

	/**
	 * Resolves this form to the enumeration value of its code by calling the class's static <code>valueOf(String)</code>.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		if (enumClass == null || code == null)
		{
			throw new InvalidObjectException("enum class and code are required, got " + enumClass + " and " + code);
		}
		try
		{
			final Method valueOf = enumClass.getMethod("valueOf", String.class);
			if (!Modifier.isStatic(valueOf.getModifiers()))
			{
				throw new InvalidObjectException(enumClass.getName() + ".valueOf(String) is not static");
			}
			return valueOf.invoke(null, code);
		}
		catch (final NoSuchMethodException | IllegalAccessException e)
		{
			final InvalidObjectException ioe = new InvalidObjectException(
					"cannot resolve enum value " + code + " of " + enumClass.getName() + ": " + e);
			ioe.initCause(e);
			throw ioe;
		}
		catch (final InvocationTargetException e)
		{
			final InvalidObjectException ioe = new InvalidObjectException(
					"cannot resolve enum value " + code + " of " + enumClass.getName() + ": " + e.getCause());
			ioe.initCause(e.getCause());
			throw ioe;
		}
	}
}
