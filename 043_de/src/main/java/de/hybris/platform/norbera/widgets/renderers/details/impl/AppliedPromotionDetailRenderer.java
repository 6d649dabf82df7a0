/*
 * Shows the order entries consumed by a promotion result as a listbox inside a Div. The item's
 * underlying object is wrapped in a WrappedPromotionResultModel. Its consumed entries are wrapped
 * as TypedObjects by the promotion service and then unwrapped back to ItemModels for the inherited
 * list rendering. Columns come from the statically configured list type, not from the entries.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionOrderEntryConsumedModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionResultModel;
import de.hybris.platform.cscockpit.services.promotions.CsPromotionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;

/**
 * Renders list of details of promotions applied for an order list entry
 *
 */
public class AppliedPromotionDetailRenderer extends AbstractConfigurableListboxWidgetDetailRenderer<Widget>
{
	/**
	 * Set as the listbox class; the parent class gives the header this value plus Header, e.g.
	 * csWidgetListboxHeader.
	 */
	protected static final String CSS_WIDGET_LISTBOX = "csWidgetListbox";

	private CsPromotionService csPromotionService;

	protected CsPromotionService getCsPromotionService()
	{
		return this.csPromotionService;
	}

	/**
	 * @required Sets CS promotion service for wrapping promotion results with
	 *           {@link de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionResultModel}
	 *
	 * @param csPromotionService
	 *           CS promotion service
	 */
	@Required
	public void setCsPromotionService(final CsPromotionService csPromotionService)
	{
		this.csPromotionService = csPromotionService;
	}

	/**
	 * @see AbstractWidgetDetailRenderer#createContent(java.lang.Object, de.hybris.platform.cockpit.model.meta.TypedObject,
	 *      de.hybris.platform.cockpit.widgets.Widget)
	 */
	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		// Create list layout
		final Div detailContainer = new Div();

		// Add rows
		final WrappedPromotionResultModel promotionResult = new WrappedPromotionResultModel(item.getObject());
		// With null or empty consumed entries the listbox step is skipped, and the method returns
		// an empty Div rather than null.
		final List<WrappedPromotionOrderEntryConsumedModel> entries = promotionResult.getConsumedEntries();
		if (entries != null && !entries.isEmpty())
		{
			// The round trip through TypedObjects turns the wrapped entries into ItemModels, the
			// element type that createContentList accepts.
			final List<TypedObject> entriesTypedObjectList = getCsPromotionService().wrapInTypedObjects(entries);
			final List<ItemModel> unwrappedItems = getCockpitTypeService().unwrapItems(entriesTypedObjectList);
			createContentList(detailContainer, context, unwrappedItems, CSS_WIDGET_LISTBOX);
		}

		return detailContainer;
	}

}
