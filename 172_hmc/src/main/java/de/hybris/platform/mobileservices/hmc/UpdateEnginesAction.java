/*
 * Provides an HMC item action that fetches the SMS engine registry bean from the application
 * context and asks it to refresh its engines. The outcome comes back as an ActionResult with code
 * 0 and a localized success text, or code 1 and a localized error text.
 */
package de.hybris.platform.mobileservices.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.mobileservices.text.engine.SMSEngineRegistry;

import org.apache.log4j.Logger;

/**
 * Updates the engines known to the SMS engine registry.
 */
public class UpdateEnginesAction extends ItemAction
{
    private static final Logger LOG = Logger.getLogger(UpdateEnginesAction.class.getName());

    @Override
    public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
    {
        final SMSEngineRegistry reg = Registry.getApplicationContext().getBean("smsEngineRegistry", SMSEngineRegistry.class);

        try
        {
            // Any exception is caught, so a failed refresh is logged with its stack trace and
            // shown as result code 1 instead of propagating.
            reg.updateEngines();
        }
        catch (final Exception ex)
        {
            LOG.error("error updating engines", ex);
            return new ActionResult(1, HMCHelper.getLocalizedString("action.updateengines.error"), true);
        }

        return new ActionResult(0, HMCHelper.getLocalizedString("action.updateengines.success"), true);
    }

    @Override
    public boolean isActive(final ActionEvent actionEvent)
    {
        // The action is offered for every event, without any condition on the item.
        return true;
    }

    @Override
    public boolean isAutoSave()
    {
        // isAutoSave returns true.
        return true;
    }

}
