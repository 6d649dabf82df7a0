/*
 * Stores a random tracking ID on a consignment and then renders the shipping label popup script
 * for it. printShippingLabel calls setTrackingId first, so the consignment is saved with its new
 * ID before the renderer receives it. The renderer also gets the injected label context, the
 * labels localized for KEYS and the fixed 600 by 600 popup size. The model service, renderer and
 * label context come through the three @Required setters and must be set before either method
 * runs.
 */
package de.hybris.platform.warehousingbackoffice.services.printshippinglabel.impl;

import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.warehousingbackoffice.actions.utils.VelocityRendererUtil;
import de.hybris.platform.warehousingbackoffice.context.CommonPrintLabelContext;
import de.hybris.platform.warehousingbackoffice.services.printshippinglabel.PrintShippingLabelService;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class MockPrintShippingLabelService implements PrintShippingLabelService
{

	private static final Logger LOG = Logger.getLogger(MockPrintShippingLabelService.class);

	protected static final String POPUP_WIDTH = "600";
	protected static final String POPUP_HEIGHT = "600";
	protected static final String TEMPLATE_CODE = "shipping-label-template";

	protected ModelService modelService;
	protected VelocityRendererUtil velocityRendererUtil;
	protected CommonPrintLabelContext shippingLabelContext;

	/**
	 * Label keys resolved against the action context on each print and handed to the template;
	 * adding a key here is how a further localized text reaches the shipping label template.
	 */
	protected List<String> KEYS = Arrays.asList("trackingNumber", "packInfo", "packInfoWidth", "packInfoHeight",
			"packInfoLength", "blockedpopupmessage");

	@Override
	public String printShippingLabel(final ConsignmentModel consignmentModel, final ActionContext<ConsignmentModel> ctx)
	{
		LOG.info("Generation of the print shipping label");
		// Runs before rendering so the template sees the new tracking ID on the consignment; since
		// it also saves, each print replaces any earlier ID.
		setTrackingId(consignmentModel);

		return getVelocityRendererUtil().generatePopupScript(
				TEMPLATE_CODE,
				getShippingLabelContext(),
				consignmentModel,
				getVelocityRendererUtil().getLocalizedLabels(KEYS, ctx),
				POPUP_WIDTH,
				POPUP_HEIGHT);
	}

	@Override
	public void setTrackingId(final ConsignmentModel consignmentModel)
	{
		final Random random = new Random();
		final long trackingId = Math.abs(random.nextLong());

		LOG.info(new StringBuilder("Tracking ID generated ==> ").append(trackingId).toString());

		// Stored as the decimal string of the number, e.g. 42 becomes "42", and saved at once, so
		// the ID stays on the consignment even if rendering later fails.
		consignmentModel.setTrackingID(Long.toString(trackingId));
		modelService.save(consignmentModel);
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected CommonPrintLabelContext getShippingLabelContext()
	{
		return shippingLabelContext;
	}

	@Required
	public void setShippingLabelContext(final CommonPrintLabelContext shippingLabelContext)
	{
		this.shippingLabelContext = shippingLabelContext;
	}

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
