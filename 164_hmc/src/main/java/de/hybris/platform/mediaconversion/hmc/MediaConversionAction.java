/*
 * Runs the conversion service on the selected container's medias.
 */
package de.hybris.platform.mediaconversion.hmc;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.mediaconversion.enums.ConversionStatus;

public class MediaConversionAction extends AbstractMediaConversionAction
{
	private static final long serialVersionUID = -398350617618411305L;

	@Override
	void doIt(final MediaContainerModel container)
	{
		getMediaConversionService().convertMedias(container);
	}

	@Override
	boolean isActive(final MediaContainerModel model)
	{
		// The action is shown only when there is a master to convert from and the container's
		// status is not CONVERTED. Any other status, including null, keeps it available.
		return (model.getMaster() != null) && (model.getConversionStatus() != ConversionStatus.CONVERTED);
	}

}
