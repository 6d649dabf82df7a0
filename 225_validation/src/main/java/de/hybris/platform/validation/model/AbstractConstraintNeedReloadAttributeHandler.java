/*
 * Computes the dynamic needReload attribute of a constraint model by delegating each read to the
 * injected ValidationService, so the value is derived on demand rather than stored. The service
 * must be set through the required setter before get is called.
 */
package de.hybris.platform.validation.model;

import de.hybris.platform.servicelayer.model.attribute.AbstractDynamicAttributeHandler;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.services.ValidationService;

import org.springframework.beans.factory.annotation.Required;

/**
 * Dynamic attribute handler for {@code AbstractConstraint.needReload}.
 */
public class AbstractConstraintNeedReloadAttributeHandler extends
		AbstractDynamicAttributeHandler<Boolean, AbstractConstraintModel> {
	private ValidationService validationService;

	@Override
	public Boolean get(final AbstractConstraintModel model) {
		// Nothing is cached here, so each read asks the service again.
		return validationService.needReloadOfValidationEngine(model);
	}

	@Required
	public void setValidationService(final ValidationService validationService) {
		this.validationService = validationService;
	}
}
