/*
 * Turns uploaded data into a new HeaderLibrary media and sets it as the header library of the
 * enclosing ScriptProcessingWizard. The media's code comes from the wizard's getMediaCode for
 * "headerlib", and its MIME parameter is the CSV constant. The new media becomes this chip's
 * value, and the chip is marked temporary before the wizard is updated.
 */
package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.impex.constants.ImpExConstants;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <code>UploadHeaderLibraryChip</code> is a configuration of <code>UploadExportWizardMediaChip</code> to set a header
 * library on a ScriptProcessingWizard.
 */
public class UploadHeaderLibraryChip extends UploadExportWizardMediaChip
{
	private static final Logger log = Logger.getLogger(UploadHeaderLibraryChip.class.getName());

	public UploadHeaderLibraryChip(final DisplayState state, final Chip parent)
	{
		super(state, parent, TypeManager.getInstance().getComposedType(HeaderLibrary.class));
	}

	public void setData(final DataInputStream stream, final String originalName, final String mimeType)
	{
		// With no enclosing wizard, no media is created and the upload is dropped after a warning.
		if (getExportWizard() == null)
		{
			log.warn("No instance of ScriptProcessingWizardImpl found! Skipping " + getClass().getName()
					+ "#setData( ... )");
			return;
		}
		final Map params = new HashMap();
		params.put("code", getExportWizard().getMediaCode("headerlib"));
		params.put("mime", ImpExConstants.File.MIME_TYPE_CSV);

		final HeaderLibrary media = ImpExManager.getInstance().createHeaderLibrary(params);
		// The uploaded stream, together with the file's original name and MIME type, is written to
		// the newly created media.
		media.setData(stream, originalName, mimeType);

		setValue(media);
		setTemporary(true);
		// The wizard is updated last, in the current session context, so it receives a media that
		// already holds the uploaded data.
		getExportWizard().setHeaderLibrary(JaloSession.getCurrentSession().getSessionContext(), media);
	}

	@Override
	public void setValue(final Object value)
	{
		super.setValue(value);
	}
}
