package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * The list view listener of a browser's list: the rows that the user selects become the browser's selection, an
 * activated row opens in the editor area of the session's current perspective, and {@link #remove(Collection)} removes
 * the items of rows from the platform.
 */
public class DefaultBrowserListViewListener extends AbstractListViewListener
{
	private final AdvancedBrowserModel browserModel;

	public DefaultBrowserListViewListener(final AdvancedBrowserModel browserModel, final MutableTableModel model)
	{
		super(model);
		this.browserModel = browserModel;
	}

	/**
	 * A listener of the browser that the content browser draws.
	 */
	public DefaultBrowserListViewListener(final AbstractContentBrowser contentBrowser, final MutableTableModel model)
	{
		this(contentBrowser.getModel(), model);
	}

	protected AdvancedBrowserModel getBrowserModel()
	{
		return browserModel;
	}

	@Override
	public void markAsSelected(final List<Integer> rowIndexes)
	{
		super.markAsSelected(rowIndexes);
		if (model.getListComponentModel().isSelectable())
		{
			browserModel.setSelectedIndexes(model.getListComponentModel().getSelectedIndexes());
		}
	}

	@Override
	public void activate(final int rowIndex)
	{
		super.activate(rowIndex);
		final Object row = model.getListComponentModel().getValueAt(rowIndex);
		final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		if (model.getListComponentModel().isActivatable() && row instanceof TypedObject && perspective != null)
		{
			perspective.activateItemInEditor((TypedObject) row);
		}
	}

	/**
	 * A browser's list keeps the order of its search: rows are not moved.
	 */
	@Override
	public void drop(final int fromIndex, final int toIndex, final DragAndDropContext ddContext)
	{
		// the browser's search gives the order of its items
	}

	/**
	 * Removes the items of the rows from the platform and has the browser read its items anew.
	 */
	public void remove(final Collection<Integer> rowIndexes)
	{
		final List<Object> items = new ArrayList<Object>();
		for (final Integer rowIndex : rowIndexes)
		{
			final Object row = model.getListComponentModel().getValueAt(rowIndex.intValue());
			if (row instanceof TypedObject)
			{
				items.add(((TypedObject) row).getObject());
			}
		}
		if (!items.isEmpty())
		{
			UISessionUtils.getCurrentSession().getModelService().removeAll(items);
			browserModel.updateItems();
		}
	}
}
