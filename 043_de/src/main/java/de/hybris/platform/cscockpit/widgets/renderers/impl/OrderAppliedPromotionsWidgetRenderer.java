/*
 * Lists the promotions applied to an order by extending the configurable master/detail listbox
 * renderer. It adds a "result" column showing each promotion result's description.
 * csPromotionService unwraps typed items into wrapped promotion results for both the master rows
 * and the detail rows. Detail rows for order-level promotions are rendered against the promotion
 * itself, using the detail renderer for its type. Every other detail row is left to the
 * superclass.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionModel;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionResultModel;
import de.hybris.platform.cscockpit.services.promotions.CsPromotionService;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class OrderAppliedPromotionsWidgetRenderer extends ConfigurableCsMasterDetailListboxWidgetRenderer
{

	/**
	 * Injected dependency used to unwrap typed list items into WrappedPromotionResultModel
	 * instances.
	 */
	private CsPromotionService csPromotionService;

	/**
	 * @return the csPromotionService
	 */
	protected CsPromotionService getCsPromotionService()
	{
		return this.csPromotionService;
	}

	/**
	 * @param csPromotionService
	 *           the csPromotionService to set
	 */
	@Required
	public void setCsPromotionService(final CsPromotionService csPromotionService)
	{
		this.csPromotionService = csPromotionService;
	}


	@Override
	protected Object populateHeaderRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget, final Listhead row)
	{
		// The superclass columns are added first, so "result" is the last column. This matches
		// populateMasterRow, which appends the description cell after the superclass cells.
		final Object context = super.populateHeaderRow(widget, row);
		row.appendChild(new Listheader(LabelUtils.getLabel(widget, "result")));
		return context;
	}

	@Override
	protected void populateMasterRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget, final Listitem row,
			final Object context, final TypedObject item)
	{
		super.populateMasterRow(widget, row, context, item);
		// The cast assumes that every master item unwraps to a WrappedPromotionResultModel.
		final WrappedPromotionResultModel promotionResult = (WrappedPromotionResultModel) getCsPromotionService()
				.unwrapPromotionTypedObject(item);
		row.appendChild(new Listcell(promotionResult.getDescription()));
	}


	@Override
	protected void renderDetailRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget, final Listitem row,
			final Listcell cell, final Object rowContext, final Object detailContext, final TypedObject item,
			final TypedObject detailItem)
	{
		final WrappedPromotionResultModel promotionResult = (WrappedPromotionResultModel) getCsPromotionService()
				.unwrapPromotionTypedObject(detailItem);
		final WrappedPromotionModel promotion = promotionResult.getPromotion();
		// Order promotions are rendered from the promotion's own typed object, not from the result
		// item.
		if (promotion.isOrderPromotion())
		{
			final TypedObject promotionTypedObject = promotion.toTypedObject();
			// The detail renderer is chosen by the promotion's type. If no renderer exists or it
			// returns null, the cell stays empty; there is no fallback to the superclass.
			final WidgetDetailRenderer<TypedObject, ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController>> detailRenderer = getDetailRenderer(promotionTypedObject
					.getType());
			if (detailRenderer != null)
			{
				final HtmlBasedComponent detailContent = detailRenderer.createContent(detailContext, promotionTypedObject, widget);
				if (detailContent != null)
				{
					cell.appendChild(detailContent);
				}
			}
		}
		else
		{
			// Non-order promotions use the superclass detail rendering with the original items.
			super.renderDetailRow(widget, row, cell, rowContext, detailContext, item, detailItem);
		}
	}
}
