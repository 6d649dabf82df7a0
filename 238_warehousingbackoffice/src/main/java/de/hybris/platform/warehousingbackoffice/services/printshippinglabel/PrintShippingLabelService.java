package de.hybris.platform.warehousingbackoffice.services.printshippinglabel;

import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;

/**
 * Contract for producing a shipping label. setTrackingId is exposed on its own so a tracking ID
 * can be assigned without rendering a label.
 */
public interface PrintShippingLabelService
{

	/**
	 * Prints shipping label
	 * 
	 * @param consignmentModel
	 *           : Used to set the trackingID and render the label template
	 * @param ctx
	 *           : Action context
	 * @return Rendered content
	 */
	String printShippingLabel(ConsignmentModel consignmentModel, ActionContext<ConsignmentModel> ctx);

	/**
	 * Sets tracking ID
	 * 
	 * @param consignment
	 *           the consignment to receive the tracking ID
	 */
	void setTrackingId(ConsignmentModel consignment);
}
