/*
 * Deletes all metadata of the selected media, or of a container's master, after the user confirms.
 */
package de.hybris.platform.mediaconversion.hmc;

import de.hybris.platform.core.model.media.MediaModel;

public class DeleteMetaDataAction extends AbstractMetaDataAction
{
	private static final long serialVersionUID = 2404293552306108922L;

	public boolean needConfirmation()
	{
		return true;
	}

	@Override
	void doIt(final MediaModel media)
	{
		getMetaDataService().deleteAllMetaData(media);
	}

}
