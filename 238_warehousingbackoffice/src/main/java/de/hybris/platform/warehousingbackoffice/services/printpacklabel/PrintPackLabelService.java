package de.hybris.platform.warehousingbackoffice.services.printpacklabel;

import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;

/**
 * Service that provides methods for printing pack label
 */
public interface PrintPackLabelService {

    /**
     * Prepares required data to generate html from template and returns generated script.
     *
     * @param consignmentModel consignment object
     * @param actionContext    action context
     * @return generated script for the template
     */
    String printPackLabel(final ConsignmentModel consignmentModel, final ActionContext<ConsignmentModel> actionContext);
}
