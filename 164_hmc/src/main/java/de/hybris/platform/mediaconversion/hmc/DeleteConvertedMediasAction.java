/*
 * Deletes all converted medias of a container. The action is shown only while the conversion
 * service reports at least one, and it asks for confirmation before it runs.
 */
package de.hybris.platform.mediaconversion.hmc;

import de.hybris.platform.core.model.media.MediaContainerModel;

public class DeleteConvertedMediasAction extends AbstractMediaConversionAction
{
	private static final long serialVersionUID = -4626635526900581593L;

	public boolean needConfirmation()
	{
		return true;
	}

	@Override
	void doIt(final MediaContainerModel container)
	{
		getMediaConversionService().deleteConvertedMedias(container);
	}

	@Override
	boolean isActive(final MediaContainerModel model)
	{
		return !getMediaConversionService().getConvertedMedias(model).isEmpty();
	}

}
