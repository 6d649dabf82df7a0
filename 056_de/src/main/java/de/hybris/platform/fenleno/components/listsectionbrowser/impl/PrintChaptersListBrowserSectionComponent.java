/*
 * Shows a list section of chapters: either the root chapters of a publication or the sub-chapters
 * of one chapter. Users can reorder the chapters by drag and drop and add or remove them from a
 * caption toolbar. loadListView builds or reuses the list view, its table model and its table
 * controller, and on every load binds a fresh drop listener to the current table model. The drop
 * listener computes the new sibling order, stores it, and refills the list model from the stored
 * chapters. The section model is cast to PrintChaptersBrowserSectionModel both when dropping and
 * when creating chapters.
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
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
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
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.fenleno.session.impl.PrintChaptersBrowserSectionModel;
import de.hybris.platform.servicelayer.exceptions.ModelRemovalException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Toolbarbutton;

public class PrintChaptersListBrowserSectionComponent extends ListBrowserSectionComponent
{
	private static final Logger LOG = Logger.getLogger(PrintChaptersListBrowserSectionComponent.class);

	private static final String ADD_BTN = "/fenleno/images/add_btn.gif";
	private static final String REMOVE_BTN = "/fenleno/images/cnt_elem_remove_action.png";

	/**
	 * Looked up from Spring under "cockpitModelHelper"; it is used for write-permission checks and
	 * for saving the super chapter.
	 */
	private final ModelHelper modelHelper;

	/**
	 * The drop listener currently registered on the list view; it is kept so that the next load
	 * can remove it.
	 */
	private PrintChaptersListViewListener chaptersListViewListener;

	public PrintChaptersListBrowserSectionComponent(final ListBrowserSectionModel sectionModel)
	{
		super(sectionModel);
		this.modelHelper = (ModelHelper) SpringUtil.getBean("cockpitModelHelper");
	}

	/**
	 * @see de.hybris.platform.cockpit.components.contentbrowser.ListBrowserSectionComponent#loadListView()
	 */
	@Override
	protected UIListView loadListView()
	{
		// The view is only built when a browser model, a section model with at least one item, and
		// a root type are all present; otherwise null is returned and lastResultType is cleared.
		UIListView listView = null;
		// Set when a new list view or table model is created; it decides whether the table
		// controller is rebuilt.
		boolean changed = false;

		if (getModel() != null && getSectionModel() != null && !getSectionModel().getItems().isEmpty() && getRootType() != null)
		{
			if (this.listView == null)
			{
				// A new view gets a drag-and-drop context bound to the browser model, which the
				// drop listener later reads its browser from.
				listView = new ListView();
				listView.setHeight("100%");
				listView.setDDContext(new DefaultDragAndDropContext(getModel()));
				changed = true;
			}
			else
			{
				listView = this.listView;
			}
			// The existing table model is reused when the last result type is a base of the root
			// type and is either the same type or the root type has no configuration of its own;
			// any other case rebuilds the table model below.
			if (getTableModel() != null && (listView.getModel() == null || listView.getModel().getListComponentModel() == null
					|| listView.getModel().getListComponentModel().getListModel() != null)
					&& lastResultType != null && lastResultType.getBaseType().isAssignableFrom(getRootType())
					&& (lastResultType.equals(getRootType())
							|| getListViewConfiguration(getRootType(), getListViewConfigurationCode()) == null))
			{
				// A reused view already has this table model, so only a newly created view needs
				// it set.
				if (changed)
				{
					listView.setModel(getTableModel());
				}
			}
			else
			{
				// Recorded before loading the configuration so that the next call can test it for
				// reuse.
				lastResultType = getRootType();

				ListViewConfiguration listViewConfig;
				try
				{
					listViewConfig = getListViewConfiguration(getRootType(), getListViewConfigurationCode());
				}
				catch (final Exception e)
				{
					LOG.warn("Could not load list view configuration (Reason: '" + e.getMessage() + "').", e);
					// Without a configuration no view can be shown, so both failures return null
					// instead of a half-built view.
					return null;
				}
				if (listViewConfig == null)
				{
					LOG.warn("Can not display list view (Reason: No matching list view configuration found).");
					return null;
				}

				if (getTableModel() != null)
				{
					// The old table model is detached from its list model before being replaced.
					getTableModel().getListComponentModel().setListModel(null);
				}

				final MutableListModel listComponentModel = new DefaultListComponentModel();
				listComponentModel.setEditable(true);
				listComponentModel.setSelectable(true);
				listComponentModel.setActivatable(true);
				listComponentModel.setMultiple(true);

				final MutableColumnModel columnModel = new DefaultColumnModel(listViewConfig);
				setTableModel(new SectionTableModel(listComponentModel, columnModel, getSectionModel()));
				// The steps from here are ordered: the view and list model are cleared,
				// updateResult fetches the result, and only then is the result attached and the
				// view bound to the finished table model.
				listView.setModel(null);

				getTableModel().getListComponentModel().setListModel(null);

				updateResult();

				getTableModel().getListComponentModel().setListModel(getResultModel());

				listView.setModel(getTableModel());

				changed = true;
			}

			if (changed)
			{
				// When a table model or view changed, the old controller's listeners are
				// unregistered and the column listener moves to the new table model. Failures to
				// unregister are only logged.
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

				tableController = createTableController(getSectionModel(), getTableModel(), listView);
				// A new controller is initialized for the current section model, table model and
				// view.
				tableController.initialize();

				if (getTableModel() != null)
				{
					getTableModel().getColumnComponentModel().addColumnModelListener(getColumnModelListener());
				}
			}
			else
			{
				// notify application and toolbar components about result of last search
				updateResult();
			}

			if (chaptersListViewListener != null)
			{
				// The previous chapters listener is removed before a new one is added, so repeated
				// loads on the same view do not stack drop handlers.
				listView.removeListViewListener(chaptersListViewListener);
			}
			chaptersListViewListener = new PrintChaptersListViewListener(getTableModel());
			listView.addListViewListener(chaptersListViewListener);
			// The section model's selection and active item are copied into the table model so
			// that they survive the rebuild.
			getTableModel().getListComponentModel().setSelectedIndexes(getSectionModel().getSelectedIndexes());
			getTableModel().getListComponentModel().setActiveItem(getSectionModel().getSectionBrowserModel().getActiveItem());
		}
		else
		{
			lastResultType = null;
		}

		return listView;
	}

	/**
	 * Handles drops in the chapter list. Drop is the only event that changes anything here; the
	 * other callbacks are empty.
	 */
	private class PrintChaptersListViewListener extends AbstractListViewListener
	{

		public PrintChaptersListViewListener(final MutableTableModel tableModel)
		{
			super(tableModel);
		}

		@Override
		public void drop(final int fromIndex, int toIndex, final DragAndDropContext ddContext)
		{
			// Only a DefaultListModel is handled, because the list is refilled at the end through
			// its clearAndAddAll.
			if (this.model.getListComponentModel().getListModel() instanceof DefaultListModel)
			{
				// The selection is read from the first section of the browser in the drag context.
				final BrowserSectionModel browser = ((SectionBrowserModel) ddContext.getBrowser()).getBrowserSectionModel(0);
				final List<Integer> selectedIndiciesUnmodifable = browser.getSelectedIndexes();

				// We need a new (modifiable) list
				final List<Integer> selectedIndicies = new ArrayList<>(selectedIndiciesUnmodifable);

				// Reverse indices, otherwise removing one chapter's representation (if it's on the same level)
				// could possibly confuse indices' assumptions regarding the involved list.
				Collections.reverse(selectedIndicies);
				final List<TypedObject> items = browser.getItems();
				final List<TypedObject> selectedItems;

				// Dragging an element of the current selection moves the whole selection, otherwise only the dragged element
				if (selectedIndicies.contains(Integer.valueOf(fromIndex)))
				{
					// For example, with selected indexes [1, 3] and fromIndex 3, the reversed list
					// gives selectedItems = [items[3], items[1]].
					selectedItems = new ArrayList<>();

					for (final Integer index : selectedIndicies)
					{
						// a missing index falls back to the first element
						selectedItems.add(items.get(index != null ? index.intValue() : 0));
					}
				}
				else
				{
					final List<TypedObject> oneItemList = new ArrayList<>();

					// A dragged index outside the item list is logged and the drop is abandoned
					// without changes.
					if (fromIndex < 0 || fromIndex >= items.size())
					{
						LOG.warn("Selected chapter index: " + fromIndex + " is beyond chapters list (size: " + items.size() + ")");
						return;
					}
					else
					{
						oneItemList.add(items.get(fromIndex));
					}

					selectedItems = oneItemList;
				}

				// get the chapter list and compute a new order
				final PrintChaptersBrowserSectionModel sectionModel = (PrintChaptersBrowserSectionModel) getSectionModel();

				final Collection<TypedObject> chapters = sectionModel.getChapters();
				final TypedObject typedPublication = sectionModel.getPublication();

				//without a publication in the section model, the publication is taken from the first chapter
				final PublicationModel publicationModel;
				if (typedPublication == null && CollectionUtils.isNotEmpty(chapters))
				{
					publicationModel = ((ChapterModel) chapters.iterator().next().getObject()).getPublication();
				}
				else if (typedPublication == null)
				{
					// With no publication and no chapters, no sibling list can be found.
					throw new IllegalStateException("Could not initialize publication");
				}
				else
				{
					publicationModel = (PublicationModel) typedPublication.getObject();
				}

				final Collection<ChapterModel> chaptersInOldOrder;
				ChapterModel superChapter = null;

				// The chapters of the section model decide which siblings are reordered: without
				// any, the publication's root chapters; otherwise the sub-chapters of the first
				// chapter, which becomes the super chapter.
				if (chapters == null || chapters.isEmpty())
				{
					//no selected chapter so the chapters to move have to be rootChapters
					chaptersInOldOrder = publicationModel.getRootChapters();
				}
				else
				{
					superChapter = ((ChapterModel) chapters.iterator().next().getObject());
					chaptersInOldOrder = superChapter.getSubChapters();
				}

				final List<ChapterModel> chaptersInNewOrder = new ArrayList<>(chaptersInOldOrder);

				// A chapter already among the siblings is removed and reinserted at toIndex. When
				// it came from before the target, toIndex is decremented after insertion, so the
				// next item lands ahead of it. For example, [A,B,C,D] with selection A,B
				// (processed as B then A) and toIndex 3: B gives [A,C,D,B] and toIndex 2, then A
				// gives [C,D,A,B], so the selection keeps its order.
				for (final TypedObject obj2move : selectedItems)
				{
					final ChapterModel chapter2move = (ChapterModel) obj2move.getObject();
					if (chaptersInNewOrder.contains(chapter2move))
					{
						final int currentIndexOfMovedChapter = chaptersInNewOrder.indexOf(chapter2move);
						chaptersInNewOrder.remove(currentIndexOfMovedChapter);
						if (currentIndexOfMovedChapter < toIndex)
						{
							chaptersInNewOrder.add(toIndex--, chapter2move);
						}
						else
						{
							chaptersInNewOrder.add(toIndex, chapter2move);
						}
					}
					else
					{
						// Chapters that are not yet siblings are inserted at the target position.
						chaptersInNewOrder.add(toIndex, chapter2move);
					}

				}
				// root chapters are reordered through their jalo items
				if (superChapter == null)
				{

					// Each root chapter's publicationPOS is set to its index in the new order
					// through its jalo source item.
					ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
					{
						try
						{
							for (int i = 0; i < chaptersInNewOrder.size(); i++)
							{
								final ChapterModel rootChapterModel = chaptersInNewOrder.get(i);

								// The first chapter that cannot be written stops the loop with a
								// permission notification; chapters before it keep their new
								// positions.
								if (!modelHelper.isWritable(rootChapterModel, "publicationPOS", false))
								{
									final Notification notification = new Notification(
											Labels.getLabel("cockpit.permissionerror.general"));
									UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier()
											.setNotification(notification);
									break;
								}
								else
								{
									final PublicationComponent rootChapter = (PublicationComponent) modelService
											.getSource(rootChapterModel);
									rootChapter.setAttribute("publicationPOS", Integer.valueOf(i));
								}
							}
						}
						catch (final JaloBusinessException e)
						{
							// A failure while setting an attribute is logged and ends the loop.
							LOG.error("Root chapters cannot be moved.", e);
						}
					}
					// detach the publication to force reloading of its chapters
					UISessionUtils.getCurrentSession().getModelService().detach(publicationModel);
				}
				else
				{
					// Sub-chapters are stored as a list on the super chapter and saved. Missing
					// permission shows a permission notification, and other value errors are
					// logged and shown as a general error.
					superChapter.setSubChapters(chaptersInNewOrder);

					try
					{
						modelHelper.saveModel(superChapter, true);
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
				}
				//reloading model (is expensive!!!)
				((DefaultListModel) this.model.getListComponentModel().getListModel())
						.clearAndAddAll(UISessionUtils.getCurrentSession().getTypeService().wrapItems(
								superChapter == null ? ((PublicationModel) typedPublication.getObject()).getRootChapters()
										: superChapter.getSubChapters()));
			}
		}

		@Override
		public void markAllAsSelected(final List<Integer> colIndexes, final List<Integer> rowIndexes)
		{
			// empty implementation
		}

		/**
		 * List-view move events are ignored; reordering is done only in drop.
		 */
		@Override
		public void move(final int fromIndex, final int toIndex)
		{
			// empty implementation
		}

		@Override
		public void multiEdit(final int colIndex, final List<Integer> rowIndexes, final Object data)
		{
			// empty implementation
		}

		@Override
		public void openInContextEditor(final int rowIndex, final UIEditor editor, final PropertyDescriptor propertyDescriptor)
		{
			// empty implementation
		}

		@Override
		public void remove(final Collection<Integer> indexes)
		{
			// empty implementation
		}

		@Override
		public void requestPaging(final int offset)
		{
			// empty implementation
		}

	}

	@Override
	protected AdvancedGroupbox createSectionView()
	{
		// The default groupbox is kept, and a toolbar with the add button and, if permitted, the
		// remove button is appended to its caption container.
		final AdvancedGroupbox groupBox = super.createSectionView();
		final Div capCont = groupBox.getCaptionContainer();

		final Div toolbar = new Div();
		toolbar.setWidth("100%");
		toolbar.setAlign("left");
		toolbar.setSclass("groupboxCaption");
		toolbar.setStyle("white-space:nowrap;");

		final Toolbarbutton addElementButton = new Toolbarbutton("", ADD_BTN);
		addElementButton.setTooltiptext(Labels.getLabel("menu_create_chapter"));
		UITools.addBusyListener(addElementButton, "onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// The chapter type comes from the "fenleno.roottype.chapter" setting and falls
				// back to the generated chapter type code.
				final String chapterTypeCode = Config.getString("fenleno.roottype.chapter", GeneratedPrintConstants.TC.CHAPTER);
				final ObjectTemplate template = UISessionUtils.getCurrentSession().getTypeService()
						.getObjectTemplate(chapterTypeCode);

				final PrintChaptersBrowserSectionModel sectionModel = (PrintChaptersBrowserSectionModel) getSectionModel();

				final Collection<TypedObject> chapters = sectionModel.getChapters();

				final TypedObject typedPublication = sectionModel.getPublication();

				// we should open new chapter with the publication setted and with the superchapter setted and the proper
				// publication on it (if superchapter exists)
				final Map<String, Object> initialValues = new HashMap<>();

				// The section's publication is preset first. When chapters are present, the first
				// one becomes the super chapter and its publication overrides that preset.
				if (typedPublication != null)
				{
					initialValues.put("Chapter.publication", typedPublication.getObject());
				}
				if (!chapters.isEmpty())
				{
					final ChapterModel chapter = (ChapterModel) ((chapters.iterator().next()).getObject());
					if (chapter != null)
					{
						initialValues.put("Chapter.superChapter", chapter);
						initialValues.put("Chapter.publication", chapter.getPublication());
					}
				}
				// The new chapter is created in a popup editor of the current perspective, using
				// the template and initial values and bound to this browser model.
				UISessionUtils.getCurrentSession().getCurrentPerspective().createItemInPopupEditor(template, initialValues, getModel(),
						true);
			}

		}, null, "general.updating.busy");
		toolbar.appendChild(addElementButton);

		// The remove button is only added when the current user has remove permission on the
		// chapter type.
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.CHAPTER, "remove"))
		{
			final Toolbarbutton removeElementButton = new Toolbarbutton("", REMOVE_BTN);
			removeElementButton.setTooltiptext(Labels.getLabel("remove"));
			UITools.addBusyListener(removeElementButton, "onClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event) throws Exception
				{
					// Selected indexes come from the section model, and they are resolved against
					// the elements of the table's list model.
					final List<Integer> selectedChapters = getSectionModel().getSelectedIndexes();
					final List<? extends TypedObject> chapters = getSectionModel().getTableModel().getListComponentModel()
							.getListModel().getElements();

					for (final Integer indexInteger : selectedChapters)
					{
						// A null index becomes -1, so it falls into the invalid branch and is
						// logged.
						final int index = indexInteger == null ? -1 : indexInteger.intValue();
						if (index >= 0 && index < chapters.size())
						{
							final ItemModel model = (ItemModel) chapters.get(index).getObject();
							try
							{

								// After each removal the section and the navigation area are
								// updated. A failed removal is logged and the loop goes on with
								// the next index.
								UISessionUtils.getCurrentSession().getModelService().remove(model);
								update();
								UISessionUtils.getCurrentSession().getCurrentPerspective().getNavigationArea().update();
							}
							catch (final ModelRemovalException e)
							{
								LOG.error("Chapter couldn't be removed", e);
							}
						}
						else
						{
							LOG.warn("Given chapter index: " + index + " is invalid. Chapter list contains: " + chapters.size()
									+ " elements");
						}
					}

				}
			}, null, "general.updating.busy");
			toolbar.appendChild(removeElementButton);
		}
		capCont.appendChild(toolbar);
		return groupBox;
	}
}
