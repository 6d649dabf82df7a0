/*
 * Imports user rights from an uploaded media through a wizard. initialize leaves only the start
 * button usable, and validate stops the user leaving the settings tab until an import media is
 * chosen. start then feeds the media's data to ImportExportUserRightsHelper with the configured
 * separator and shows the number of imported entries on the summary tab. Business and
 * invalid-parameter failures are posted as info messages instead of being thrown.
 */
package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.security.ImportExportUserRightsHelper;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.localization.Localization;

import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * Wizard to import user rights from a media.
 */
public class ImportUserRightsWizard extends GeneratedImportUserRightsWizard
{
	private static final Logger LOG = Logger.getLogger(ImportUserRightsWizard.class.getName());

	/**
	 * Built anew on each start call from the current media.
	 */
	private ImportExportUserRightsHelper ieur;

	/**
	 * Localization keys; both summary keys get the imported count as their only argument.
	 */
	private final String errormessage_no_media = "importuserrightswizard.tab1.exception.nomedia";  //$NON-NLS-1$
	private final String import_summary_message_many = "importuserrightswizard.tab1.finalmessage_many"; //$NON-NLS-1$
	private final String import_summary_message_single = "importuserrightswizard.tab1.finalmessage_single"; //$NON-NLS-1$
	private final String import_failure = "importuserrightswizard.import_failure"; //$NON-NLS-1$

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		final Item item = super.createItem(ctx, type, allAttributes);

		return item;
	}

	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		super.remove(ctx);
	}

	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// Back and next are hidden, so the user goes from the settings straight to start.
		ctx.enableButton("start_button");
		ctx.hideButton("back_button");
		ctx.hideButton("next_button");
	}

	@Override
	public void validate(final WizardEditorContext ctx) throws ValidationException
	{
		// The tab name is compared case-insensitively, and any other tab passes without checks.
		if (ctx.getCurrentTab().equalsIgnoreCase("importuserrightswizard.tab1.settings"))  //$NON-NLS-1$
		{
			if (ctx.getCurrentValue("importmedia") == null)  //$NON-NLS-1$
			{
				throw new de.hybris.platform.hmc.jalo.ValidationException(Localization.getLocalizedString(errormessage_no_media),
						5555);
			}
		}
	}

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		final Media media = getImportmedia();
		int count = 0;

		if (media != null)
		{
			try
			{
				// Without a charset argument, the media bytes are decoded with the platform
				// default charset.
				final InputStreamReader isr = new InputStreamReader(media.getDataFromStream());
				ieur = new ImportExportUserRightsHelper(isr);

				// The separator must be set before importSecurity parses the data.
				ieur.setDataSeparator(getDataseperatorchar());
				count = ieur.importSecurity();

				// Summary Information
				ctx.hideTab("importuserrightswizard.tab1.settings"); //$NON-NLS-1$

				// A count of 1 picks the singular message, and 0 or 2 and above pick the plural
				// one.
				if (count == 1)
				{
					ctx.showSummaryTab(Localization.getLocalizedString(import_summary_message_single,
							new String[]
							{ String.valueOf(count) }));
				}
				else
				{
					ctx.showSummaryTab(Localization.getLocalizedString(import_summary_message_many,
							new String[]
							{ String.valueOf(count) }));
				}
			}
			catch (final JaloBusinessException e)
			{
				// Business failures are logged with their stack trace as well as shown to the
				// user.
				LOG.error(e.getMessage(), e);
				ctx.postInfoMessage(Localization.getLocalizedString(import_failure) + ": " + e.getLocalizedMessage()); //$NON-NLS-1$
			}
			catch (final JaloInvalidParameterException fme)
			{
				// Invalid-parameter failures are only shown, not logged.
				ctx.postInfoMessage(Localization.getLocalizedString(import_failure) + ": " + fme.getLocalizedMessage()); //$NON-NLS-1$
			}
		}
		else
		{
			ctx.postInfoMessage(Localization.getLocalizedString(import_failure) + ": Media is null"); //$NON-NLS-1$
		}
	}
}
