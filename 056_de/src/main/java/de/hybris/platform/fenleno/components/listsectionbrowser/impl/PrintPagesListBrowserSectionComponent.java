/*
 * Shows the pages of a print section as an editable, multi-select list view and lets the user
 * reorder a chapter's pages by drag and drop. loadListView builds or reuses the ListView and its
 * table model, replaces the table controller when something changed, and attaches a fresh
 * PrintPagesListViewListener on each call. That listener's drop handler changes the order of the
 * first chapter's page list, saves the chapter through the cockpit model helper, and reloads the
 * list model from the saved pages. Its other list actions do nothing.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.components.contentbrowser.ListBrowserSectionComponent;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListComponentModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListModel;
import de.hybris.platform.cockpit.model.listview.MutableColumnModel;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.AbstractListViewListener;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnModel;
import de.hybris.platform.cockpit.model.listview.impl.ListView;
import de.hybris.platform.cockpit.model.listview.impl.SectionTableModel;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;
import de.hybris.platform.cockpit.services.dragdrop.impl.DefaultDragAndDropContext;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.fenleno.session.impl.PrintPagesBrowserSectionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class PrintPagesListBrowserSectionComponent extends ListBrowserSectionComponent
{
	private static final Logger LOG = Logger.getLogger(PrintPagesListBrowserSectionComponent.class);

	/**
	 * The model helper is looked up from the Spring context once per component instance; drop uses
	 * it to save chapters.
	 */
	private final ModelHelper modelHelper = (ModelHelper) SpringUtil.getBean("cockpitModelHelper");

	/**
	 * Holds the listener attached during the last loadListView call, so the next call can detach
	 * it before adding a new one.
	 */
	private PrintPagesListViewListener pagesListViewListener;

	public PrintPagesListBrowserSectionComponent(final ListBrowserSectionModel sectionModel)
	{
		super(sectionModel);
	}

	@Override
	protected UIListView loadListView()
	{
		UIListView listView = null;

		boolean changed = false;
		// With no model, no section model, no items or no root type, the remembered result type is
		// cleared and null is returned, so the next load with data rebuilds the table model.
		if (getModel() == null || getSectionModel() == null || getSectionModel().getItems().isEmpty() || getRootType() == null)
		{
			lastResultType = null;
		}
		else
		{
			// The first call, or any call after the list view was dropped, creates a new ListView
			// with its own drag-and-drop context and marks it as changed.
			if (this.listView == null)
			{
				listView = new ListView();
				listView.setHeight("100%");
				listView.setDDContext(new DefaultDragAndDropContext(getModel()));
				changed = true;
			}
			else
			{
				listView = this.listView;
			}

			// 1. check for new table model necessary
			if (getTableModel() == null
					|| (listView.getModel() != null
							&& listView.getModel().getListComponentModel() != null
							&& listView.getModel().getListComponentModel().getListModel() == null)
					|| lastResultType == null
					|| !lastResultType.getBaseType().isAssignableFrom(getRootType())
					|| (!lastResultType.equals(getRootType()) && getListViewConfiguration(getRootType(),
							getListViewConfigurationCode()) != null))
			{
				// The table model is rebuilt in any of these cases: none exists yet, the current
				// one has lost its list model, no type was remembered, the new root type does not
				// fit the remembered base type, or the root type changed and has its own list view
				// configuration. For example, switching to a root type with its own configuration
				// forces a rebuild even when it is a subtype.
				lastResultType = getRootType();

				// 1.1 load list view configuration
				ListViewConfiguration listViewConfig = null;
				try
				{
					listViewConfig = getListViewConfiguration(getRootType(), getListViewConfigurationCode());
				}
				catch (final Exception e)
				{
					LOG.warn("Could not load list view configuration (Reason: '" + e.getMessage() + "').", e);
					// A failure to load the configuration is logged and null is returned, so no
					// list view is shown for this load.
					return null;
				}

				if (listViewConfig == null)
				{
					LOG.warn("Can not display list view (Reason: No matching list view configuration found).");
					return null;
				}
				else
				{
					// 1.2 unlink old list model
					if (getTableModel() != null)
					{
						// The old table model is unlinked from its list model before it is
						// replaced.
						getTableModel().getListComponentModel().setListModel(null);
					}

					// 1.3 create new table model
					final MutableListModel listComponentModel = new DefaultListComponentModel();
					// These flags enable editing, selection, activation and multiple selection in
					// the page list.
					listComponentModel.setEditable(true);
					listComponentModel.setSelectable(true);
					listComponentModel.setActivatable(true);
					listComponentModel.setMultiple(true);

					final MutableColumnModel columnModel = new DefaultColumnModel(listViewConfig);
					setTableModel(new SectionTableModel(listComponentModel, columnModel, getSectionModel()));
					// The list view and list component model are detached while updateResult fills
					// the result model, then both are reattached to the new table model.
					listView.setModel(null);
					getTableModel().getListComponentModel().setListModel(null);
					updateResult();
					getTableModel().getListComponentModel().setListModel(getResultModel());
					listView.setModel(getTableModel());
					changed = true;
				}
			}
			else if (changed)
			{
				// A newly created list view reusing an existing table model only needs that model
				// attached.
				listView.setModel(getTableModel());
			}

			// 2. create table controller
			if (changed)
			{
				// Before a new controller is created, the old one's listeners are unregistered,
				// and its column model listener is removed from the current table model. A failed
				// unregister is only logged.
				if (tableController != null)
				{
					try
					{
						tableController.unregisterListeners();
					}
					catch (final Exception e)
					{
						LOG.warn("Could not unregister listeners (Reason: '" + e.getMessage() + "').", e);
					}

					if (getTableModel() != null)
					{
						getTableModel().getColumnComponentModel().removeColumnModelListener(getColumnModelListener());
					}
				}
				// The new controller is initialized, and the column model listener is attached to
				// the table model again.
				tableController = createTableController(getSectionModel(), getTableModel(), listView);
				tableController.initialize();

				if (getTableModel() != null)
				{
					getTableModel().getColumnComponentModel().addColumnModelListener(getColumnModelListener());
				}
			}
			else
			{
				// When nothing changed, only the result is refreshed, and the existing controller
				// and table model stay in place.
				updateResult();
			}

			// 4. finally push model listeners to list view
			if (pagesListViewListener != null)
			{
				// Removing the previous listener first keeps exactly one pages listener on the
				// list view across repeated loads.
				listView.removeListViewListener(pagesListViewListener);
			}
			pagesListViewListener = new PrintPagesListViewListener(getTableModel());
			listView.addListViewListener(pagesListViewListener);
			// 5. update list view
			getTableModel().getListComponentModel().setSelectedIndexes(getSectionModel().getSelectedIndexes());
			getTableModel().getListComponentModel().setActiveItem(getSectionModel().getSectionBrowserModel().getActiveItem());
		}
		return listView;
	}

	@Override
	protected AdvancedGroupbox createSectionView()
	{
		final AdvancedGroupbox groupBox = super.createSectionView();

		// create command action bar

		final Div capCont = groupBox.getCaptionContainer();
		final Div toolbar = new Div();
		final Label label = new Label("to do");
		toolbar.setVisible(false);
		toolbar.appendChild(label);
		capCont.appendChild(toolbar);

		return groupBox;
	}

	/**
	 * Handles list view events for the page list, and only drop changes data.
	 */
	private class PrintPagesListViewListener extends AbstractListViewListener
	{
		public PrintPagesListViewListener(final MutableTableModel model)
		{
			super(model);
		}

		@Override
		public void remove(final Collection<Integer> indexes)
		{
			//not supported so far
		}

		@SuppressWarnings("unchecked")
		@Override
		public void drop(final int colIndex, int rowIndex, final DragAndDropContext context)
		{

			// Drops are handled only when the list model is a DefaultListModel, because the
			// refresh below relies on clearAndAddAll.
			if (model.getListComponentModel().getListModel() instanceof DefaultListModel)
			{
				List<TypedObject> selectedItems = null;
				final SectionBrowserModel browser = (SectionBrowserModel) context.getBrowser();
				// The dragged pages are read from the browser's section model at index 1, using
				// its selection.
				final BrowserSectionModel bsm = browser.getBrowserSectionModel(1);
				final List<Integer> selectedIndiciesUnmodifable = bsm.getSelectedIndexes();
				// A modifiable copy of the selected indexes is reversed so that the selected items
				// are inserted in reverse of the returned index order.
				final List<Integer> selectedIndicies = new ArrayList<Integer>(selectedIndiciesUnmodifable);
				Collections.reverse(selectedIndicies);
				final List<TypedObject> items = bsm.getItems();
				// If the dragged item at colIndex is part of the selection, all selected items
				// move; otherwise only that one item moves. A null index maps to the item at
				// position 0.
				if (selectedIndicies.contains(Integer.valueOf(colIndex)))
				{
					selectedItems = new ArrayList<TypedObject>();
					for (final Integer index : selectedIndicies)
					{
						selectedItems.add(items.get(index == null ? 0 : index.intValue()));
					}
				}
				else
				{
					final List<TypedObject> oneItemList = new ArrayList<TypedObject>();
					// An index outside the section's item list is logged and the drop is ignored.
					if (colIndex >= 0 && colIndex < items.size())
					{
						oneItemList.add(items.get(colIndex));
						selectedItems = oneItemList;
					}
					else
					{
						LOG.warn("Selected page index: " + colIndex + " is beyond pages list (size: " + items.size() + ")");
						return;
					}
				}

				final PrintPagesBrowserSectionModel psm = (PrintPagesBrowserSectionModel) getSectionModel();
				// Only the first chapter of the section is reordered. With no chapters, the drop
				// is refused and only logged.
				final Collection<TypedObject> chapters = psm.getChapters();
				if (chapters != null && !chapters.isEmpty())
				{
					//we operate in context->chapter-> group of pages
					ChapterModel chapter = (ChapterModel) chapters.iterator().next().getObject();

					final List<PageModel> pagesInOldOrder = chapter.getPages();

					// The new order is built on a copy, and the chapter receives it in a single
					// setPages call.
					final List<PageModel> pagesInNewOrder = new ArrayList<PageModel>(pagesInOldOrder);
					for (final TypedObject obj2move : selectedItems)
					{
						PageModel page2move = (PageModel) obj2move.getObject();
						// A page already in the chapter is removed first. If it sat before the
						// target, rowIndex is used as the insert position and then decreased, so
						// later items go before it. For example, with pages A B C D, dragged items
						// C then B, and rowIndex 3, C moves to give A B D C with rowIndex 2, then
						// B moves to give A D B C.
						if (pagesInNewOrder.contains(page2move))
						{
							final int currentIndexOfMovedPage = pagesInNewOrder.indexOf(page2move);
							pagesInNewOrder.remove(currentIndexOfMovedPage);
							if (currentIndexOfMovedPage < rowIndex)
							{
								pagesInNewOrder.add(rowIndex--, page2move);
							}
							else
							{
								pagesInNewOrder.add(rowIndex, page2move);
							}
						}
						else
						{
							// Pages from outside the chapter are inserted at rowIndex without
							// shifting it.
							pagesInNewOrder.add(rowIndex, page2move);
						}
					}
					chapter.setPages(pagesInNewOrder);
					try
					{
						// The save runs with the cockpit model helper. A permission problem shows
						// the general permission notification, and any other value handler failure
						// is logged and shows the general error notification.
						modelHelper.saveModel(chapter, true);
					}
					catch (final ValueHandlerPermissionException e)
					{
						final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
					catch (final ValueHandlerException e)
					{
						LOG.error(e.getMessage(), e);
						final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
					((DefaultListModel) this.model.getListComponentModel().getListModel()).clearAndAddAll(UISessionUtils
							.getCurrentSession().getTypeService().wrapItems(chapter.getPages()));
				}
				else
				{
					LOG.info("Dropping pages to become unassigned pages of publication is not allowed.");
				}
			}
		}

		@Override
		public void multiEdit(final int rowIndex, final List<Integer> columnIndexes, final Object data)
		{
			//not supported so far
		}

		@Override
		public void markAllAsSelected(final List<Integer> colIndexes, final List<Integer> rowIndexes)
		{
			//not supported so far
		}

		@Override
		public void move(final int rowIndex, final int newPosition)
		{
			//not supported so far
		}

		@Override
		public void openInContextEditor(final int colIndex, final UIEditor editor, final PropertyDescriptor propDesc)
		{
			//not supported so far
		}

		@Override
		public void requestPaging(final int page)
		{
			//not supported so far
		}
	}
}
