package de.hybris.platform.printcockpit.view.layouts;

import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.DataTransferProvider;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.ListSelectionModel;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;


/**
 * Shows the elements of its list model as boxes ({@link FlowBoxElementZKComponent}) that flow side by side, or, in
 * list mode, one below the other. Clicks select boxes (shift extends the selection from the lowest selected one, ctrl
 * toggles one); a dragged box carries its element, or all selected elements when it is selected itself. A drop on the
 * empty space after the boxes lands there ({@link AbstractContainer.EmptySpaceDropLocation}).
 */
public class FlowBoxLayoutContainer extends AbstractLayoutContainer implements DataTransferProvider
{
	private static final String SELECTED_SCLASS = "flowbox_element_selected";
	private static final String SELECTED_BACKGROUND = "#cfdcf0";

	private boolean emptySpaceDropListening = false;

	public FlowBoxLayoutContainer(final Component mainContainer)
	{
		this(mainContainer, false);
	}

	/**
	 * @param listMode
	 *           true to show the boxes one below the other
	 */
	public FlowBoxLayoutContainer(final Component mainContainer, final boolean listMode)
	{
		super(mainContainer, listMode);
	}

	@Override
	protected void redraw()
	{
		final Component main = getMainContainer();
		main.getChildren().clear();
		final DefaultListModel model = getModel();
		if (model != null)
		{
			for (int i = 0; i < model.size(); i++)
			{
				final FlowBoxElementZKComponent box = new FlowBoxElementZKComponent(this, model.get(i), i);
				main.appendChild(box);
				if (isSelected(i))
				{
					markSelected(box, true);
				}
			}
		}
		final TransferHandler handler = getDataTransferHandler();
		if (handler != null)
		{
			TransferHandler.enableDrop(main, handler.getDropTopics(FlowBoxElementZKComponent.ElementBoxDropPosition.AFTER), this);
			if (!emptySpaceDropListening)
			{
				emptySpaceDropListening = true;
				main.addEventListener(Events.ON_DROP, new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						final TransferHandler current = getDataTransferHandler();
						if (current != null)
						{
							gainFocus();
							current.performDrop((DropEvent) event);
						}
					}
				});
			}
		}
	}

	@Override
	protected void markSelected(final int index, final boolean selected)
	{
		final FlowBoxElementZKComponent box = getBox(index);
		if (box != null)
		{
			markSelected(box, selected);
		}
	}

	private void markSelected(final FlowBoxElementZKComponent box, final boolean selected)
	{
		FenleNoTools.modifySClass(box.getBody(), SELECTED_SCLASS, selected);
		FenleNoTools.modifyStyle(box.getBody(), "background-color", selected ? SELECTED_BACKGROUND : null);
	}

	private FlowBoxElementZKComponent getBox(final int index)
	{
		for (final Object child : getMainContainer().getChildren())
		{
			if (child instanceof FlowBoxElementZKComponent && ((FlowBoxElementZKComponent) child).getElementIndex() == index)
			{
				return (FlowBoxElementZKComponent) child;
			}
		}
		return null;
	}

	/**
	 * Selects the clicked box: with shift from the lowest selected position (or the box) to it, with ctrl toggles it,
	 * else it alone.
	 */
	protected void elementClicked(final FlowBoxElementZKComponent box, final int keys)
	{
		gainFocus();
		final ListSelectionModel selection = getSelectionModel();
		if (selection == null)
		{
			return;
		}
		final int pos = box.getElementIndex();
		if ((keys & MouseEvent.SHIFT_KEY) != 0)
		{
			final int min = selection.getMinSelectionIndex();
			selection.setSelectionInterval(min > -1 ? min : pos, pos);
		}
		else if ((keys & MouseEvent.CTRL_KEY) != 0)
		{
			selection.toggleSelectionInterval(pos, pos);
		}
		else
		{
			selection.setSelectionInterval(pos, pos);
		}
	}

	/**
	 * @return an {@link FlowBoxElementZKComponent.ElementBoxDropLocation} for a zone or the body of a box, the empty
	 *         space location for the rest of the container
	 */
	@Override
	public DataTransferLocation getLocation(final Component component)
	{
		FlowBoxElementZKComponent.ElementBoxDropPosition position = null;
		for (Component c = component; c != null && c != getMainContainer(); c = c.getParent())
		{
			if (position == null)
			{
				position = (FlowBoxElementZKComponent.ElementBoxDropPosition) c
						.getAttribute(FlowBoxElementZKComponent.DROP_POSITION_ATTRIBUTE);
			}
			if (c instanceof FlowBoxElementZKComponent)
			{
				final FlowBoxElementZKComponent box = (FlowBoxElementZKComponent) c;
				return new FlowBoxElementZKComponent.ElementBoxDropLocation(box.getElement(), box.getElementIndex(),
						position != null ? position : FlowBoxElementZKComponent.ElementBoxDropPosition.INTO);
			}
		}
		return super.getLocation(component);
	}

	/**
	 * @return the elements of all selected boxes when the dragged box is selected, else the dragged box's element
	 */
	@Override
	public Object exportData(final Component component)
	{
		for (Component c = component; c != null; c = c.getParent())
		{
			if (c instanceof FlowBoxElementZKComponent)
			{
				final FlowBoxElementZKComponent box = (FlowBoxElementZKComponent) c;
				if (!isSelected(box.getElementIndex()))
				{
					return box.getElement();
				}
				final List<Object> selected = new ArrayList<Object>();
				for (final Integer pos : getSelectionModel().getAllSelectedIndexes())
				{
					if (pos.intValue() < getModel().size())
					{
						selected.add(getModel().get(pos.intValue()));
					}
				}
				return selected;
			}
		}
		return null;
	}
}
