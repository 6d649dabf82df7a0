/*
 * Reloads the validation engine held by the validationService bean and returns a localized success
 * message. A static flag, shared by every instance, marks a reload in progress so that isActive
 * disables the action meanwhile.
 */
package de.hybris.platform.validation.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.validation.services.ValidationService;

public class ReloadValidationAction extends ItemAction
{
	/**
	 * The flag is set before the bean lookup and cleared in finally, so it drops back to false
	 * even when the lookup or the reload throws.
	 */
	private static volatile boolean isPerforming = false;
	private static final String VALIDATION_SUCCESS_MESSAGE_KEY = "validation.reload.succeed";
	private static final String VALIDATION_SERVICE_NAME = "validationService";

	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		try
		{
			isPerforming = true;
			final ValidationService service = Registry.getApplicationContext().getBean(
					VALIDATION_SERVICE_NAME,ValidationService.class);
			service.reloadValidationEngine();
			return new ActionResult(0, HMCHelper.getLocalizedString(VALIDATION_SUCCESS_MESSAGE_KEY), false);
		}
		finally
		{
			isPerforming = false;
		}
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		return !isPerforming;
	}
}
