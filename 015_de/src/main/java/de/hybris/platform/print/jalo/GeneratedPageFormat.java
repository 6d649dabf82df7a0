/*
 * Stores a page format's qualifier, localized name, width and height as item properties, each
 * under the attribute name held in one of the constants below. Each attribute has one method per
 * operation that takes an explicit SessionContext and does the work, and a second that passes the
 * current session's context to it. Reading or writing the name in a single language needs a
 * session language, while the getAll and setAll forms cover all languages in one call. Pixel sizes
 * and the dimension text are not stored and are left abstract for the subclass to compute.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Map;


/**
 * Generated base of {@link PageFormat}: the accessors of the attributes of the type PageFormat.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedPageFormat extends GenericItem
{
	/** Qualifier of the <code>PageFormat.qualifier</code> attribute **/
	public static final String QUALIFIER = "qualifier";
	/** Qualifier of the <code>PageFormat.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>PageFormat.width</code> attribute **/
	public static final String WIDTH = "width";
	/** Qualifier of the <code>PageFormat.height</code> attribute **/
	public static final String HEIGHT = "height";

	public String getQualifier(final SessionContext ctx)
	{
		return (String)getProperty( ctx, QUALIFIER);
	}

	public String getQualifier()
	{
		return getQualifier( getSession().getSessionContext() );
	}

	public void setQualifier(final SessionContext ctx, final String value)
	{
		setProperty(ctx, QUALIFIER,value);
	}

	public void setQualifier(final String value)
	{
		setQualifier( getSession().getSessionContext(), value );
	}

	public String getName(final SessionContext ctx)
	{
		// Fails early with JaloInvalidParameterException when there is no context or the context
		// has no language, so an unusable context never reaches the localized lookup; setName
		// checks in the same way.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPageFormat.getName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, NAME);
	}

	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}

	// Reads the name in every language that C2LManager reports, keyed by Language; unlike getName
	// it does not require a session language.
	public Map<Language,String> getAllName(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,NAME,C2LManager.getInstance().getAllLanguages());
	}

	public Map<Language,String> getAllName()
	{
		return getAllName( getSession().getSessionContext() );
	}

	public void setName(final SessionContext ctx, final String value)
	{
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPageFormat.setName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, NAME,value);
	}

	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}

	// Writes all language entries of the map in one call and skips the session-language check that
	// setName makes.
	public void setAllName(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,NAME,value);
	}

	public void setAllName(final Map<Language,String> value)
	{
		setAllName( getSession().getSessionContext(), value );
	}

	public Double getWidth(final SessionContext ctx)
	{
		return (Double)getProperty( ctx, WIDTH);
	}

	public Double getWidth()
	{
		return getWidth( getSession().getSessionContext() );
	}

	public double getWidthAsPrimitive(final SessionContext ctx)
	{
		final Double value = getWidth( ctx );
		// A missing width becomes 0.0, so a stored null and a stored 0.0 read the same here; for
		// example, null gives 0.0 and 210.0 gives 210.0.
		return value != null ? value.doubleValue() : 0.0d;
	}

	public double getWidthAsPrimitive()
	{
		return getWidthAsPrimitive( getSession().getSessionContext() );
	}

	public void setWidth(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, WIDTH,value);
	}

	public void setWidth(final Double value)
	{
		setWidth( getSession().getSessionContext(), value );
	}

	public void setWidth(final SessionContext ctx, final double value)
	{
		// Boxes the primitive with Double.valueOf and reuses the Double setter, so both overloads
		// write the same property.
		setWidth( ctx,Double.valueOf( value ) );
	}

	public void setWidth(final double value)
	{
		setWidth( getSession().getSessionContext(), value );
	}

	public Double getHeight(final SessionContext ctx)
	{
		return (Double)getProperty( ctx, HEIGHT);
	}

	public Double getHeight()
	{
		return getHeight( getSession().getSessionContext() );
	}

	public double getHeightAsPrimitive(final SessionContext ctx)
	{
		final Double value = getHeight( ctx );
		// Follows the same null-to-0.0 rule as width, so callers cannot tell an unset height from
		// a zero one.
		return value != null ? value.doubleValue() : 0.0d;
	}

	public double getHeightAsPrimitive()
	{
		return getHeightAsPrimitive( getSession().getSessionContext() );
	}

	public void setHeight(final SessionContext ctx, final Double value)
	{
		setProperty(ctx, HEIGHT,value);
	}

	public void setHeight(final Double value)
	{
		setHeight( getSession().getSessionContext(), value );
	}

	public void setHeight(final SessionContext ctx, final double value)
	{
		setHeight( ctx,Double.valueOf( value ) );
	}

	public void setHeight(final double value)
	{
		setHeight( getSession().getSessionContext(), value );
	}

	// Pixel width is not stored; the concrete subclass computes it for the given context, and the
	// overload below only supplies the session context.
	public abstract Double getWidthInPixel(final SessionContext ctx);

	public Double getWidthInPixel()
	{
		return getWidthInPixel( getSession().getSessionContext() );
	}

	public abstract Double getHeightInPixel(final SessionContext ctx);

	public Double getHeightInPixel()
	{
		return getHeightInPixel( getSession().getSessionContext() );
	}

	// The dimension text is also derived by the subclass rather than read from a property.
	public abstract String getDimension(final SessionContext ctx);

	public String getDimension()
	{
		return getDimension( getSession().getSessionContext() );
	}
}
