package de.hybris.platform.hmc.webchips;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.webchips.event.ItemCreationEvent;
import de.hybris.platform.hmc.webchips.event.ItemCreationListener;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * The state of one console login: its jalo session, its locale, the messages the current request posts for the next
 * screen and the chips it keeps open (editors, wizards) by id. The request being served makes its display state the
 * current one of the thread.
 */
public class DisplayState
{
	private static final ThreadLocal<DisplayState> CURRENT = new ThreadLocal<>();

	private final JaloSession jaloSession;
	private final Locale locale;
	private final List<String> errorMessages = new ArrayList<>();
	private final List<String> infoMessages = new ArrayList<>();
	private final Map<String, Object> openChips = new HashMap<>();
	private final Map<String, AbstractChip> eventTargets = new LinkedHashMap<>();
	private final List<ItemCreationListener> itemCreationListeners = new ArrayList<>();
	private int eventTargetCount;

	public DisplayState(final JaloSession jaloSession, final Locale locale)
	{
		this.jaloSession = jaloSession;
		this.locale = locale;
	}

	/**
	 * @return the display state of the request this thread serves, null outside a request
	 */
	public static DisplayState getCurrent()
	{
		return CURRENT.get();
	}

	/**
	 * Makes the display state the current one of this thread (null leaves the thread without one).
	 */
	public static void setCurrent(final DisplayState state)
	{
		if (state == null)
		{
			CURRENT.remove();
		}
		else
		{
			CURRENT.set(state);
		}
	}

	public JaloSession getJaloSession()
	{
		return jaloSession;
	}

	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * @return the message of the key from the bundles of the console and its extensions, else the key
	 */
	public String getLocalizedString(final String key)
	{
		return HMCHelper.getLocalizedString(key, locale);
	}

	/**
	 * @return the message of the key with the arguments put into its placeholders (<code>{0}</code>, ...)
	 */
	public String getLocalizedString(final String key, final Object[] arguments)
	{
		return new MessageFormat(getLocalizedString(key), locale).format(arguments);
	}

	public void addErrorMessage(final String message)
	{
		errorMessages.add(message);
	}

	public void addInfoMessage(final String message)
	{
		infoMessages.add(message);
	}

	public List<String> getErrorMessages()
	{
		return errorMessages;
	}

	public List<String> getInfoMessages()
	{
		return infoMessages;
	}

	/**
	 * Forgets the messages once a screen showed them.
	 */
	public void clearMessages()
	{
		errorMessages.clear();
		infoMessages.clear();
	}

	/**
	 * @return the chip (editor, wizard) kept open under the id, null if there is none
	 */
	public Object getOpenChip(final String id)
	{
		return openChips.get(id);
	}

	/**
	 * @return the id under which the chip is kept open, null if it isn't
	 */
	public String getOpenChipId(final Object chip)
	{
		for (final Map.Entry<String, Object> open : openChips.entrySet())
		{
			if (open.getValue() == chip)
			{
				return open.getKey();
			}
		}
		return null;
	}

	public void putOpenChip(final String id, final Object chip)
	{
		if (chip == null)
		{
			openChips.remove(id);
		}
		else
		{
			openChips.put(id, chip);
		}
	}

	/**
	 * Makes the chip a target of the posted form values: {@link #dispatchEvents(Map)} hands them to it when the form
	 * posts a field of the ID returned.
	 *
	 * @return the ID of the chip's form field, unique in the display state
	 */
	public String registerEventTarget(final AbstractChip chip)
	{
		final String id = "chip" + (++eventTargetCount);
		eventTargets.put(id, chip);
		return id;
	}

	/**
	 * @return the chip registered as a target under the ID, null if there is none
	 */
	public AbstractChip getEventTarget(final String id)
	{
		return eventTargets.get(id);
	}

	/**
	 * Takes the chip off the targets of the posted form values and off the item creation listeners.
	 */
	public void unregisterEventTarget(final AbstractChip chip)
	{
		eventTargets.values().removeIf(target -> target == chip);
		itemCreationListeners.removeIf(listener -> listener == chip);
	}

	/**
	 * Hands the posted form values to each chip registered as a target whose field was posted: all of them to a chip
	 * whose ID was posted, and to a chip that posted fields named <code>ID[event]</code> the values of those fields as
	 * those of <code>event</code>. A chip that an earlier one disposed meanwhile gets none.
	 */
	public void dispatchEvents(final Map<String, List<String>> events)
	{
		for (final Map.Entry<String, AbstractChip> target : new ArrayList<>(eventTargets.entrySet()))
		{
			if (eventTargets.get(target.getKey()) != target.getValue())
			{
				continue;
			}
			if (events.containsKey(target.getKey()))
			{
				target.getValue().processEvents(events);
			}
			final String prefix = target.getKey() + "[";
			final Map<String, List<String>> own = new HashMap<>();
			for (final Map.Entry<String, List<String>> event : events.entrySet())
			{
				if (event.getKey().startsWith(prefix) && event.getKey().endsWith("]"))
				{
					own.put(event.getKey().substring(prefix.length(), event.getKey().length() - 1), event.getValue());
				}
			}
			if (!own.isEmpty())
			{
				target.getValue().processEvents(own);
			}
		}
	}

	/**
	 * Tells the listener of the items of its type that the console creates from now on.
	 */
	public void addItemCreationListener(final ItemCreationListener listener)
	{
		if (!itemCreationListeners.contains(listener))
		{
			itemCreationListeners.add(listener);
		}
	}

	/**
	 * Tells the listeners of the item's type (or of one of its super types) that the console created the item.
	 */
	public void fireItemCreated(final Item item)
	{
		final ItemCreationEvent event = new ItemCreationEvent(item);
		for (final ItemCreationListener listener : new ArrayList<>(itemCreationListeners))
		{
			if (listener.getListeningType() != null && listener.getListeningType().isAssignableFrom(item.getComposedType()))
			{
				listener.itemCreated(event);
			}
		}
	}
}
