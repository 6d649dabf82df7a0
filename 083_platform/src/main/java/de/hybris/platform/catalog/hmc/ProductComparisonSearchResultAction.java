/*
 * Search-result action that opens a comparison window for the selected products. It is active only
 * when the event comes from a ClassificationOrganizerListChip, which also supplies the
 * classification class. perform opens a window whose main chip is a ProductComparisonChip, and it
 * returns code 0 with an empty message whether or not anything was selected.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.product.Product;

import java.util.List;

public class ProductComparisonSearchResultAction extends SearchResultAction
{

	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final List<Product> products = getSelectedItems(event);
		// With an empty selection no window opens, but the same result is returned.
		if (!products.isEmpty())
		{
			showProductComparisonWindow(products, getClassificationClass(event));
		}
		return new ActionResult(0, "", false, false);
	}

	protected void showProductComparisonWindow(final List<Product> products, final ClassificationClass cclass)
	{
		final DisplayState displayState = DisplayState.getCurrent();
		final Window window = new Window(displayState, displayState.getLocalizedString("action.catalog.productcomparison"),
				"#ffffff");
		final ProductComparisonChip comparisonChip = new ProductComparisonChip(window, products, cclass);
		window.setMainChip(comparisonChip);
		// The window is opened through a WindowOpenEvent that carries the configured organizer
		// window setting.
		final WindowOpenEvent woe = new WindowOpenEvent(window, ConfigConstants.getInstance().WINDOW_ORGANIZER);
		window.open(woe);
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		if (getClassificationClass(event) != null)
		{
			return true;
		}
		return false;
	}

	protected ClassificationClass getClassificationClass(final ActionEvent event)
	{
		// Any other event source yields null, which also makes isActive return false.
		if (event.getSource() instanceof ClassificationOrganizerListChip)
		{
			return ((ClassificationOrganizerListChip) event.getSource()).getClassificationClass();
		}
		return null;
	}
}
