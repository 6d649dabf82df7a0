/*
 * Wizard that exports user rights as CSV. initialize leaves only the start button visible and
 * hides the end tab. start writes the export to a temporary file through
 * ImportExportUserRightsHelper, copies that file into a new Media, stores it in the exportmedia
 * attribute, and switches the editor to the end tab.
 */
package de.hybris.platform.hmc.jalo;

import de.hybris.platform.hmc.constants.HMCConstants;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.jalo.security.ImportExportUserRightsHelper;
import de.hybris.platform.jalo.type.ComposedType;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class ExportUserRightsWizard extends GeneratedExportUserRightsWizard
{
	private final static Logger LOG = Logger.getLogger(ExportUserRightsWizard.class.getName());


	/**
	 * Holds the helper built by the most recent start call.
	 */
	private ImportExportUserRightsHelper ieur;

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


	/**
	 * Until start runs, the start button is the only action shown and the result tab is hidden.
	 */
	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		ctx.enableButton("start_button");
		ctx.hideButton("back_button");
		ctx.hideButton("next_button");
		ctx.hideTab("exportuserrightswizard.tab2.end");
	}

	/**
	 * The export is written completely and its writer closed before the file is read back into the
	 * media.
	 */
	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		File tempfile = null;
		FileWriter fileWriter = null;
		try
		{
			tempfile = File.createTempFile(HMCConstants.ExportUserRightsWizard.tempfilename,
					HMCConstants.ExportUserRightsWizard.tempfile_ending);
			fileWriter = new FileWriter(tempfile);

			// The separator characters and the export-all flag come from wizard attributes. If any
			// of them is null, unboxing it throws a NullPointerException.
			ieur = new ImportExportUserRightsHelper(fileWriter, getTextseperatorchar().charValue(),
					getFieldseperatorchar().charValue(), getDataseperatorchar().charValue(), isExportAllPrincipals().booleanValue());
			ieur.setFlag_exportAllPrincipals(isExportAllPrincipalsAsPrimitive());
			ieur.exportSecurity();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// I/O failures are rethrown unchecked, so the second phase does not run.
			throw new JaloSystemException(e);
		}
		finally
		{
			try
			{
				// Closing flushes the FileWriter, so the file holds all exported data before it is
				// read.
				if (fileWriter != null)
				{
					fileWriter.close();
				}
			}
			catch (final IOException e)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.warn(e.getMessage());
				}
			}
		}


		DataInputStream dis = null;
		try
		{
			dis = new DataInputStream(new FileInputStream(tempfile));
			// The date uses the default locale with a short date style and a medium time style.
			final String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
			final Media media = MediaManager.getInstance().createMedia(
					HMCConstants.ExportUserRightsWizard.csv_media_name_start + date + HMCConstants.ExportUserRightsWizard.csv_media_name_end);
			media.setData(dis, HMCConstants.ExportUserRightsWizard.csv_media_alternatefilename,
					HMCConstants.ExportUserRightsWizard.csv_media_mimetype_description);
			ctx.showTab(HMCConstants.ExportUserRightsWizard.tab2.end);
			setExportmedia(media);
			// Reloading the field lets the editor show the newly set media.
			ctx.reloadField("exportmedia");
			ctx.hideButton("start_button");
			ctx.hideTab(HMCConstants.ExportUserRightsWizard.tab1.settings);

		}
		catch (final FileNotFoundException e)
		{
			e.printStackTrace();
			throw new JaloSystemException(e);
		}
		finally
		{
			try
			{
				if (dis != null)
				{
					dis.close();
				}
			}
			catch (final IOException e)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(e.getMessage());
				}
			}
			// The temporary file is removed whether or not creating the media succeeded.
			tempfile.delete();
		}



	}
}
