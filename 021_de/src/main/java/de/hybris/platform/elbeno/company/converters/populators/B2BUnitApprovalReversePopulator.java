/*
 * Copies the approval process code from B2B unit data onto the B2B unit model when converting data
 * back into a model.
 */
package de.hybris.platform.elbeno.company.converters.populators;

import de.hybris.platform.b2b.model.B2BUnitModel;
import de.hybris.platform.b2bcommercefacades.company.data.B2BUnitData;
import de.hybris.platform.converters.Populator;

/**
 * Populate model from data
 * 
 */
public class B2BUnitApprovalReversePopulator implements Populator<B2BUnitData, B2BUnitModel>
{

	@Override
	public void populate(final B2BUnitData source, final B2BUnitModel target)
	{
		// Only this field is written; all other attributes of the target model stay as they were.
		target.setApprovalProcessCode(source.getApprovalProcessCode());
	}


}
