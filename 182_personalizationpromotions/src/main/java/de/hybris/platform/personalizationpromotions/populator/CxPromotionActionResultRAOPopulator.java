/*
 * Copies the promotion id from a CxPromotionActionResult into a CxPromotionActionResultRAO, and
 * copies nothing else.
 */
package de.hybris.platform.personalizationpromotions.populator;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.personalizationpromotions.data.CxPromotionActionResult;
import de.hybris.platform.personalizationpromotions.rao.CxPromotionActionResultRAO;

public class CxPromotionActionResultRAOPopulator implements Populator<CxPromotionActionResult, CxPromotionActionResultRAO>
{

	@Override
	public void populate(final CxPromotionActionResult promotionActionResult, final CxPromotionActionResultRAO target)
	{
		// Only the promotion id is carried over; any other fields of the target keep their current
		// values.
		target.setPromotionId(promotionActionResult.getPromotionId());
	}
	
}
