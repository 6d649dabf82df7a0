/*
 * Model of the CmsRestrictionActionDefinition type. It adds an inverted flag and a collection of
 * BtgSegmentRestrictionModel to its parent. Each value lives in the persistence context, keyed by
 * the qualifier constants below.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type CmsRestrictionActionDefinition.
 */
public class CmsRestrictionActionDefinitionModel extends BTGOutputActionDefinitionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CmsRestrictionActionDefinition";
	public static final String INVERTED = "inverted";
	public static final String SEGMENTRESTRICTIONS = "segmentRestrictions";

	public CmsRestrictionActionDefinitionModel()
	{
		super();
	}

	public CmsRestrictionActionDefinitionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getInverted()
	{
		return getPersistenceContext().getPropertyValue(INVERTED);
	}

	/**
	 * Null-safe form of getInverted: an unset (null) flag reads as false, while getInverted
	 * returns the null to the caller.
	 */
	public boolean isInverted()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(INVERTED));
	}

	public void setInverted(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INVERTED, value);
	}

	public Collection<BtgSegmentRestrictionModel> getSegmentRestrictions()
	{
		return getPersistenceContext().getPropertyValue(SEGMENTRESTRICTIONS);
	}

	/**
	 * Writes only this property; nothing in this class sets the outputActionDefinition of the
	 * restrictions passed in.
	 */
	public void setSegmentRestrictions(final Collection<BtgSegmentRestrictionModel> value)
	{
		getPersistenceContext().setPropertyValue(SEGMENTRESTRICTIONS, value);
	}
}
