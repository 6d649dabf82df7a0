/*
 * Model of a link between two items. Source and target may be any ItemModel, and a qualifier
 * string goes with them. All three can be read and set through the persistence context.
 */
package de.hybris.platform.core.model.link;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Link.
 */
public class LinkModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Link";
	public static final String QUALIFIER = "qualifier";
	public static final String SOURCE = "source";
	public static final String TARGET = "target";

	public LinkModel()
	{
		super();
	}

	public LinkModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	public ItemModel getSource()
	{
		// Typed as ItemModel, so callers cast to the concrete model they expect; no type check is
		// made here.
		return getPersistenceContext().getPropertyValue(SOURCE);
	}

	public void setSource(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(SOURCE, value);
	}

	public ItemModel getTarget()
	{
		return getPersistenceContext().getPropertyValue(TARGET);
	}

	public void setTarget(final ItemModel value)
	{
		// Stores the reference as given; the source is left untouched.
		getPersistenceContext().setPropertyValue(TARGET, value);
	}
}
