package de.hybris.platform.printcockpit.view.layouts;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.view.misc.ListSelectionListener;
import de.hybris.platform.printcockpit.view.misc.ListSelectionModel;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;


/**
 * A layout container that shows the elements of a {@link DefaultListModel}, one component each, and marks those that
 * its {@link ListSelectionModel} selects. It draws its elements anew whenever the list model, the selection model or
 * the transfer handler changes; each element's content is drawn by {@link #renderElement(Object, Component)}.
 */
public abstract class AbstractLayoutContainer extends AbstractContainer implements LayoutElementRenderer
{
	private DefaultListModel model;
	private ListSelectionModel selectionModel;

	private final DefaultListModel.ListModelListener modelListener = new DefaultListModel.ListModelListener()
	{
		@Override
		public void contentsChanged(final DefaultListModel changed, final int from, final int to)
		{
			if (getMainContainer() != null)
			{
				redraw();
			}
		}
	};

	private final ListSelectionListener selectionListener = new ListSelectionListener()
	{
		@Override
		public void valueSelected(final int val)
		{
			if (getMainContainer() != null)
			{
				markSelected(val, true);
			}
		}

		@Override
		public void valueSelectionCleared(final int val)
		{
			if (getMainContainer() != null)
			{
				markSelected(val, false);
			}
		}
	};

	protected AbstractLayoutContainer(final Component mainContainer, final boolean chainedPages)
	{
		super(mainContainer, chainedPages);
	}

	public DefaultListModel getModel()
	{
		return model;
	}

	public void setModel(final DefaultListModel model)
	{
		if (this.model != null)
		{
			this.model.removeListModelListener(modelListener);
		}
		this.model = model;
		if (model != null)
		{
			model.addListModelListener(modelListener);
		}
		redraw();
	}

	public ListSelectionModel getSelectionModel()
	{
		return selectionModel;
	}

	public void setSelectionModel(final ListSelectionModel selectionModel)
	{
		if (this.selectionModel != null)
		{
			this.selectionModel.removeListSelectionListener(selectionListener);
		}
		this.selectionModel = selectionModel;
		if (selectionModel != null)
		{
			selectionModel.addListSelectionListener(selectionListener);
		}
		redraw();
	}

	@Override
	public void setDataTransferHandler(final TransferHandler dataTransferHandler)
	{
		super.setDataTransferHandler(dataTransferHandler);
		redraw();
	}

	/**
	 * @return true when the selection model selects the element at the position
	 */
	protected boolean isSelected(final int index)
	{
		return selectionModel != null && selectionModel.isSelectedIndex(index);
	}

	/**
	 * Draws an element as its label: the cockpit's label of an item, the text of anything else.
	 */
	@Override
	public void renderElement(final Object data, final Component componentToRender)
	{
		String text = String.valueOf(data);
		final UISession session = UISessionUtils.getCurrentSession();
		if (data instanceof ItemModel && session != null)
		{
			final TypedObject typed = session.getTypeService().wrapItem(data);
			text = session.getLabelService().getObjectTextLabel(typed);
		}
		componentToRender.appendChild(new Label(text));
	}

	@Override
	protected void containerClicked()
	{
		if (selectionModel != null)
		{
			selectionModel.clearSelection();
		}
	}

	@Override
	protected void desktopRemoved()
	{
		if (model != null)
		{
			model.removeListModelListener(modelListener);
		}
		if (selectionModel != null)
		{
			selectionModel.removeListSelectionListener(selectionListener);
		}
		super.desktopRemoved();
	}

	/**
	 * Draws all elements of the model into the main container anew.
	 */
	protected abstract void redraw();

	/**
	 * Shows the element at the position as selected or not.
	 */
	protected abstract void markSelected(int index, boolean selected);
}
