/*
 * Builds the browser script that opens a 950 by 800 popup showing a consignment's pack label.
 * printPackLabel first resolves every entry of KEYS to a label through the action context. It then
 * hands those labels, the injected context and the consignment to the shared renderer util. That
 * util initializes the context, renders the "pack-template" template and wraps the HTML in a
 * window.open call. Both collaborators are set by injection and must be present before any call.
 */
package de.hybris.platform.warehousingbackoffice.services.printpacklabel.impl;

import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.warehousingbackoffice.actions.utils.VelocityRendererUtil;
import de.hybris.platform.warehousingbackoffice.context.CommonPrintLabelContext;
import de.hybris.platform.warehousingbackoffice.services.printpacklabel.PrintPackLabelService;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultPrintPackLabelService implements PrintPackLabelService
{

	private static final Logger LOG = Logger.getLogger(DefaultPrintPackLabelService.class);

	protected static final String POPUP_WIDTH = "950";

	protected static final String POPUP_HEIGHT = "800";

	protected static final String TEMPLATE_CODE = "pack-template";

	/**
	 * Each key is looked up through ActionContext.getLabel into the label map, so the map given to
	 * the context holds only these keys. BLOCKED_POPUP_MESSAGE must stay, because the catch branch
	 * of the generated script alerts its value when the popup cannot be written.
	 */
	protected static final List<String> KEYS = Arrays.asList("date", "time", "order.id", "order.date", "delivery.mode",
			"tracking.number", "ship.to", "bill.to", "shipping.address.line.1", "shipping.address.line.2",
			"shipping.address.city", "shipping.address.postalCode", "shipping.address.phone", "billing.address.line.1",
			"billing.address.line.2", "billing.address.city", "billing.address.postalCode", "billing.address.phone",
			"customer.order", "shipment.details", "product.code", "product.image", "product.description", "product.price",
			"product.quantity", "total.price", "totals", "subTotal", "taxes", "shipping.cost", "order.discount", "total",
			VelocityRendererUtil.BLOCKED_POPUP_MESSAGE, "packInfo", "packInfoWidth", "packInfoHeight", "packInfoLength");

	protected VelocityRendererUtil velocityRendererUtil;

	/**
	 * The same context instance serves every call; generatePopupScript re-initializes it with the
	 * current consignment and labels before rendering.
	 */
	protected CommonPrintLabelContext packContext;

	@Override
	public String printPackLabel(final ConsignmentModel consignmentModel,
			final ActionContext<ConsignmentModel> actionContext)
	{
		LOG.info("Generation of the print pack popup");

		// The label map is built first because generatePopupScript both passes it to the context
		// and reads the blocked-popup message from it.
		return getVelocityRendererUtil().generatePopupScript(TEMPLATE_CODE, getPackContext(), consignmentModel,
				getVelocityRendererUtil().getLocalizedLabels(KEYS, actionContext), POPUP_WIDTH, POPUP_HEIGHT);
	}

	/**
	 * The packContext
	 *
	 * @return @CommonPrintLabelContext
	 */
	public CommonPrintLabelContext getPackContext()
	{
		return packContext;
	}

	@Required
	public void setPackContext(final CommonPrintLabelContext packContext)
	{
		this.packContext = packContext;
	}

	/**
	 * The velocityRendererUtil
	 *
	 * @return @VelocityRendererUtil
	 */
	public VelocityRendererUtil getVelocityRendererUtil()
	{
		return velocityRendererUtil;
	}

	@Required
	public void setVelocityRendererUtil(final VelocityRendererUtil velocityRendererUtil)
	{
		this.velocityRendererUtil = velocityRendererUtil;
	}

}
