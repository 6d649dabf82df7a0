/*
 * Model of the CMSInverseRestriction type. Its one own attribute, originalRestriction, is read and
 * written through the persistence context under the ORIGINALRESTRICTION key. The getter and setter
 * share that constant, so changing it moves both to another attribute.
 */
package de.hybris.platform.cms2.model.restrictions;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CMSInverseRestriction.
 */
public class CMSInverseRestrictionModel extends AbstractRestrictionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CMSInverseRestriction";
	public static final String ORIGINALRESTRICTION = "originalRestriction";

	public CMSInverseRestrictionModel()
	{
		super();
	}

	public CMSInverseRestrictionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AbstractRestrictionModel getOriginalRestriction()
	{
		return getPersistenceContext().getPropertyValue(ORIGINALRESTRICTION);
	}

	public void setOriginalRestriction(final AbstractRestrictionModel value)
	{
		getPersistenceContext().setPropertyValue(ORIGINALRESTRICTION, value);
	}
}
