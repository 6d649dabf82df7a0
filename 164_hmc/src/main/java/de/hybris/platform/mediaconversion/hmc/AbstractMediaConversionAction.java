/*
 * Base for actions on a media container. isActive and perform each turn the event's item into a
 * model through the model service and pass the resulting MediaContainerModel to a subclass hook:
 * isActive(MediaContainerModel) decides whether the action is shown, and doIt does the work.
 * Services are fetched by bean name on each call through MediaConversionHMCExtension.service, so
 * no state is kept between calls.
 */
package de.hybris.platform.mediaconversion.hmc;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.media.MediaContainer;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.servicelayer.model.ModelService;

abstract class AbstractMediaConversionAction extends ItemAction
{
	private static final long serialVersionUID = 4250804272051109968L;

	ModelService getModelService()
	{
		return MediaConversionHMCExtension.service("modelService", ModelService.class);
	}

	MediaConversionService getMediaConversionService()
	{
		return MediaConversionHMCExtension.service("mediaConversionService", MediaConversionService.class);
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		// With nothing selected the action stays hidden, and the model service is never asked to
		// resolve null.
		if (event.getData() == null)
		{
			return false;
		}

		final MediaContainerModel model = getModelService().get(event.getData());
		return isActive(model);
	}

	abstract boolean isActive(final MediaContainerModel model);

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		try
		{
			// Only a MediaContainer item gets past this check, which is what makes the cast below
			// hold. Any other item, or null, fails with a business exception.
			if (!(event.getData() instanceof MediaContainer))
			{
				throw new JaloBusinessException("Invalid event data '" + event.getData() + "'.");
			}

			final MediaContainerModel model = (MediaContainerModel) getModelService().get(event.getData());
			doIt(model);
			return new ActionResult(0, true);
		}
		catch (final RuntimeException e)
		{
			throw new JaloBusinessException(e, "Action failed due to a technical reason: " + e.getMessage(), 666);
		}
	}

	abstract void doIt(final MediaContainerModel container);

}
