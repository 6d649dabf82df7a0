/*
 * Vetoes removal of an action assignment while messages that matched it are still in progress,
 * using the injected validation service to find them. A model of any other type is logged with a
 * warning and let through, so its removal goes ahead.
 */
package de.hybris.platform.mobileservices.text.validation.impl;

import de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.validation.ValidationService;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.RemoveInterceptor;

import java.util.List;

import org.apache.log4j.Logger;

public class MobileActionAssignmentRemoveInterceptor implements RemoveInterceptor
{
	/**
	 * Must be set through setValidationService before any assignment is removed, because onRemove
	 * calls it directly.
	 */
	protected ValidationService validationService;

	/**
	 * We use a static variable in order to log the current class name.
	 */
	private final static Logger LOG = Logger.getLogger(MobileActionAssignmentRemoveInterceptor.class.getName());

	@Override
	public void onRemove(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof MobileActionAssignmentModel))
		{
			MobileActionAssignmentRemoveInterceptor.LOG
					.warn("Attempt to validate a model which is not an action assignment");
			return;
		}
		final MobileActionAssignmentModel am = (MobileActionAssignmentModel) model;
		final List<MobileMessageContextModel> messages = validationService.findInProgress(am);
		// A null result counts as empty. Any pending message makes the interceptor throw
		// InterceptorException, which vetoes the removal.
		if ((messages != null) && (!messages.isEmpty()))
		{
			throw new InterceptorException("Assignment can not be removed as there is pending messages using it");
		}
	}

	public void setValidationService(final ValidationService validationService)
	{
		this.validationService = validationService;
	}
}
