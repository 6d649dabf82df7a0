/*
 * Extracts all metadata for the selected media, or for the master media of a selected container.
 */
package de.hybris.platform.mediaconversion.hmc;

import de.hybris.platform.core.model.media.MediaModel;

public class ExtractMetaDataAction extends AbstractMetaDataAction
{
	private static final long serialVersionUID = 4053111945424991359L;

	@Override
	void doIt(final MediaModel media)
	{
		getMetaDataService().extractAllMetaData(media);
	}

}
