/*
 * Holds typed accessors for five attributes: code, description, previewTemplate, previewMedia and
 * placeholderTemplate. Each attribute has a getter and a setter that take a SessionContext. It
 * also has overloads without one, which pass the context of the item's current session. Getters
 * read the stored property and cast it to the attribute's type. Setters write through setProperty,
 * except placeholderTemplate, whose writes go through the relation handler declared with the
 * constants.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link AbstractLayoutTemplate}: the accessors of the attributes of the type AbstractLayoutTemplate.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedAbstractLayoutTemplate extends GenericItem
{
	/** Qualifier of the <code>AbstractLayoutTemplate.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>AbstractLayoutTemplate.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>AbstractLayoutTemplate.previewTemplate</code> attribute **/
	public static final String PREVIEWTEMPLATE = "previewTemplate";
	/** Qualifier of the <code>AbstractLayoutTemplate.previewMedia</code> attribute **/
	public static final String PREVIEWMEDIA = "previewMedia";
	/** Qualifier of the <code>AbstractLayoutTemplate.placeholderTemplate</code> attribute **/
	public static final String PLACEHOLDERTEMPLATE = "placeholderTemplate";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n PLACEHOLDERTEMPLATE's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedAbstractLayoutTemplate> PLACEHOLDERTEMPLATEHANDLER = new BidirectionalOneToManyHandler<GeneratedAbstractLayoutTemplate>(
			GeneratedPrintConstants.TC.ABSTRACTLAYOUTTEMPLATE, false, "placeholderTemplate", "placeholderTemplatePOS", true, true,
			2);

	// Reads the raw code property and casts it to String. A missing value comes back as null.
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}

	// The overloads without a context resolve the context at call time. So the same item can read
	// differently in sessions whose contexts differ.
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}

	// A plain property write; nothing else changes with it.
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}

	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}

	public String getDescription(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DESCRIPTION);
	}

	public String getDescription()
	{
		return getDescription( getSession().getSessionContext() );
	}

	public void setDescription(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DESCRIPTION,value);
	}

	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}

	public String getPreviewTemplate(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PREVIEWTEMPLATE);
	}

	public String getPreviewTemplate()
	{
		return getPreviewTemplate( getSession().getSessionContext() );
	}

	public void setPreviewTemplate(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PREVIEWTEMPLATE,value);
	}

	public void setPreviewTemplate(final String value)
	{
		setPreviewTemplate( getSession().getSessionContext(), value );
	}

	// The stored property is cast to Media, so a value of another type would fail here with a
	// ClassCastException.
	public Media getPreviewMedia(final SessionContext ctx)
	{
		return (Media)getProperty( ctx, PREVIEWMEDIA);
	}

	public Media getPreviewMedia()
	{
		return getPreviewMedia( getSession().getSessionContext() );
	}

	public void setPreviewMedia(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, PREVIEWMEDIA,value);
	}

	public void setPreviewMedia(final Media value)
	{
		setPreviewMedia( getSession().getSessionContext(), value );
	}

	// Reading the relation is a plain property read, unlike writing it.
	public PlaceholderTemplate getPlaceholderTemplate(final SessionContext ctx)
	{
		return (PlaceholderTemplate)getProperty( ctx, PLACEHOLDERTEMPLATE);
	}

	public PlaceholderTemplate getPlaceholderTemplate()
	{
		return getPlaceholderTemplate( getSession().getSessionContext() );
	}

	// Writes go through PLACEHOLDERTEMPLATEHANDLER.addValue rather than setProperty, so that the
	// relation between this template and the placeholder template is updated as a whole.
	public void setPlaceholderTemplate(final SessionContext ctx, final PlaceholderTemplate value)
	{
		PLACEHOLDERTEMPLATEHANDLER.addValue( ctx, value, this );
	}

	// Same relation write, using the session's current context.
	public void setPlaceholderTemplate(final PlaceholderTemplate value)
	{
		setPlaceholderTemplate( getSession().getSessionContext(), value );
	}
}
