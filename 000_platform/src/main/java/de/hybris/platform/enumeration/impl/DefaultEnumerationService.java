/*
 * Serves enumeration values from the jalo EnumerationManager in two ways. Lookups by type code
 * turn jalo values into models through ModelService.toModelLayer. Lookups by enum class first read
 * the type code from the class's public static _TYPECODE field, then build each constant with the
 * class's static valueOf(String) from the stored jalo code. A missing type or value surfaces as
 * UnknownIdentifierException. The three services come in through setters and are never checked for
 * null.
 */
package de.hybris.platform.enumeration.impl;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.servicelayer.exceptions.SystemException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


/**
 * The enumeration service on the jalo enumeration manager. The values of an enum class are those its static
 * <code>valueOf(code)</code> gives for the codes of its enumeration type, named by its <code>_TYPECODE</code>.
 */
public class DefaultEnumerationService implements EnumerationService
{
	/**
	 * An enum class handed in must declare this public static field, else getTypeCode throws.
	 */
	private static final String TYPECODE_FIELD = "_TYPECODE";
	/**
	 * Qualifier of the localized attribute that getEnumerationName reads.
	 */
	private static final String NAME = "name";

	private ModelService modelService;
	private SessionService sessionService;
	private I18NService i18nService;

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	/**
	 * Turns the jalo not-found exception into UnknownIdentifierException and keeps it as the
	 * cause.
	 */
	private static EnumerationType getJaloType(final String typeCode)
	{
		try
		{
			return EnumerationManager.getInstance().getEnumerationType(typeCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new UnknownIdentifierException("no enumeration type " + typeCode, e);
		}
	}

	/**
	 * Looks up the value by type code and code; a not-found becomes UnknownIdentifierException.
	 */
	private static EnumerationValue getJaloValue(final String typeCode, final String code)
	{
		try
		{
			return EnumerationManager.getInstance().getEnumerationValue(typeCode, code);
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new UnknownIdentifierException("no value " + code + " of enumeration type " + typeCode, e);
		}
	}

	private static String getTypeCode(final Class<?> enumClass)
	{
		try
		{
			// get(null) works only for a static field; a missing or inaccessible field raises a
			// ReflectiveOperationException, caught below.
			return (String) enumClass.getField(TYPECODE_FIELD).get(null);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new UnknownIdentifierException("enum class " + enumClass.getName() + " has no type code", e);
		}
	}

	private static <T> T valueOf(final Class<T> enumClass, final String code)
	{
		try
		{
			// Calls the static valueOf with a null target, and cast checks that the result is a T.
			// An exception thrown inside valueOf arrives as InvocationTargetException, so it also
			// becomes SystemException.
			return enumClass.cast(enumClass.getMethod("valueOf", String.class).invoke(null, code));
		}
		catch (final ReflectiveOperationException e)
		{
			throw new SystemException("cannot get value " + code + " of " + enumClass.getName(), e);
		}
	}

	@Override
	public <T extends HybrisEnumValue> T getEnumerationValue(final String typeCode, final String code)
	{
		// Unchecked cast: if the model that toModelLayer returns is not the caller's T, the
		// ClassCastException shows at the caller's assignment.
		return (T) modelService.toModelLayer(getJaloValue(typeCode, code));
	}

	@Override
	public <T extends HybrisEnumValue> T getEnumerationValue(final Class<T> enumClass, final String code)
	{
		// Hands valueOf the code as stored in jalo, not the argument, so a lookup that matched
		// different casing still builds the stored constant.
		return valueOf(enumClass, getJaloValue(getTypeCode(enumClass), code).getCode());
	}

	@Override
	public <T extends HybrisEnumValue> List<T> getEnumerationValues(final String typeCode)
	{
		final List<T> result = new ArrayList<>();
		// Keeps the order of the type's values; a new list is built on each call.
		for (final EnumerationValue value : getJaloType(typeCode).getValues())
		{
			result.add((T) modelService.toModelLayer(value));
		}
		return result;
	}

	@Override
	public <T extends HybrisEnumValue> List<T> getEnumerationValues(final Class<T> enumClass)
	{
		final List<T> result = new ArrayList<>();
		// Each jalo value needs a constant of that code in the enum class, or valueOf fails and
		// the whole call throws SystemException.
		for (final EnumerationValue value : getJaloType(getTypeCode(enumClass)).getValues())
		{
			result.add(valueOf(enumClass, value.getCode()));
		}
		return result;
	}

	@Override
	public String getEnumerationName(final HybrisEnumValue value)
	{
		// Goes back to the jalo value by the value's type and code, so these must name an existing
		// value.
		final EnumerationValue jaloValue = getJaloValue(value.getType(), value.getCode());
		try
		{
			// Read without an explicit language, so the session's current locale picks the name;
			// the Locale overload relies on this.
			return (String) jaloValue.getAttribute(NAME);
		}
		catch (final JaloBusinessException e)
		{
			throw new SystemException("cannot read the name of " + value.getType() + "." + value.getCode(), e);
		}
	}

	/**
	 * Reads the name in a local view of the session whose locale is the given one.
	 */
	@Override
	public String getEnumerationName(final HybrisEnumValue value, final Locale locale)
	{
		// The locale set below lives only in the local view, so the caller's session locale is
		// unchanged afterwards.
		return (String) sessionService.executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				// Has to precede the call, which reads the name in whatever locale is current.
				i18nService.setCurrentLocale(locale);
				return getEnumerationName(value);
			}
		});
	}
}
