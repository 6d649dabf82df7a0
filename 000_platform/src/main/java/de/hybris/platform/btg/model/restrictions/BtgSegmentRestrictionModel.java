/*
 * Model of the BtgSegmentRestriction type, an AbstractRestrictionModel that also refers to one
 * CmsRestrictionActionDefinitionModel. The persistence context stores that reference under the
 * outputActionDefinition qualifier.
 */
package de.hybris.platform.btg.model.restrictions;

import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BtgSegmentRestriction.
 */
public class BtgSegmentRestrictionModel extends AbstractRestrictionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BtgSegmentRestriction";
	public static final String OUTPUTACTIONDEFINITION = "outputActionDefinition";

	public BtgSegmentRestrictionModel()
	{
		super();
	}

	public BtgSegmentRestrictionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CmsRestrictionActionDefinitionModel getOutputActionDefinition()
	{
		return getPersistenceContext().getPropertyValue(OUTPUTACTIONDEFINITION);
	}

	/**
	 * Writes only this side's reference; nothing here adds the restriction to the definition's
	 * segmentRestrictions collection.
	 */
	public void setOutputActionDefinition(final CmsRestrictionActionDefinitionModel value)
	{
		getPersistenceContext().setPropertyValue(OUTPUTACTIONDEFINITION, value);
	}
}
