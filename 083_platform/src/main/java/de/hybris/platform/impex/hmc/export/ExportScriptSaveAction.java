/*
 * Saves the ImpEx script of a ScriptProcessingWizard item by handing the wizard to
 * ImpExUtils.saveScript; items of any other type are refused.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.impex.jalo.cronjob.ScriptProcessingWizard;
import de.hybris.platform.impex.jalo.util.ImpExUtils;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;

import org.apache.log4j.Logger;

/**
 * Saves the ImpEx script of the wizard.
 */
public class ExportScriptSaveAction extends ItemAction
{
	private static final Logger LOG = Logger.getLogger(ExportScriptSaveAction.class.getName());

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final Item item = getItem(actionEvent);
		if (item instanceof ScriptProcessingWizard)
		{
			final ScriptProcessingWizard wizard = (ScriptProcessingWizard) item;
			ImpExUtils.saveScript(wizard);
		}
		else
		{
			// An item of any other type is rejected with an unchecked exception instead of an
			// error result.
			throw new JaloSystemException("Unsupported wizard class !!!");
		}
		// After a save the action returns null, so no message is shown.
		return null;
	}
}
