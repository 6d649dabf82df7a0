package de.hybris.platform.jalo.config;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloOnlyItem;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeAccess;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloTypeException;
import de.hybris.platform.util.Config;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


/**
 * The jalo item of the type ConfigProxyItem: it shows settings as attributes. A value set on the proxy stands in for
 * the setting of its attribute (the qualifier with dots for underscores) as text. Subclasses register accessors of their
 * attributes with {@link #registerAccessFor(Class, String, AttributeAccess)}; those read and write the attributes of
 * items of the class and its subclasses in place of the storage of {@link Item}. A proxy created through its type lives
 * in the jalo layer alone: nothing of it is stored.
 */
public class ConfigProxyItem extends Item implements JaloOnlyItem
{
	private static final long serialVersionUID = 1L;

	private de.hybris.platform.core.PK pk;
	private ComposedType type;
	private Date creationTime;
	private Date modificationTime;

	private static final Map<Class<?>, Map<String, AttributeAccess>> ACCESSES = new ConcurrentHashMap<>();

	private final Map<String, Object> values = new ConcurrentHashMap<>();

	/**
	 * Registers the accessor of the attribute for the items of the class and its subclasses.
	 */
	public static void registerAccessFor(final Class<? extends ConfigProxyItem> itemClass, final String qualifier,
			final AttributeAccess access)
	{
		ACCESSES.computeIfAbsent(itemClass, c -> new ConcurrentHashMap<>()).put(qualifier.toLowerCase(), access);
	}

	private AttributeAccess getAccess(final String qualifier)
	{
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			final Map<String, AttributeAccess> accesses = ACCESSES.get(c);
			final AttributeAccess access = accesses == null ? null : accesses.get(qualifier.toLowerCase());
			if (access != null)
			{
				return access;
			}
		}
		return null;
	}

	@Override
	public Object getAttribute(final SessionContext ctx, final String qualifier)
			throws JaloInvalidParameterException, JaloSecurityException
	{
		final AttributeAccess access = getAccess(qualifier);
		if (access == null)
		{
			return super.getAttribute(ctx, qualifier);
		}
		try
		{
			return access.getValue(ctx, this);
		}
		catch (final JaloTypeException e)
		{
			throw new JaloInvalidParameterException(e, 0);
		}
	}

	@Override
	public void setAttribute(final SessionContext ctx, final String qualifier, final Object value)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		final AttributeAccess access = getAccess(qualifier);
		if (access != null)
		{
			access.setValue(ctx, this, value);
		}
		else
		{
			super.setAttribute(ctx, qualifier, value);
		}
	}

	/**
	 * Creates the proxy of the type in the jalo layer alone, with the values given.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		setTenant(type.getTenant());
		this.pk = de.hybris.platform.core.PK.createUUIDPK(type.getItemTypeCode());
		this.type = type;
		this.creationTime = new Date();
		this.modificationTime = creationTime;
		setAllAttributes(ctx, allAttributes);
		return this;
	}

	@Override
	public ComposedType provideComposedType()
	{
		return type;
	}

	@Override
	public Date provideCreationTime()
	{
		return creationTime;
	}

	@Override
	public Date provideModificationTime()
	{
		return modificationTime;
	}

	@Override
	public de.hybris.platform.core.PK providePK()
	{
		return pk;
	}

	@Override
	public void removeJaloOnly()
	{
		values.clear();
		type = null;
	}

	@Override
	protected Object doGetAttribute(final SessionContext ctx, final String qualifier)
	{
		return getValue(ctx, qualifier);
	}

	@Override
	protected void doSetAttribute(final SessionContext ctx, final String qualifier, final Object value)
	{
		setValue(ctx, qualifier, value);
		modificationTime = new Date();
	}

	/**
	 * @return the value set on this proxy for the attribute, else the setting of the attribute
	 */
	public Object getValue(final SessionContext ctx, final String qualifier)
	{
		return values.containsKey(qualifier) ? values.get(qualifier) : Config.getParameter(qualifier.replace('_', '.'));
	}

	/**
	 * Sets the value of the attribute on this proxy; null falls back to the setting again.
	 */
	public void setValue(final SessionContext ctx, final String qualifier, final Object value)
	{
		if (value == null)
		{
			values.remove(qualifier);
		}
		else
		{
			values.put(qualifier, value);
		}
	}

	/**
	 * @return the number of the text, null for none
	 */
	public static Integer integerValue(final String text)
	{
		return text == null || text.trim().isEmpty() ? null : Integer.valueOf(text.trim());
	}

	/**
	 * @return whether the text is "true", in any case
	 */
	public static boolean booleanValue(final String text)
	{
		return text != null && Boolean.parseBoolean(text.trim());
	}
}
