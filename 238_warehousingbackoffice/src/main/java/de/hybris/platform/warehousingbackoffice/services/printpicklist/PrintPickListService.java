package de.hybris.platform.warehousingbackoffice.services.printpicklist;

import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;

/**
 * Pick list printing service
 */
public interface PrintPickListService {

    /**
     * Prepares required data to generate html from template and returns generated script.
     *
     * @param consignmentModel consignment object
     * @param actionContext action context
     * @return generated script for the template
     */
    String printPickList(final ConsignmentModel consignmentModel, final ActionContext<ConsignmentModel> actionContext);
}
