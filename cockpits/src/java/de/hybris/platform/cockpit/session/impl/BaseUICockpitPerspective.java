package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.notifier.NotifierZKComponent;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropWrapperService;
import de.hybris.platform.cockpit.services.dragdrop.impl.DefaultDragAndDropWrapperService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.NavigationAreaListener;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.BeanNameAware;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Page;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Window;


/**
 * A perspective declared as a (prototype) bean of the cockpit web application: its UID is the bean's name unless set,
 * its page the zul of <code>viewURI</code>.
 */
public class BaseUICockpitPerspective implements UICockpitPerspective, CockpitEventAcceptor, BeanNameAware
{
	public static final String DEFAULT_VIEW_URI = "/cockpit/perspective.zul";

	private String uid;
	private String label;
	private String viewURI = DEFAULT_VIEW_URI;
	private Map<String, Object> params = Collections.emptyMap();
	private UIBrowserArea browserArea;
	private UINavigationArea navigationArea;
	private EditorArea editorArea;
	private Window popupEditor;
	private final NotifierZKComponent notifier = new NotifierZKComponent();
	private final List<CockpitEventAcceptor> cockpitEventAcceptors = new ArrayList<CockpitEventAcceptor>();
	private final List<TemplateListEntry> templateList = new ArrayList<TemplateListEntry>();
	private boolean navigationAreaCollapsed;
	private Object focusedArea;
	private EditorArea popupEditorArea;
	private DragAndDropWrapperService dragAndDropWrapperService = new DefaultDragAndDropWrapperService();
	/** the item activated last */
	protected TypedObject activeItem;

	@Override
	public String getUID()
	{
		return uid;
	}

	public void setUid(final String uid)
	{
		this.uid = uid;
	}

	@Override
	public void setBeanName(final String name)
	{
		if (uid == null)
		{
			uid = name;
		}
	}

	@Override
	public String getLabel()
	{
		return label == null ? uid : label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	@Override
	public String getViewURI()
	{
		return viewURI;
	}

	public void setViewURI(final String viewURI)
	{
		this.viewURI = viewURI;
	}

	/**
	 * Keeps the parameters and lets the browser area (if any) open its first browsers.
	 */
	@Override
	public void initialize(final Map<String, Object> params)
	{
		this.params = params == null ? Collections.<String, Object> emptyMap() : new HashMap<String, Object>(params);
		if (browserArea != null)
		{
			browserArea.initialize(this.params);
		}
		if (navigationArea instanceof BaseUICockpitNavigationArea)
		{
			((BaseUICockpitNavigationArea) navigationArea).initialize(this.params);
		}
	}

	/**
	 * @return the URL parameters of the last {@link #initialize(Map)}
	 */
	public Map<String, Object> getParams()
	{
		return Collections.unmodifiableMap(params);
	}

	@Override
	public UIBrowserArea getBrowserArea()
	{
		return browserArea;
	}

	@Override
	public NotifierZKComponent getNotifier()
	{
		return notifier;
	}

	/**
	 * Sets the browser area; one that doesn't know its perspective yet belongs to this one.
	 */
	public void setBrowserArea(final UIBrowserArea browserArea)
	{
		this.browserArea = browserArea;
		if (browserArea instanceof AbstractBrowserArea && browserArea.getPerspective() == null)
		{
			((AbstractBrowserArea) browserArea).setPerspective(this);
		}
	}

	@Override
	public UINavigationArea getNavigationArea()
	{
		return navigationArea;
	}

	/**
	 * @return the editor area of the perspective, null if it has none
	 */
	public EditorArea getEditorArea()
	{
		return editorArea;
	}

	/**
	 * Sets the editor area; it receives the events sent to this perspective.
	 */
	public void setEditorArea(final EditorArea editorArea)
	{
		removeCockpitEventAcceptor(this.editorArea);
		this.editorArea = editorArea;
		addCockpitEventAcceptor(editorArea);
	}

	/**
	 * @return the item open in the perspective's editor area, null if none is (or the perspective has no editor area)
	 */
	public TypedObject getActiveItem()
	{
		return editorArea == null ? null : editorArea.getCurrentObject();
	}

	/**
	 * Makes the templates of the type and of its sub types (each below its super type, with its depth) the ones that
	 * objects are created from in this perspective.
	 */
	public void createTemplateList(final String typeCode)
	{
		templateList.clear();
		final UISession session = UISessionUtils.getCurrentSession();
		addTemplates(session, session.getTypeService().getObjectTemplate(typeCode), 0);
	}

	private int addTemplates(final UISession session, final ObjectType type, final int depth)
	{
		final int index = templateList.size();
		templateList.add(null);
		final List<ObjectType> subtypes = new ArrayList<ObjectType>(type.getSubtypes());
		Collections.sort(subtypes, (first, second) -> first.getCode().compareTo(second.getCode()));
		int count = 0;
		for (final ObjectType subtype : subtypes)
		{
			count += 1 + addTemplates(session, session.getTypeService().getObjectTemplate(subtype.getCode()), depth + 1);
		}
		templateList.set(index, new TemplateListEntry(session.getTypeService().getObjectTemplate(type.getCode()), depth, count));
		return count;
	}

	/**
	 * @return the templates that objects are created from in this perspective ({@link #createTemplateList(String)})
	 */
	public List<TemplateListEntry> getTemplateList()
	{
		return Collections.unmodifiableList(templateList);
	}

	/**
	 * Adds an entry to the menu for each template that the user may create objects of: it creates one with the
	 * template's default values and opens it in the editor area.
	 *
	 * @param popup
	 *           whether the menu is a context menu (the entries are the same)
	 * @return whether the caller is to add no create entries of its own: false here
	 */
	public boolean generateCreateMenuitems(final Menupopup menupopup, final boolean popup)
	{
		for (final TemplateListEntry entry : getTemplateList())
		{
			if (canCreate(entry))
			{
				final Menuitem item = new Menuitem(entry.getTemplate().getCode());
				item.setSclass("createMenuitem");
				item.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						final ObjectTemplate template = entry.getTemplate();
						activateItemInEditor(new NewItemSection(template).createItem(new ObjectValueContainer(template, null)));
					}
				});
				menupopup.appendChild(item);
			}
		}
		return false;
	}

	/**
	 * Collapses the perspective's navigation area: its page shows the browser area across its width.
	 */
	public void collapseNavigationArea()
	{
		navigationAreaCollapsed = true;
	}

	public boolean isNavigationAreaCollapsed()
	{
		return navigationAreaCollapsed;
	}

	/**
	 * Activates the item through {@link #activateItemInEditorArea(TypedObject)} (where sub classes open some items in
	 * browsers of their own).
	 */
	public void activateItemInEditor(final TypedObject item)
	{
		activateItemInEditorArea(item);
	}

	/**
	 * Makes the item the perspective's active item and opens it in the editor area (if it has one).
	 */
	protected void activateItemInEditorArea(final TypedObject item)
	{
		activeItem = item;
		if (editorArea != null)
		{
			editorArea.setCurrentObject(item);
		}
	}

	/**
	 * Lets the editor area go of its item: it shows none until an item is activated again.
	 */
	public void collapseEditorArea()
	{
		if (editorArea != null && editorArea.getCurrentObject() != null)
		{
			editorArea.setCurrentObject(null);
		}
	}

	/**
	 * @return the area that the user works in now (the navigation area, the browser area, an editor area), null before
	 *         one took the focus
	 */
	@Override
	public Object getFocusedArea()
	{
		return focusedArea;
	}

	@Override
	public void setFocusedArea(final Object focusedArea)
	{
		this.focusedArea = focusedArea;
	}

	/**
	 * Closes the popup editor if it is open (it would cover a browser that changed).
	 */
	public void closeAreasIfOverlapped()
	{
		if (isPopupEditorOpen())
		{
			popupEditor.detach();
		}
	}

	/**
	 * @return the editor area of the perspective's popup editor (its controller keeps values handed over between
	 *         screens), null if it has none
	 */
	@Override
	public EditorArea getPopupEditorArea()
	{
		return popupEditorArea;
	}

	public void setPopupEditorArea(final EditorArea popupEditorArea)
	{
		this.popupEditorArea = popupEditorArea;
	}

	@Override
	public DragAndDropWrapperService getDragAndDropWrapperService()
	{
		return dragAndDropWrapperService;
	}

	public void setDragAndDropWrapperService(final DragAndDropWrapperService dragAndDropWrapperService)
	{
		this.dragAndDropWrapperService = dragAndDropWrapperService;
	}

	/**
	 * @return the listener that the perspective's browser area tells of what happens to its browsers; null here
	 */
	protected BrowserAreaListener getBrowserAreaListener()
	{
		return null;
	}

	/**
	 * @return the listener that the perspective adds to its navigation area; null here
	 */
	protected NavigationAreaListener getNavigationAreaListener()
	{
		return null;
	}

	/**
	 * @return the cockpit's type service of the current UI session
	 */
	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	/**
	 * Creates an item of the template from the initial values (qualifiers <code>Type.attribute</code>; the template's
	 * default values fill the rest), tells every perspective of it, reads the browser's items anew and opens the item.
	 *
	 * @param browserModel
	 *           the browser that shows the new item, null for none
	 * @param openInPopupEditor
	 *           whether the new item is created in the popup editor: it opens with the initial values, the user enters
	 *           the rest, and its button creates the item (a refusal shows its reason, the editor stays open), which
	 *           then opens in the popup editor
	 * @param openInEditorArea
	 *           whether the new item becomes the active item of the editor area
	 * @return the new item; null where the popup editor creates it
	 */
	@Override
	public TypedObject createItemInPopupEditor(final ObjectTemplate template, final Map<String, Object> initialValues,
			final BrowserModel browserModel, final boolean openInPopupEditor, final boolean openInEditorArea)
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final ObjectValueContainer container = new ObjectValueContainer(template, null);
		if (initialValues != null)
		{
			for (final Map.Entry<String, Object> entry : initialValues.entrySet())
			{
				final PropertyDescriptor descriptor = session.getTypeService().getPropertyDescriptor(entry.getKey());
				if (descriptor == null)
				{
					throw new IllegalArgumentException("no property " + entry.getKey());
				}
				container.addValue(descriptor, null, entry.getValue());
			}
		}
		if (openInPopupEditor)
		{
			final Window window = openPopupEditor(template.getName());
			window.appendChild(EditorArea.createEditorGrid(template, null, container));
			final Button done = new Button(Labels.getLabel("general.done"));
			done.setSclass("popupEditorDone");
			done.addEventListener(Events.ON_CLICK, event -> {
				try
				{
					opened(new NewItemSection(template).createItem(container), browserModel, true, openInEditorArea);
				}
				catch (final ValueHandlerException e)
				{
					Messagebox.show(e.getMessage(), Labels.getLabel("general.error"), Messagebox.OK, Messagebox.ERROR);
				}
			});
			window.appendChild(done);
			return null;
		}
		try
		{
			return opened(new NewItemSection(template).createItem(container), browserModel, false, openInEditorArea);
		}
		catch (final ValueHandlerException e)
		{
			throw new IllegalStateException("can't create the " + template.getCode() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Reads the browser's items anew and opens the new item.
	 *
	 * @return the item
	 */
	private TypedObject opened(final TypedObject item, final BrowserModel browserModel, final boolean openInPopupEditor,
			final boolean openInEditorArea)
	{
		if (browserModel != null)
		{
			browserModel.updateItems();
		}
		if (openInEditorArea)
		{
			activateItemInEditor(item);
		}
		if (openInPopupEditor)
		{
			activateItemInPopupEditor(item);
		}
		return item;
	}

	/**
	 * Sets the navigation area; one that doesn't know its perspective yet belongs to this one, and it receives the
	 * events sent to this perspective.
	 */
	public void setNavigationArea(final UINavigationArea navigationArea)
	{
		if (this.navigationArea instanceof CockpitEventAcceptor)
		{
			removeCockpitEventAcceptor((CockpitEventAcceptor) this.navigationArea);
		}
		this.navigationArea = navigationArea;
		if (navigationArea instanceof AbstractUINavigationArea && navigationArea.getPerspective() == null)
		{
			((AbstractUINavigationArea) navigationArea).setPerspective(this);
		}
		if (navigationArea instanceof BaseUICockpitNavigationArea)
		{
			((BaseUICockpitNavigationArea) navigationArea).addNavigationAreaListener(getNavigationAreaListener());
		}
		if (navigationArea instanceof CockpitEventAcceptor)
		{
			addCockpitEventAcceptor((CockpitEventAcceptor) navigationArea);
		}
	}

	/**
	 * @return whether the popup editor shows an item on the page of the current request
	 */
	public boolean isPopupEditorOpen()
	{
		return popupEditor != null && popupEditor.getPage() != null && !UITools.isFromOtherDesktop(popupEditor);
	}

	/**
	 * Opens a window on the current page (closing the one open before) with an editor of each single-valued property
	 * of the item; the values entered are stored into the item at once.
	 */
	@Override
	public void activateItemInPopupEditor(final TypedObject item)
	{
		openPopupEditor(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel(item)).appendChild(
				EditorArea.createEditorGrid(item));
	}

	/**
	 * Opens an empty popup editor of the title on the current page (closing the one open before).
	 *
	 * @return its window
	 */
	private Window openPopupEditor(final String title)
	{
		if (isPopupEditorOpen())
		{
			popupEditor.detach();
		}
		popupEditor = new Window(title, "normal", true);
		popupEditor.setSclass("popupEditor");
		popupEditor.setWidth("480px");
		popupEditor.setPage((Page) Executions.getCurrent().getDesktop().getPages().iterator().next());
		popupEditor.doOverlapped();
		return popupEditor;
	}

	/**
	 * Shows the perspective again after its browsers changed: the page of the current ZK execution is drawn anew.
	 */
	public void update()
	{
		final Execution execution = Executions.getCurrent();
		if (execution != null && execution.getDesktop() != null)
		{
			for (final Object page : execution.getDesktop().getPages())
			{
				((Page) page).invalidate();
			}
		}
	}

	/**
	 * Opens a browser of the items that a reference property of an item holds in the browser area and puts it in front.
	 *
	 * @param type
	 *           the type of the items
	 * @param parentItem
	 *           the item whose property holds them
	 * @param params
	 *           "propertyDescriptor": the property; the browser reads its values anew on each update
	 */
	@Override
	public void openReferenceCollectionInBrowserContext(final Collection<TypedObject> items, final ObjectTemplate type,
			final TypedObject parentItem, final Map<String, Object> params)
	{
		if (browserArea != null)
		{
			browserArea.addVisibleBrowser(new ReferenceCollectionBrowserModel(items, parentItem,
					(PropertyDescriptor) params.get("propertyDescriptor")), true);
		}
	}

	/**
	 * A browser of the items that a reference property of an item holds.
	 */
	public static class ReferenceCollectionBrowserModel implements BrowserModel
	{
		private final TypedObject parentItem;
		private final PropertyDescriptor propertyDescriptor;
		private final List<Object> items = new ArrayList<Object>();

		public ReferenceCollectionBrowserModel(final Collection items, final TypedObject parentItem,
				final PropertyDescriptor propertyDescriptor)
		{
			this.parentItem = parentItem;
			this.propertyDescriptor = propertyDescriptor;
			this.items.addAll(items);
		}

		/**
		 * Reads the items of the parent's property anew.
		 */
		@Override
		public void updateItems()
		{
			if (parentItem != null && propertyDescriptor != null)
			{
				final String qualifier = propertyDescriptor.getQualifier();
				final Object value = TypeTools.getObjectAttributeValue(parentItem, qualifier.substring(qualifier.lastIndexOf('.') + 1),
						UISessionUtils.getCurrentSession().getTypeService());
				items.clear();
				if (value instanceof Collection)
				{
					items.addAll((Collection) UISessionUtils.getCurrentSession().getTypeService().wrapItems((Collection) value));
				}
			}
		}

		public List<Object> getItems()
		{
			return items;
		}
	}

	@Override
	public void addCockpitEventAcceptor(final CockpitEventAcceptor acceptor)
	{
		if (acceptor != null && !cockpitEventAcceptors.contains(acceptor))
		{
			cockpitEventAcceptors.add(acceptor);
		}
	}

	@Override
	public void removeCockpitEventAcceptor(final CockpitEventAcceptor acceptor)
	{
		cockpitEventAcceptors.remove(acceptor);
	}

	/**
	 * Passes the event to the acceptors of the perspective, in the order they were added (an acceptor may remove itself
	 * meanwhile).
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		for (final CockpitEventAcceptor acceptor : new ArrayList<CockpitEventAcceptor>(cockpitEventAcceptors))
		{
			acceptor.onCockpitEvent(event);
		}
	}

	@Override
	public void onShow()
	{
		// nothing to prepare: the page of viewURI shows the perspective
	}

	/**
	 * @return whether the user may create objects of the template in this perspective: if the user has the create
	 *         permission on its base type
	 */
	public boolean canCreate(final TemplateListEntry template)
	{
		return UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(template.getTemplate().getBaseType().getCode(), "create");
	}
}
