package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * Shows the elements of an {@link AbstractIconViewModel} as icons, starting with its root elements: choosing an
 * element opens it (its elements are shown, below the path of the opened ones) or edits it, as the model says; an
 * element can also be edited, copied or removed where the model allows it. Its page posts <code>ID[open]</code>,
 * <code>ID[edit]</code>, <code>ID[copy]</code> or <code>ID[remove]</code> with the index of a shown element, and
 * <code>ID[up]</code> with the number of opened elements to keep in the path.
 */
public class IconViewChip extends AbstractChip
{
	public static final String OPEN = "open";
	public static final String EDIT = "edit";
	public static final String COPY = "copy";
	public static final String REMOVE = "remove";
	public static final String UP = "up";

	private final AbstractIconViewModel model;
	private final List<Object> path = new ArrayList<>();

	public IconViewChip(final DisplayState displayState, final Chip parent, final AbstractIconViewModel model)
	{
		super(displayState, parent);
		this.model = model;
	}

	public AbstractIconViewModel getModel()
	{
		return model;
	}

	/**
	 * @return the opened elements, the outermost first
	 */
	public List<Object> getPath()
	{
		return Collections.unmodifiableList(path);
	}

	/**
	 * @return the elements shown: those of the last opened element, else the model's root elements
	 */
	public List getElements()
	{
		return path.isEmpty() ? model.getRootElements() : model.getElements(path.get(path.size() - 1));
	}

	/**
	 * @return the icon of the element, the one of an element that cannot be opened where it cannot
	 */
	public String getIconURI(final Object element)
	{
		return model.isExplorable(element) ? model.getIconURI(element) : model.getNonExplorableIconURI(element);
	}

	@Override
	public void processEvents(final Map events)
	{
		if (isButtonPushed(events, UP))
		{
			final int depth = parseIndex(getStringValue(events, UP));
			if (depth >= 0 && depth < path.size())
			{
				path.subList(depth, path.size()).clear();
			}
			return;
		}
		final List elements = getElements();
		if (isButtonPushed(events, OPEN))
		{
			final Object element = elementAt(elements, getStringValue(events, OPEN));
			if (element != null)
			{
				choose(element);
			}
		}
		final Object edited = elementAt(elements, getStringValue(events, EDIT));
		if (edited != null && model.isEditable(edited))
		{
			model.edit(edited);
		}
		final Object copied = elementAt(elements, getStringValue(events, COPY));
		if (copied != null && model.isCopyable(copied))
		{
			model.copy(copied);
		}
		final Object removed = elementAt(elements, getStringValue(events, REMOVE));
		if (removed != null && model.isRemovable(removed))
		{
			model.remove(removed);
		}
	}

	/**
	 * Opens the element where the model opens it on a choice (if it has elements to show), else edits it where it may.
	 */
	private void choose(final Object element)
	{
		if (model.open(element))
		{
			if (model.isExplorable(element))
			{
				path.add(element);
			}
		}
		else if (model.isEditable(element))
		{
			model.edit(element);
		}
	}

	private static Object elementAt(final List elements, final String index)
	{
		final int position = parseIndex(index);
		return position >= 0 && position < elements.size() ? elements.get(position) : null;
	}

	private static int parseIndex(final String index)
	{
		try
		{
			return index == null ? -1 : Integer.parseInt(index.trim());
		}
		catch (final NumberFormatException e)
		{
			return -1;
		}
	}

	@Override
	public String getJSPURI()
	{
		return "/iconViewChip.jsp";
	}
}
