/*
 * Model of an ImpEx media with one added flag, hasHeaderLine, which it reads and writes through
 * its persistence context.
 */
package de.hybris.platform.importcockpit.model;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImportCockpitInputMedia.
 */
public class ImportCockpitInputMediaModel extends ImpExMediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImportCockpitInputMedia";
	public static final String HASHEADERLINE = "hasHeaderLine";

	public ImportCockpitInputMediaModel()
	{
		super();
	}

	public ImportCockpitInputMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public boolean isHasHeaderLine()
	{
		// A value that was never set comes back as null, and this comparison turns that into
		// false.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(HASHEADERLINE));
	}

	public void setHasHeaderLine(final Boolean value)
	{
		// The setter takes a Boolean, so null can be stored; the getter then reports false.
		getPersistenceContext().setPropertyValue(HASHEADERLINE, value);
	}
}
