package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.comet.utils.PreviewPanelEntry;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.Publication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ListProcessor for the entry.Image.submit process. This processor fills the Preview panel with data.
 */
public class PreviewPanelHandler implements ListProcessor
{

	private static final Logger log = Logger.getLogger("print.soap.listprocessor.previewpanelhandler"); //$NON-NLS-1$

	/** This processor's methods to which it listens. */
	public static final String[] METHODS =
	{ "PreviewPanelHandler" }; //$NON-NLS-1$

	/**
	 * Returns all methods this processor is listening on. These are (in this case) the method PreviewPanelHandler.
	 * @return the method names as a string array
	 */
	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/**
	 * Returns the ListProcesor result for the submitted method and the parameters map. If the publication parameter is
	 * set then the media of the session's publication will be returned, otherwise all media with an image mime type.
	 * @param method the method for which the results are requested.
	 * @param parameters a Map with parameters which determine if the images should be selected from the session's
	 *           publication or all of the image media(s) of the hybris server.
	 * @return A string array array conatining the content required by the PreviewPanel and additional information to to
	 *         this. The size of the string array array is determined by the number of the selected media.
	 */
	@Override
	public String[][] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// Extract the parameters
		final CometParameterMap params = new CometParameterMap(parameters);
		// If the session publication is missing or is not a Publication, the list stays empty and
		// an empty array is returned. This list is only read, never added to.
		List<Media> medias = Collections.EMPTY_LIST;
		// Only the presence of the "publication" key matters; its value is ignored.
		if (params.get("publication") != null) //$NON-NLS-1$
		{
			// Read media from publication
			final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();
			if (publication instanceof Publication)
			{
				medias = ((Publication) publication).getMedia();
			}
		}
		else
		{
			// Read all media objects from type image from the hybris server.
			medias = new ArrayList<Media>(MediaManager.getInstance().getMediaByMimeType("image/%")); //$NON-NLS-1$
		}
		// Preload the results ready to be used by the custom implementation of PreviewPanel
		final String[][] result = new String[medias.size()][15];
		int i = 0;
		for (final Media media : medias)
		{
			result[i] = getPreviewPanelEntry(media, i).toArray();
			i++;
		}
		return result;
	}

	/**
	 * Retured a cmoet PreviewPanelEntry filled wit hthe content retrieved from the given media.
	 * @param media the media DB entry
	 * @param index the index of this media in the media array.
	 * @return a PreviewPanelMedia representation of the media itme (containing form example the file's full qualified
	 *         path).
	 */
	public static PreviewPanelEntry getPreviewPanelEntry(final Media media, int index)
	{
		// Ids are 1-based: index 0 gives id 1, and all three ids get the same value.
		index = index + 1;
		final PreviewPanelEntry ppe = new PreviewPanelEntry();
		ppe.setId(index);
		ppe.setId2(index);
		ppe.setId3(index);
		ppe.setStringID(media.getPK().getLongValueAsString());
		ppe.setName(media.getCode());
		ppe.setPath(PrintManager.getInstance().getSessionManager().getImagePath(media.getFileName()));
		// The remaining fields are fixed to empty strings and zeros; no image metadata is read.
		ppe.setFormat(""); //$NON-NLS-1$
		ppe.setWidth(0);
		ppe.setHeight(0);
		ppe.setResolution(0);
		ppe.setColors(0);
		ppe.setText1(""); //$NON-NLS-1$
		ppe.setText2(""); //$NON-NLS-1$
		ppe.setText3(""); //$NON-NLS-1$
		ppe.setText(""); //$NON-NLS-1$

		return ppe;

	}
}
