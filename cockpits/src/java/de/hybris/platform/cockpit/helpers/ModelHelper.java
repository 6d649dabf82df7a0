package de.hybris.platform.cockpit.helpers;

import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Sessions;


/**
 * Saves models for the screens: checks the current user's permission on the model's type first ("create" for a new
 * model, else "change"), and, if asked, tells the screens of the cockpit session that the items changed.
 */
public class ModelHelper
{
	private ModelService modelService;
	private SystemService systemService;
	private TypeService cockpitTypeService;

	/**
	 * @param createdItem
	 *           whether the event sent tells of a created item (else of a changed one)
	 * @param sendEvent
	 *           whether to send an {@link ItemChangedEvent} to the screens of the current cockpit session (in a ZK
	 *           request only)
	 * @throws ValueHandlerPermissionException
	 *            if the user may not create or change items of the model's type; nothing is saved then
	 * @throws ValueHandlerException
	 *            if the model service refuses to save the model
	 */
	public void saveModel(final ItemModel model, final boolean createdItem, final boolean sendEvent) throws ValueHandlerException
	{
		saveModels(Collections.singleton(model), createdItem, sendEvent);
	}

	/**
	 * Saves the models together, after checking the permissions of all; see
	 * {@link #saveModel(ItemModel, boolean, boolean)}.
	 */
	public void saveModels(final Collection<? extends ItemModel> models, final boolean createdItems, final boolean sendEvents)
			throws ValueHandlerException
	{
		for (final ItemModel model : models)
		{
			final String permission = modelService.isNew(model) ? "create" : "change";
			if (!systemService.checkPermissionOn(model.getItemtype(), permission))
			{
				throw new ValueHandlerPermissionException("no permission to " + permission + " items of type "
						+ model.getItemtype());
			}
		}
		try
		{
			modelService.saveAll(models);
		}
		catch (final ModelSavingException e)
		{
			throw new ValueHandlerException(e.getMessage(), e);
		}
		if (sendEvents && Sessions.getCurrent() != null)
		{
			for (final ItemModel model : models)
			{
				UISessionUtils.getCurrentSession().sendGlobalEvent(
						new ItemChangedEvent(this, cockpitTypeService.wrapItem(model), null,
								createdItems ? ItemChangedEvent.ChangeType.CREATED : ItemChangedEvent.ChangeType.CHANGED), true);
			}
		}
	}

	/**
	 * Saves the model as {@link #saveModel(ItemModel, boolean, boolean)} does; the event sent tells of a created item if
	 * the model was new.
	 */
	public void saveModel(final ItemModel model, final boolean sendEvent) throws ValueHandlerException
	{
		saveModel(model, modelService.isNew(model), sendEvent);
	}

	/**
	 * Saves the models as {@link #saveModels(Collection, boolean, boolean)} does: the new ones first (their events tell
	 * of created items), then the others.
	 */
	public void saveModels(final Collection<? extends ItemModel> models, final boolean sendEvents) throws ValueHandlerException
	{
		final List<ItemModel> created = new ArrayList<ItemModel>();
		final List<ItemModel> changed = new ArrayList<ItemModel>();
		for (final ItemModel model : models)
		{
			(modelService.isNew(model) ? created : changed).add(model);
		}
		for (final ItemModel model : changed)
		{
			if (!systemService.checkPermissionOn(model.getItemtype(), "change"))
			{
				throw new ValueHandlerPermissionException("no permission to change items of type " + model.getItemtype());
			}
		}
		if (!created.isEmpty())
		{
			saveModels(created, true, sendEvents);
		}
		if (!changed.isEmpty())
		{
			saveModels(changed, false, sendEvents);
		}
	}

	/**
	 * @return whether the current user may set the attribute of the model: the permission "create" on its type for a
	 *         new model, else "change"
	 */
	public boolean isWritable(final ItemModel model, final String attribute, final boolean newModel)
	{
		return systemService.checkPermissionOn(model.getItemtype(), newModel ? "create" : "change");
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}
}
