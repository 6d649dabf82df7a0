package de.hybris.platform.impex.hmc;

import de.hybris.platform.core.Constants;
import de.hybris.platform.hmc.media.ModalMediaFileUploadChip;
import de.hybris.platform.hmc.media.StreamAcceptor;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.CSVConstants;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Upload dialog that also lets the user pick a file encoding, which is written to the ImpEx media
 * on save.
 */
public class ModalImpExMediaFileUploadChip extends ModalMediaFileUploadChip
{
	public static final String SET_ENCODING = "encoding";

	private static final Logger log = Logger.getLogger(ModalImpExMediaFileUploadChip.class);

	private List<EnumerationValue> encodings;
	private EnumerationValue defaultEncoding;
	/**
	 * Stays null until an encoding event arrives; on save it is written as it stands.
	 */
	public EnumerationValue selectedEncoding;

	public ModalImpExMediaFileUploadChip(final DisplayState displayState, final StreamAcceptor parent)
	{
		super(displayState, parent);

		// Filled in the constructor, so the encoding list exists before the page asks for its
		// count or entries.
		fillEncodings();
	}

	/**
	 * fills the encodings list with all encodings defined in enumeration EncodingEnum
	 */
	private void fillEncodings()
	{
		final EnumerationType encodingEnum = EnumerationManager.getInstance().getEnumerationType(
				Constants.ENUMS.ENCODINGENUM);
		encodings = encodingEnum.getValues();

		defaultEncoding = EnumerationManager.getInstance().getEnumerationValue(Constants.ENUMS.ENCODINGENUM,
				CSVConstants.DEFAULT_ENCODING);
	}

	/**
	 * @return Returns the number of available encodings.
	 */
	public int getEncodingCount()
	{
		return encodings.size();
	}

	/**
	 * @return Returns the encoding string value for the given <code>pos</code>.
	 * @param pos
	 */
	public String getEncodingStringValue(final int pos)
	{
		return encodings.get(pos).getCode();
	}

	/**
	 * @return Returns whether the encoding with the given <code>pos</code> is preselected.<br>
	 *         This means if the encoding at this position is the default csv encoding
	 * @param pos
	 */
	public boolean isEncodingSelected(final int pos)
	{
		// Compared by reference, so this is true only when the list holds the very object returned
		// for the default encoding code.
		if (encodings.get(pos) == defaultEncoding)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * override this to be more specific, if you need to change the name of the jsp page.<br>
	 * It is recommended to put your extension jsp files in webroot<b>/ext/&lt;extension name&gt;/</b><br>
	 */
	@Override
	public String getJSPURI()
	{
		return "/ext/impex/modalImpExMediaFileUploadChip.jsp";

	}

	// -------------------------------------------------------------------------------------------
	// event handling methods
	// -------------------------------------------------------------------------------------------

	@Override
	public void processEvents(final Map events)
	{
		// Base handling runs first. The encoding is read before the save check, so a choice sent
		// together with save is the one stored.
		super.processEvents(events);

		if (events.containsKey(SET_ENCODING))
		{
			final List values = (List) events.get(SET_ENCODING);
			// The first value is a position in encodings as a decimal string, e.g. "2" picks the
			// third entry. A non-number throws NumberFormatException.
			selectedEncoding = encodings.get(Integer.parseInt((String) values.get(0)));
		}

		if (isButtonPushed(events, "save"))
		{
			final UploadToImpExMediaEditorChip chip = (UploadToImpExMediaEditorChip) getMediaFileUploadEditorChip();
			if (chip == null)
			{
				log.warn("No parent editor chip found!!");
			}
			else
			{
				final ImpExMedia media = (ImpExMedia) chip.getValue();
				if (media == null)
				{
					log.warn("No media found");
					// Without a media there is nothing to update, so the chosen encoding is
					// dropped.
					return;
				}
				media.setEncoding(selectedEncoding);
			}
		}
	}

}
