package de.hybris.platform.printcockpit.view.context;

import de.hybris.platform.fenleno.view.misc.Clipboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.KeyEvent;
import org.zkoss.zul.impl.XulElement;


/**
 * A print cockpit controller whose component takes the keys of the cockpit: Ctrl+C copies and Ctrl+X cuts what the
 * controller offers ({@link #getContentToCopy()}) into its clipboard, Ctrl+V pastes the clipboard's content, Del
 * deletes the offered content; other bound keys (the arrows) go to {@link #otherKeyPressed(KeyBinding, GlobalKeyEvent)}.
 * A click or a key in the component gives it the focus of the page ({@link GlobalInputDispatcher}).
 */
public abstract class AbstractKeyEnabledController
{
	/** Clipboard action of copied content (as drag and drop's copy). */
	public static final int ACTION_COPY = 1;
	/** Clipboard action of cut content, which a paste moves and then clears. */
	public static final int ACTION_MOVE = 2;

	/** The keys, in ZK's control-key notation, that the controller's component passes on. */
	public static final String CTRL_KEYS = "^c^x^v#del#left#right#up#down";

	private static final String LISTENER_ATTRIBUTE = AbstractKeyEnabledController.class.getName();

	private Clipboard clipboard;

	/**
	 * Makes the component focusable and key enabled for this controller and gives it the focus. A component made so
	 * again (drawn anew) keeps one listener of each kind.
	 */
	public void setFocusableComponent(final Component component)
	{
		if (component.getAttribute(LISTENER_ATTRIBUTE) == null)
		{
			final EventListener focusListener = new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					GlobalInputDispatcher.getInstance().setFocused(component);
				}
			};
			component.addEventListener(Events.ON_CLICK, focusListener);
			component.addEventListener(Events.ON_CTRL_KEY, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					GlobalInputDispatcher.getInstance().setFocused(component);
					final KeyBinding binding = toKeyBinding((KeyEvent) event);
					if (binding != null)
					{
						keyPressed(new GlobalKeyEvent(component, binding));
					}
				}
			});
			component.setAttribute(LISTENER_ATTRIBUTE, focusListener);
		}
		if (component instanceof XulElement)
		{
			((XulElement) component).setCtrlKeys(CTRL_KEYS);
		}
		GlobalInputDispatcher.getInstance().setFocused(component);
	}

	/**
	 * Does what the binding's name asks: COPY, MOVE (cut), PASTE, DELETE; any other binding goes to
	 * {@link #otherKeyPressed(KeyBinding, GlobalKeyEvent)}. Copy, cut and delete do nothing when the controller offers
	 * no content, paste nothing when the clipboard is empty; pasted cut content leaves the clipboard.
	 */
	public void keyPressed(final GlobalKeyEvent evt)
	{
		final KeyBinding binding = evt.getKeyBinding();
		final String name = binding.getName();
		if ("COPY".equalsIgnoreCase(name) || "MOVE".equalsIgnoreCase(name))
		{
			final List content = getContentToCopy();
			if (content != null && !content.isEmpty() && getClipboard() != null)
			{
				getClipboard().set(content, "COPY".equalsIgnoreCase(name) ? ACTION_COPY : ACTION_MOVE);
			}
		}
		else if ("PASTE".equalsIgnoreCase(name))
		{
			final Clipboard clipboard = getClipboard();
			if (clipboard != null && !clipboard.isEmpty())
			{
				final int action = clipboard.getAction();
				performPaste(toList(clipboard.getContent()), action);
				if (action == ACTION_MOVE)
				{
					clipboard.clear();
				}
			}
		}
		else if ("DELETE".equalsIgnoreCase(name))
		{
			final List content = getContentToCopy();
			if (content != null && !content.isEmpty())
			{
				performDelete(content);
			}
		}
		else
		{
			otherKeyPressed(binding, evt);
		}
	}

	/**
	 * @return the binding of the keys of a ZK key event, null for keys that no binding names
	 */
	protected KeyBinding toKeyBinding(final KeyEvent event)
	{
		final int code = event.getKeyCode();
		if (event.isCtrlKey())
		{
			switch (code)
			{
				case 'C':
					return new KeyBinding("COPY", "^c");
				case 'X':
					return new KeyBinding("MOVE", "^x");
				case 'V':
					return new KeyBinding("PASTE", "^v");
				default:
					return null;
			}
		}
		switch (code)
		{
			case 46:
				return new KeyBinding("DELETE", "#del");
			case 37:
				return new KeyBinding("LEFT", "#left");
			case 38:
				return new KeyBinding("UP", "#up");
			case 39:
				return new KeyBinding("RIGHT", "#right");
			case 40:
				return new KeyBinding("DOWN", "#down");
			default:
				return null;
		}
	}

	private static List toList(final Object content)
	{
		if (content instanceof List)
		{
			return (List) content;
		}
		if (content instanceof Collection)
		{
			return new ArrayList((Collection) content);
		}
		return content == null ? Collections.emptyList() : Collections.singletonList(content);
	}

	/**
	 * Sets the clipboard that copy, cut and paste use (null: they do nothing).
	 */
	public void setClipboard(final Clipboard clipboard)
	{
		this.clipboard = clipboard;
	}

	public Clipboard getClipboard()
	{
		return clipboard;
	}

	/**
	 * @return what copy, cut and delete take (the controller's selection), null or empty for nothing
	 */
	protected abstract List getContentToCopy();

	/**
	 * Inserts the pasted content; the action is {@link #ACTION_COPY} or {@link #ACTION_MOVE}.
	 */
	protected abstract void performPaste(List content, int action);

	protected abstract void performDelete(List content);

	protected abstract void otherKeyPressed(KeyBinding kb, GlobalKeyEvent evt);
}
