/*
 * Base for metadata actions that work on one media. The selected item is resolved through the
 * model service to a MediaModel, which is either the media itself or a container's master, and
 * that media is handed to the subclass hook doIt. isActive and perform share retrieveModel. A
 * container without a master therefore hides the action, and if perform is still reached it
 * returns a failed result instead of throwing.
 */
package de.hybris.platform.mediaconversion.hmc;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaContainer;
import de.hybris.platform.mediaconversion.MediaMetaDataService;
import de.hybris.platform.servicelayer.model.ModelService;

import org.apache.log4j.Logger;

abstract class AbstractMetaDataAction extends ItemAction
{
	private static final long serialVersionUID = -3979121822533352021L;
	private static final Logger LOG = Logger.getLogger(AbstractMetaDataAction.class);

	MediaMetaDataService getMetaDataService()
	{
		return MediaConversionHMCExtension.service("mediaMetaDataService", MediaMetaDataService.class);
	}

	ModelService getModelService()
	{
		return MediaConversionHMCExtension.service("modelService", ModelService.class);
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		// Operator precedence groups the last two tests together. A Media qualifies without any
		// lookup, while a MediaContainer qualifies only if retrieveModel finds a master. For
		// example, a container whose master is null makes this return false.
		return super.isActive(event)
				&& (event.getData() instanceof Media || (event.getData() instanceof MediaContainer) && retrieveModel(event) != null);
	}

	/**
	 * Returns the media itself, or the master media of a container.
	 */
	private MediaModel retrieveModel(final ActionEvent event)
	{
		if (event.getData() == null)
		{
			return null;
		}

		// A model that is neither a media nor a container is logged and treated as missing.
		final ItemModel model = getModelService().get(event.getData());
		if (model instanceof MediaModel)
		{
			return (MediaModel) model;
		}
		if (model instanceof MediaContainerModel)
		{
			// This can still be null when the container has no master.
			return ((MediaContainerModel) model).getMaster();
		}
		LOG.warn("Invalid event data model '" + model + "'.");
		return null;
	}

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		try
		{
			final MediaModel media = retrieveModel(event);
			// A missing media ends in the non-success result (1, false) instead of an exception,
			// unlike the technical failures caught below.
			if (media == null)
			{
				LOG.warn("Failed to extract media from action event.");
				return new ActionResult(1, false);
			}
			doIt(media);
			return new ActionResult(0, true);
		}
		catch (final RuntimeException e)
		{
			throw new JaloBusinessException(e, "Action failed due to a technical reason: " + e.getMessage(), 666);
		}
	}

	abstract void doIt(final MediaModel media);

}
