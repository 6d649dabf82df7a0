/*
 * Turns uploaded data into a new ImpExMedia and has the enclosing ScriptProcessingWizard reload
 * its script from it. The media's code comes from getMediaCode for "exportscript", with the CSV
 * MIME parameter. setValue is overridden so that both an upload and any other value change call
 * reloadScript in the current session context whenever a wizard is found.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.impex.constants.ImpExConstants;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <code>UploadJobMediaChip</code> is a configuration of <code>UploadExportWizardMediaChip</code> to set a media on a
 * ScriptProcessingWizard and reload its script.
 */
public class UploadJobMediaChip extends UploadExportWizardMediaChip
{
	private static final Logger log = Logger.getLogger(UploadJobMediaChip.class.getName());

	public UploadJobMediaChip(final DisplayState state, final Chip parent)
	{
		super(state, parent, TypeManager.getInstance().getComposedType(ImpExMedia.class));
	}

	@Override
	public void setData(final DataInputStream stream, final String originalName, final String mimeType)
	{
		// With no enclosing wizard, no media is created and the upload is skipped after a warning.
		if (getExportWizard() == null)
		{
			log.warn("No instance of ScriptProcessingWizardImpl found! Skipping " + getClass().getName()
					+ "#setData( ... )");
			return;
		}
		final Map params = new HashMap();
		params.put("code", getExportWizard().getMediaCode("exportscript"));
		params.put("mime", ImpExConstants.File.MIME_TYPE_CSV);

		final ImpExMedia media = ImpExManager.getInstance().createImpExMedia(params);
		media.setData(stream, originalName, mimeType);

		// This call goes through the overridden setValue below, which already reloads the wizard's
		// script from the new media; setData then reloads it once more after marking the chip
		// temporary.
		setValue(media);
		setTemporary(true);
		if (getExportWizard() == null)
		{
			log.warn("No instance of ScriptProcessingWizardImpl found! Skipping " + getClass().getName()
					+ "#setData( ... )");
		}
		else
		{
			getExportWizard().reloadScript(JaloSession.getCurrentSession().getSessionContext(), media);
		}
	}

	@Override
	public void setValue(final Object value)
	{
		super.setValue(value);
		if (getExportWizard() == null)
		{
			log.warn("No instance of ScriptProcessingWizardImpl found! Skipping " + getClass().getName()
					+ "#setValue( ... )");
		}
		else
		{
			// Because of the cast, any value set here must be an ImpExMedia or null; a null value
			// is passed on to reloadScript as it is.
			getExportWizard().reloadScript(JaloSession.getCurrentSession().getSessionContext(), (ImpExMedia) value);
		}
	}
}
