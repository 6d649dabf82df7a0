/*
 * Gives typed access to the ImpExMedia attributes through the persistence context, each keyed by
 * its name constant: the encoding, the field separator, the quote and comment characters, and the
 * number of lines to skip. Only the field separator and the lines to skip have setters in this
 * class; the other values can only be read here.
 */
package de.hybris.platform.impex.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImpExMedia.
 */
public class ImpExMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImpExMedia";
	public static final String ENCODING = "encoding";
	public static final String FIELDSEPARATOR = "fieldSeparator";
	public static final String QUOTECHARACTER = "quoteCharacter";
	public static final String COMMENTCHARACTER = "commentCharacter";
	public static final String LINESTOSKIP = "linesToSkip";

	public ImpExMediaModel()
	{
		super();
	}

	public ImpExMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public HybrisEnumValue getEncoding()
	{
		// The encoding comes back as a generic HybrisEnumValue rather than a specific enum class.
		return getPersistenceContext().getPropertyValue(ENCODING);
	}

	public Character getFieldSeparator()
	{
		return getPersistenceContext().getPropertyValue(FIELDSEPARATOR);
	}

	public void setFieldSeparator(final Character value)
	{
		getPersistenceContext().setPropertyValue(FIELDSEPARATOR, value);
	}

	public Character getQuoteCharacter()
	{
		return getPersistenceContext().getPropertyValue(QUOTECHARACTER);
	}

	public Character getCommentCharacter()
	{
		return getPersistenceContext().getPropertyValue(COMMENTCHARACTER);
	}

	public Integer getLinesToSkip()
	{
		return getPersistenceContext().getPropertyValue(LINESTOSKIP);
	}

	public void setLinesToSkip(final Integer value)
	{
		getPersistenceContext().setPropertyValue(LINESTOSKIP, value);
	}
}
