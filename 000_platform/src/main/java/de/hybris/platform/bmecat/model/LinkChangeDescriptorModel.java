/*
 * Change descriptor that records a link as two strings, a source and a target, kept in the
 * persistence context under the keys below. Category2ProductChangeDescriptorModel and
 * ProductReferenceChangeDescriptorModel extend it and add their own attributes.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.ChangeDescriptorModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type LinkChangeDescriptor.
 */
public class LinkChangeDescriptorModel extends ChangeDescriptorModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "LinkChangeDescriptor";
	public static final String SOURCE = "source";
	public static final String TARGET = "target";

	public LinkChangeDescriptorModel()
	{
		super();
	}

	public LinkChangeDescriptorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Source and target are plain strings rather than item references, so a caller that needs the
	 * linked items must resolve them itself.
	 */
	public String getSource()
	{
		return getPersistenceContext().getPropertyValue(SOURCE);
	}

	public void setSource(final String value)
	{
		getPersistenceContext().setPropertyValue(SOURCE, value);
	}

	public String getTarget()
	{
		return getPersistenceContext().getPropertyValue(TARGET);
	}

	public void setTarget(final String value)
	{
		getPersistenceContext().setPropertyValue(TARGET, value);
	}
}
