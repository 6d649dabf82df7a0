/*
 * Accepts the single product catalog version difference that the action was invoked on, by casting
 * the action's item and calling its accept method.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.ProductCatalogVersionDifference;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

public class AcceptDifferencesAction extends ItemAction
{
	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// The cast assumes the action is only bound to difference items; any other item type fails
		// here with a ClassCastException.
		final ProductCatalogVersionDifference diff = (ProductCatalogVersionDifference) getItem(actionEvent);
		diff.accept();
		return new ActionResult(0, false, false);
	}
}
