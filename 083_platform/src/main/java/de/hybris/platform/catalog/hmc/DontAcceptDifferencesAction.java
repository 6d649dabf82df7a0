/*
 * Rejects one product catalog version difference: the item the action was triggered on is cast to
 * that type and its dontAccept is called.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.ProductCatalogVersionDifference;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

public class DontAcceptDifferencesAction extends ItemAction
{
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// An item of any other type fails this cast with a ClassCastException.
		final ProductCatalogVersionDifference diff = (ProductCatalogVersionDifference) getItem(actionEvent);
		diff.dontAccept();

		return new ActionResult(0, false, false);
	}
}
