/*
 * Runs as an action that always asks the user first. The data is turned into one list, removed
 * through the model service in a single call, and only then announced on the cockpit event queue,
 * so the result and the event carry the same list.
 */
package com.calvitro.cockpitng.actions.delete;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.core.events.impl.DefaultCockpitEvent;

import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;


/**
 * Deletes the item of its context, or each item of a collection, and publishes the event
 * <code>objectsDeleted</code> with the deleted items; where the removal fails, the user is told why.
 */
public class DeleteAction implements CockpitAction<Object, Object>
{
	public static final String OBJECTS_DELETED = "objectsDeleted";

	@Resource
	private ModelService modelService;
	@Resource
	private CockpitEventQueue cockpitEventQueue;

	@Override
	public boolean canPerform(final ActionContext<Object> ctx)
	{
		// An empty collection would remove nothing, so it is refused like null data; any other
		// object, collection or not, passes.
		return ctx.getData() != null && !(ctx.getData() instanceof Collection && ((Collection<?>) ctx.getData()).isEmpty());
	}

	@Override
	public boolean needsConfirmation(final ActionContext<Object> ctx)
	{
		return true;
	}

	@Override
	public ActionResult<Object> perform(final ActionContext<Object> ctx)
	{
		// A single object becomes a one-element list, so one removeAll call covers both cases,
		// while a collection is copied into a fresh list.
		final List<Object> items = ctx.getData() instanceof Collection ? new ArrayList<>((Collection<?>) ctx.getData())
				: List.of(ctx.getData());
		try
		{
			modelService.removeAll(items);
		}
		catch (final RuntimeException e)
		{
			// String.valueOf turns a null exception message into the text "null" instead of
			// failing; nothing is published on this path.
			NotificationUtils.notifyUser(String.valueOf(e.getMessage()), NotificationEvent.Type.FAILURE);
			return new ActionResult<>(ActionResult.ERROR, e);
		}
		// Reached only after removeAll returned, with a null source, so listeners hear only of
		// items whose removal did not throw.
		cockpitEventQueue.publishEvent(new DefaultCockpitEvent(OBJECTS_DELETED, items, null));
		return new ActionResult<>(ActionResult.SUCCESS, items);
	}
}
