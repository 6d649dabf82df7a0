/*
 * Print cockpit perspective that wires its own navigation and browser-area listeners and sends
 * page, chapter and publication activations to dedicated browser models instead of the editor
 * area. A static thread-local flag lets activateItemInEditorFallback bypass that routing for the
 * duration of one call. Item-changed cockpit events are forwarded to registered old-style
 * publication listeners after the base class has handled them. getTemplateList offers creation
 * templates for the publication root type and content blocks.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.CockpitObjectAbstractCollectionModel;
import de.hybris.platform.cockpit.model.browser.BrowserModelFactory;
import de.hybris.platform.cockpit.model.collection.impl.ObjectCollectionImpl;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.NavigationAreaListener;
import de.hybris.platform.cockpit.session.SearchBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.BrowserAreaListener;
import de.hybris.platform.cockpit.session.impl.DefaultNavigationAreaListener;
import de.hybris.platform.cockpit.session.impl.TemplateListEntry;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.printcockpit.model.publication.UIPublicationListener;
import de.hybris.platform.printcockpit.session.PrintNavigationAreaListener;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;

public class PrintPerspective extends BaseUICockpitPerspective
{
	private static final Logger LOG = Logger.getLogger(PrintPerspective.class);
	/**
	 * Built with this perspective so the base navigation handling acts on it.
	 */
	private final PrintPerspective.MyNavigationAreaListener navListener = new MyNavigationAreaListener(this);
	private final PrintPerspective.MyBrowserAreaListener browserAreaListener = new PrintPerspective.MyBrowserAreaListener();

	/**
	 * Old-style listeners notified of each ItemChangedEvent in onCockpitEvent; kept free of
	 * duplicates by addOldUiPublicationListener.
	 */
	private final List<UIPublicationListener> oldUiPublicationListeners = new ArrayList<UIPublicationListener>();

	public PrintNavigationArea getPrintNavigationArea()
	{
		// Callers rely on the navigation area being a PrintNavigationArea; any other type fails
		// the cast.
		return (PrintNavigationArea) super.getNavigationArea();
	}

	private class MyNavigationAreaListener extends DefaultNavigationAreaListener implements PrintNavigationAreaListener
	{

		public MyNavigationAreaListener(final BaseUICockpitPerspective perspective)
		{
			super(perspective);
		}

		protected SearchBrowserModel getSearchBrowserModel()
		{
			// A fresh print search browser model is returned on each call.
			return new PrintSearchBrowserModel();
		}

		@Override
		public void publicationItemSelectionChanged(final boolean doubleClicked)
		{
			// Refreshes whichever browser has focus: an overall browser reloads its items, a
			// search browser clears its simple query and reruns from offset 0, and other browsers
			// are left alone. doubleClicked does not change the result.
			if (PrintPerspective.this.getBrowserArea() != null)
			{
				BrowserModel b = PrintPerspective.this.getBrowserArea().getFocusedBrowser();
				if (b instanceof PrintOverallBrowserModel)
				{
					final PrintOverallBrowserModel overallBrowserModel = (PrintOverallBrowserModel) b;
					overallBrowserModel.updateItems();
				}
				else if (b instanceof SearchBrowserModel)
				{
					final SearchBrowserModel searchBrowser = (SearchBrowserModel) b;
					searchBrowser.setSimpleQuery("");
					searchBrowser.updateItems(0);
				}
			}
		}

		@Override
		public void collectionSelected()
		{
			final FenleNoCollectionBrowserModel cb = new FenleNoCollectionBrowserModel();
			// For ObjectCollectionImpl collections the label is reloaded from the persisted model
			// by PK so the new browser shows the current name.
			if (PrintPerspective.this.getNavigationArea().getSelectedCollection().getObjectCollection() instanceof ObjectCollectionImpl)
			{
				final CockpitObjectAbstractCollectionModel collectionModel = UISessionUtils.getCurrentSession().getModelService()
						.get(PrintPerspective.this.getNavigationArea().getSelectedCollection().getObjectCollection().getPK());
				((ObjectCollectionImpl) PrintPerspective.this.getNavigationArea().getSelectedCollection()
						.getObjectCollection()).setLabel(collectionModel.getLabel());
			}
			cb.setCollection(PrintPerspective.this.getNavigationArea().getSelectedCollection()
					.getObjectCollection());
			// The focused browser is replaced before updateItems so items load into the browser
			// actually shown.
			PrintPerspective.this.getBrowserArea().replaceBrowser(
					PrintPerspective.this.getBrowserArea().getFocusedBrowser(), cb);
			cb.updateItems();
		}
	}

	/**
	 * Static and per thread: set only by activateItemInEditorFallback and shared by all
	 * perspectives on the same thread.
	 */
	protected static ThreadLocal<Boolean> activationFallBack = new ThreadLocal<Boolean>();

	@Override
	protected void activateItemInEditorArea(TypedObject activeItem)
	{
		// Only Boolean.TRUE skips routing; both null and false count as unset.
		if (!Boolean.TRUE.equals(PrintPerspective.activationFallBack.get()))
		{
			// Null or no longer alive items go straight to the base behaviour.
			if (activeItem != null && this.getTypeService().checkItemAlive(activeItem))
			{
				if (FenleNoUtilities.isPage(activeItem))
				{
					BrowserModelFactory browserFactory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
					PrintPageBrowserModel model = (PrintPageBrowserModel) browserFactory
							.createBrowserModel("PrintPageBrowserModel");
					model.setCurrentPageObject(activeItem);
					this.getBrowserArea().replaceBrowser(this.getBrowserArea().getFocusedBrowser(), model);
				}
				else if (FenleNoUtilities.isChapter(activeItem))
				{
					BrowserModelFactory factory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
					PrintOverallBrowserModel printOverallBrowserModel = (PrintOverallBrowserModel) factory
							.createBrowserModel("PrintOverallBrowserModel");
					printOverallBrowserModel.setContextItem(activeItem);
					printOverallBrowserModel.setArea(this.getBrowserArea());
					printOverallBrowserModel.setPublication(null);
					// A chapter opens an overall browser restricted to that single chapter, with
					// no publication and no pages.
					printOverallBrowserModel.setChapters(Collections.singletonList(activeItem));
					printOverallBrowserModel.setPages(Collections.EMPTY_LIST);
					printOverallBrowserModel.initialize();
					this.getBrowserArea().replaceBrowser(this.getBrowserArea().getFocusedBrowser(), printOverallBrowserModel);
				}
				else if (FenleNoUtilities.isPublication(activeItem))
				{
					BrowserModelFactory factory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
					PrintOverallBrowserModel printOverallBrowserModel = (PrintOverallBrowserModel) factory
							.createBrowserModel("PrintOverallBrowserModel");
					printOverallBrowserModel.setContextItem(activeItem);
					printOverallBrowserModel.setArea(this.getBrowserArea());
					// A publication opens an overall browser for the whole publication with empty
					// chapter and page lists.
					printOverallBrowserModel.setPublication(activeItem);
					printOverallBrowserModel.setChapters(Collections.EMPTY_LIST);
					printOverallBrowserModel.setPages(Collections.EMPTY_LIST);
					printOverallBrowserModel.initialize();
					this.getBrowserArea().replaceBrowser(this.getBrowserArea().getFocusedBrowser(), printOverallBrowserModel);
				}
				else
				{
					super.activateItemInEditorArea(activeItem);
				}
			}
			else
			{
				super.activateItemInEditorArea(activeItem);
			}
		}
		else
		{
			super.activateItemInEditorArea(activeItem);
		}
		((PrintNavigationArea) this.getNavigationArea()).highlightItems(Collections.singletonList(activeItem));
	}

	public void activateItemInEditorAreaSuper(final TypedObject item)
	{
		if (item != null)
		{
			// The editor object changes only when the item differs from what is shown, and
			// this.activeItem is replaced only if it is null, empty or removed. Example: with
			// activeItem A still valid and item B, the editor is set to A, not B.
			if (!item.equals(this.getEditorArea().getCurrentObject()))
			{
				if (this.activeItem == null || this.activeItem.getObject() == null
						|| UISessionUtils.getCurrentSession().getModelService().isRemoved(this.activeItem.getObject()))
				{
					this.activeItem = item;
				}
				this.getEditorArea().setCurrentObject(this.activeItem);
			}
		}
		super.activateItemInEditorArea(item);
	}

	public void activateItemInEditorFallback(TypedObject activeItem)
	{
		try
		{
			// Forces any activateItemInEditorArea call reached on this thread during
			// activateItemInEditor to use the base behaviour; finally restores the flag even if
			// activation throws.
			PrintPerspective.activationFallBack.set(Boolean.TRUE);
			activateItemInEditor(activeItem);
		}
		finally
		{
			PrintPerspective.activationFallBack.set(false);
		}
	}

	public void addOldUiPublicationListener(final UIPublicationListener listener)
	{
		// Duplicates are detected with equals, so one listener is notified only once per event.
		if (!this.oldUiPublicationListeners.contains(listener))
		{
			this.oldUiPublicationListeners.add(listener);
		}
	}

	@Override
	protected BrowserAreaListener getBrowserAreaListener()
	{
		return this.browserAreaListener;
	}

	@Override
	protected NavigationAreaListener getNavigationAreaListener()
	{
		return this.navListener;
	}

	private class MyBrowserAreaListener implements BrowserAreaListener
	{

		@Override
		public void selectionChanged(final BrowserModel browserModel)
		{
			// no action
		}

		@Override
		public void itemActivated(final TypedObject activeItem)
		{
			// no action
		}

		@Override
		public void browsersClosed(final List<BrowserModel> browsers)
		{
			// no action
		}

		@Override
		public void browserMinimized(final BrowserModel browserModel)
		{
			// no action
		}

		@Override
		public void browserOpened(final BrowserModel browserModel)
		{
			// no action
		}

		@Override
		public void browserAdded(final BrowserModel browserModel)
		{
			// no action
		}

		@Override
		public void browserChanged(final BrowserModel browserModel)
		{
			// Any browser change may leave editor and browser areas overlapping, so overlapping
			// areas are closed.
			PrintPerspective.this.closeAreasIfOverlapped();
		}

		@Override
		public void browserFocused(final BrowserModel browserModel)
		{
			PrintPerspective.this.getNavigationArea().update();
		}

		@Override
		public void browserQuerySaved(final BrowserModel browserModel)
		{
			SearchBrowserModel searchBrowser = null;
			// Only search browsers have a query to save; the notification appears only when a
			// notifier exists, and the navigation area is updated in every case.
			if (browserModel instanceof SearchBrowserModel)
			{
				searchBrowser = (SearchBrowserModel) browserModel;
				PrintPerspective.this.getPrintNavigationArea().saveQuery(searchBrowser);
				if (PrintPerspective.this.getNotifier() != null)
				{
					final Notification notification = new Notification("Query saved.", "The query '" + searchBrowser.getLabel()
							+ "' was successfully saved.");
					PrintPerspective.this.getNotifier().setNotification(notification);
				}
			}
			PrintPerspective.this.getNavigationArea().update();
		}

		@Override
		public void splitmodeChanged()
		{
			// no action
		}

		@Override
		public void itemsDropped(BrowserModel browserModel, Collection<TypedObject> items)
		{
			// no action
		}
	}

	@Override
	public void onCockpitEvent(CockpitEvent event)
	{
		// The base class handles the event first; only ItemChangedEvent is then passed, with its
		// item, to each old listener in registration order.
		super.onCockpitEvent(event);
		if (event instanceof ItemChangedEvent)
		{
			for (final UIPublicationListener listener : this.oldUiPublicationListeners)
			{
				listener.oldEventSytemMethod(((ItemChangedEvent) event).getItem());
			}
		}
	}

	public void onShow()
	{
		super.onShow();
	}

	public void removeOldUiPublicationListener(final UIPublicationListener listener)
	{
		this.oldUiPublicationListeners.remove(listener);

	}

	public List<TemplateListEntry> getTemplateList()
	{
		final List<TemplateListEntry> list = new ArrayList();
		// The publication root type can be overridden by the fenleno.roottype.publication setting,
		// defaulting to the generated publication type code.
		final String publicationRootType = Config.getString("fenleno.roottype.publication", GeneratedPrintConstants.TC.PUBLICATION);

		final List<Map<ObjectTemplate, Integer>> templateList = new ArrayList();
		templateList.addAll(TypeTools.getTemplatesForCreationWithDepth(this.getTypeService(),
				this.getTypeService().getBaseType(publicationRootType), 0, false));
		templateList.addAll(TypeTools.getTemplatesForCreationWithDepth(this.getTypeService(),
				this.getTypeService().getBaseType(GeneratedPrintConstants.TC.CONTENTBLOCK), 0, false));
		for (final Map<ObjectTemplate, Integer> entry : templateList)
		{
			// Only the first entry of each map is used; its depth value is ignored and every entry
			// is listed with 0, 0.
			final Map.Entry<ObjectTemplate, Integer> mapEntry = (Map.Entry) ((Map) entry).entrySet().iterator().next();
			list.add(new TemplateListEntry((ObjectTemplate) mapEntry.getKey(), 0, 0));
		}
		return list;
	}
}
