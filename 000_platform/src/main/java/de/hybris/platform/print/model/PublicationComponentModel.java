/*
 * Stores a part of a publication as a persisted item with an id, the publication it belongs to,
 * and two lists of principals kept apart for writing and reading. Each getter and setter goes
 * straight to the inherited persistence context under the matching constant. Values set here are
 * held there, not in fields of this class.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type PublicationComponent.
 */
public class PublicationComponentModel extends ItemModel
{
	/**
	 * Fixed serialization version; changing it stops instances serialized with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PublicationComponent";
	public static final String ID = "id";
	public static final String PUBLICATION = "publication";
	/**
	 * Write and read principals are separate attributes under separate keys, so setting one list
	 * leaves the other unchanged.
	 */
	public static final String WRITEPRINCIPALS = "writePrincipals";
	public static final String READPRINCIPALS = "readPrincipals";

	public PublicationComponentModel()
	{
		super();
	}

	public PublicationComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public PublicationModel getPublication()
	{
		return getPersistenceContext().getPropertyValue(PUBLICATION);
	}

	public void setPublication(final PublicationModel value)
	{
		getPersistenceContext().setPropertyValue(PUBLICATION, value);
	}

	public List<PrincipalModel> getWritePrincipals()
	{
		return getPersistenceContext().getPropertyValue(WRITEPRINCIPALS);
	}

	public void setWritePrincipals(final List<PrincipalModel> value)
	{
		getPersistenceContext().setPropertyValue(WRITEPRINCIPALS, value);
	}

	public List<PrincipalModel> getReadPrincipals()
	{
		return getPersistenceContext().getPropertyValue(READPRINCIPALS);
	}

	public void setReadPrincipals(final List<PrincipalModel> value)
	{
		getPersistenceContext().setPropertyValue(READPRINCIPALS, value);
	}
}
