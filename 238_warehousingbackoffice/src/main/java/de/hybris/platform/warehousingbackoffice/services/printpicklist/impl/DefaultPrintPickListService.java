/*
 * Produces the script that opens an 800 by 800 browser popup with the pick slip for a consignment.
 * printPickList resolves each KEYS entry to a label through the action context. It then passes the
 * labels, the injected pick slip context and the consignment to the shared renderer util. That
 * util initializes the context, renders "pick-slip-template" and embeds the HTML in a window.open
 * call. The util and the context must be injected before use.
 */
package de.hybris.platform.warehousingbackoffice.services.printpicklist.impl;

import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.warehousingbackoffice.actions.utils.VelocityRendererUtil;
import de.hybris.platform.warehousingbackoffice.context.PickSlipContext;
import de.hybris.platform.warehousingbackoffice.services.printpicklist.PrintPickListService;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 *	Pick list printing service
 */
public class DefaultPrintPickListService implements PrintPickListService
{

	private static final Logger LOG = LoggerFactory.getLogger(DefaultPrintPickListService.class);

	protected static final String POPUP_WIDTH = "800";

	protected static final String POPUP_HEIGHT = "800";

	protected static final String TEMPLATE_CODE = "pick-slip-template";

	/**
	 * Unlike the pack label keys, this list carries bin code and product count labels but no
	 * billing or price labels. BLOCKED_POPUP_MESSAGE must remain for the alert in the script's
	 * catch branch.
	 */
	protected static final List<String> KEYS = Arrays.asList("date", "time", "order.id", "order.date", "ship.to",
			"shipping.address.line.1", "shipping.address.line.2", "shipping.address.city", "shipping.address.postalCode",
			"shipping.address.phone", "customer.order", "shipment.details", "product.count", "product.code", "product.image",
			"product.description", "product.binCode", "product.quantity", VelocityRendererUtil.BLOCKED_POPUP_MESSAGE);

	private VelocityRendererUtil velocityRendererUtil;

	/**
	 * This one instance is passed to generatePopupScript as its label context and is
	 * re-initialized on every call before rendering.
	 */
	private PickSlipContext pickSlipContext;

	@Override
	public String printPickList(final ConsignmentModel consignmentModel,
			final ActionContext<ConsignmentModel> actionContext)
	{
		LOG.info("Generation of the print pick popup");

		return getVelocityRendererUtil().generatePopupScript(TEMPLATE_CODE, getPickSlipContext(), consignmentModel,
				getVelocityRendererUtil().getLocalizedLabels(KEYS, actionContext), POPUP_WIDTH, POPUP_HEIGHT);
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

	/**
	 * 
	 * @return @PickSlipContext
	 */
	protected PickSlipContext getPickSlipContext()
	{
		return pickSlipContext;
	}

	@Required
	public void setPickSlipContext(final PickSlipContext pickSlipContext)
	{
		this.pickSlipContext = pickSlipContext;
	}

}
