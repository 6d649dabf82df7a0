package com.calvitro.cockpitng.widgets.editorarea.renderer;

import com.calvitro.cockpitng.core.model.WidgetModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;


/**
 * Keeps the listeners that the editor area runs after it saved or cancelled its item, in the editor area's widget
 * model, by an ID (a listener replaces the one of its ID).
 */
public final class EditorAreaRendererUtils
{
	public static final String AFTER_SAVE_LISTENERS = "afterSaveListeners";
	public static final String AFTER_CANCEL_LISTENERS = "afterCancelListeners";

	private EditorAreaRendererUtils()
	{
	}

	/**
	 * @param global
	 *           whether the listener is kept for the editor area's later items too (else until it runs)
	 */
	public static void setAfterSaveListener(final WidgetModel model, final String id, final EventListener<Event> listener,
			final boolean global)
	{
		listeners(model, AFTER_SAVE_LISTENERS).put(id, new Registered(listener, global));
	}

	/**
	 * @param global
	 *           whether the listener is kept for the editor area's later items too (else until it runs)
	 */
	public static void setAfterCancelListener(final WidgetModel model, final String id, final EventListener<Event> listener,
			final boolean global)
	{
		listeners(model, AFTER_CANCEL_LISTENERS).put(id, new Registered(listener, global));
	}

	/**
	 * Runs the listeners of the kind (after save or after cancel) and drops those that are not global.
	 */
	public static void fire(final WidgetModel model, final String kind, final Event event) throws Exception
	{
		final Map<String, Registered> listeners = listeners(model, kind);
		for (final Map.Entry<String, Registered> entry : new LinkedHashMap<>(listeners).entrySet())
		{
			if (!entry.getValue().global)
			{
				listeners.remove(entry.getKey());
			}
			entry.getValue().listener.onEvent(event);
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Registered> listeners(final WidgetModel model, final String kind)
	{
		Map<String, Registered> listeners = model.getValue(kind, Map.class);
		if (listeners == null)
		{
			listeners = new LinkedHashMap<>();
			model.setValue(kind, listeners);
		}
		return listeners;
	}

	private static final class Registered
	{
		private final EventListener<Event> listener;
		private final boolean global;

		private Registered(final EventListener<Event> listener, final boolean global)
		{
			this.listener = listener;
			this.global = global;
		}
	}
}
