/*
 * This is the base model of the link entries; StaticLinkModel and DividerModel extend it. It
 * exposes only the list of principals allowed to read the entry, read by name from the persistence
 * context, and offers no setter for it.
 */
package de.hybris.platform.mcc.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type AbstractLinkEntry.
 */
public class AbstractLinkEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractLinkEntry";
	public static final String READPRINCIPALS = "readPrincipals";

	public AbstractLinkEntryModel()
	{
		super();
	}

	public AbstractLinkEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<PrincipalModel> getReadPrincipals()
	{
		// The list comes as stored in the context under readPrincipals; its element type is only
		// inferred from the declared result.
		return getPersistenceContext().getPropertyValue(READPRINCIPALS);
	}
}
