package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.ChipEvent;
import de.hybris.platform.hmc.webchips.ChipEventListener;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * A node of a tree that stands for an item: its child nodes are those {@link #initializeChildren()} makes or those
 * added to it ({@link #addChild(AbstractItemTreeNodeChip)}), and it tells the listeners of a topic of what happens to
 * it ({@link #notifyEventListeners(ChipEvent)}).
 */
public abstract class AbstractItemTreeNodeChip extends AbstractTreeNodeChip
{
	private final Item item;
	private final Map<String, List<ChipEventListener>> listeners = new LinkedHashMap<>();

	protected AbstractItemTreeNodeChip(final DisplayState displayState, final Chip parent, final Item item)
	{
		super(displayState, parent);
		this.item = item;
	}

	/**
	 * @return the item that the node stands for
	 */
	public Item getJaloItem()
	{
		return item;
	}

	/**
	 * Adds the node below this one, after the child nodes it has.
	 */
	public void addChild(final AbstractItemTreeNodeChip child)
	{
		if (getChildrenInternal() == null)
		{
			setChildrenInternal(new ArrayList<AbstractItemTreeNodeChip>());
		}
		getChildrenInternal().add(child);
	}

	/**
	 * @return the child nodes, whether the node is expanded or not
	 */
	public List getAllChildren()
	{
		return Collections.unmodifiableList(getChildNodes());
	}

	/**
	 * Tells the listener of the events of the topic on this node.
	 */
	public void addEventListener(final String topic, final ChipEventListener listener)
	{
		final List<ChipEventListener> ofTopic = listeners.computeIfAbsent(topic, key -> new ArrayList<>());
		if (!ofTopic.contains(listener))
		{
			ofTopic.add(listener);
		}
	}

	/**
	 * Tells the listeners of the event's topic of the event.
	 */
	protected void notifyEventListeners(final ChipEvent event)
	{
		for (final ChipEventListener listener : new ArrayList<>(listeners.getOrDefault(event.getTopic(),
				Collections.<ChipEventListener> emptyList())))
		{
			listener.notify(event);
		}
	}

	@Override
	public String getJSPURI()
	{
		return isExpanded() ? "/treeNodeChipExpanded.jsp" : "/treeNodeChip.jsp";
	}
}
