/*
 * Generates an ImpEx script for a ScriptGeneratorWizard item and stores it as the wizard's ImpEx
 * script. In export script mode an ExportScriptGenerator does the work; in header mode a
 * HeaderLibraryGenerator does. Either generator is configured the same way from the wizard's
 * document ID flag, system type flag, optional script modifier and languages before generateScript
 * runs.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.impex.jalo.cronjob.ScriptGeneratorWizard;
import de.hybris.platform.impex.jalo.exp.generator.ExportScriptGenerator;
import de.hybris.platform.impex.jalo.exp.generator.HeaderLibraryGenerator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;

import org.apache.log4j.Logger;

/**
 * Action to generate an impex export script or a header library and to set it at the wizard.
 */

public class ScriptGeneratorAction extends ItemAction
{
	private static final Logger LOG = Logger.getLogger(ScriptGeneratorAction.class.getName());

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final Item item = getItem(actionEvent);
		if (!(item instanceof ScriptGeneratorWizard))
		{
			// A non-wizard item fails with an unchecked exception naming its class.
			throw new JaloSystemException("Unsupported wizard class (" + item.getClass().getName() + ")!!!");
		}
		final ScriptGeneratorWizard wizard = (ScriptGeneratorWizard) item;

		String script = null;

		// Export script mode is checked first, so if both mode flags are set the export generator
		// is used.
		if (wizard.isExportScriptMode())
		{
			final ExportScriptGenerator generator = new ExportScriptGenerator();

			generator.useDocumentID(wizard.isUseDocumentIDAsPrimitive());
			generator.includeSystemTypes(wizard.isIncludeSystemTypesAsPrimitive());

			//register script modifier
			if (wizard.getScriptModifier() != null)
			{
				// A script modifier is registered only when the wizard has one.
				generator.registerScriptModifier(wizard.getScriptModifier());
			}

			//set languages
			generator.setLanguages(wizard.getLanguages());

			script = generator.generateScript();
			wizard.setImpExScript(script);
		}
		else if (wizard.isHeaderMode())
		{
			final HeaderLibraryGenerator generator = new HeaderLibraryGenerator();

			generator.useDocumentID(wizard.isUseDocumentIDAsPrimitive());
			generator.includeSystemTypes(wizard.isIncludeSystemTypesAsPrimitive());

			//register script modifier
			if (wizard.getScriptModifier() != null)
			{
				generator.registerScriptModifier(wizard.getScriptModifier());
			}

			//set languages
			generator.setLanguages(wizard.getLanguages());

			script = generator.generateScript();

			wizard.setImpExScript(script);
		}

		// If neither mode applies, script is still null here, so the wizard's script is set to
		// null.
		wizard.setImpExScript(script);
		// Returns null rather than an ActionResult, so no message is shown.
		return null;
	}
}
