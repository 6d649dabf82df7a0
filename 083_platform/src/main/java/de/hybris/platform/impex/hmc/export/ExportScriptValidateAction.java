/*
 * Validates the ImpEx script held by a ScriptProcessingWizard and reports the outcome as an
 * ActionResult. The script is parsed by a ScriptValidationReader over a CSVReader in the wizard's
 * mode. The reader's document ID registry writes into a StringWriter that is never read. Any
 * exception thrown during validation becomes an error result carrying its message.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.impex.jalo.DocumentIDRegistry;
import de.hybris.platform.impex.jalo.ScriptValidationReader;
import de.hybris.platform.impex.jalo.cronjob.ScriptProcessingWizard;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.util.CSVReader;
import de.hybris.platform.util.CSVWriter;

import java.io.StringWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Validates the ImpEx script saved in the wizard.
 */
public class ExportScriptValidateAction extends ItemAction
{
	private static final Logger LOG = Logger.getLogger(ExportScriptValidateAction.class.getName());

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// This default success result is kept when the script is blank, so an empty script passes
		// without being validated.
		ActionResult result = new ActionResult(0, "Validation was successfull!", false, false);
		final Item item = getItem(actionEvent);

		final ScriptProcessingWizard wizard = (ScriptProcessingWizard) item;

		if (item instanceof ScriptProcessingWizard)
		{
			if (StringUtils.isNotBlank(wizard.getImpExScript()))
			{
				result = new ActionResult(0, "Validation was successfull!", false, true);
				// The registry writes only into an in-memory buffer that is discarded, so only
				// whether validateScript throws affects the result.
				final ScriptValidationReader reader = new ScriptValidationReader(new CSVReader(wizard.getImpExScript()), wizard
						.getMode(), new DocumentIDRegistry(new CSVWriter(new StringWriter())));
				try
				{
					reader.validateScript();
				}
				catch (final Exception error)
				{
					// Code 1 with the exception's message replaces the success result; every
					// exception type is caught here.
					result = new ActionResult(1, error.getMessage(), false, true);
				}
			}
		}
		else
		{
			throw new JaloSystemException("Unsupported wizard class !!!");
		}
		return result;
	}
}
