package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.notifier.NotifierZKComponent;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.BeanNameAware;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Page;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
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

	public void setBrowserArea(final UIBrowserArea browserArea)
	{
		this.browserArea = browserArea;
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
	 * Opens the item in the perspective's editor area (if it has one).
	 */
	public void activateItemInEditor(final TypedObject item)
	{
		if (editorArea != null)
		{
			editorArea.setCurrentObject(item);
		}
	}

	/**
	 * Sets the navigation area; one that doesn't know its perspective yet belongs to this one.
	 */
	public void setNavigationArea(final UINavigationArea navigationArea)
	{
		this.navigationArea = navigationArea;
		if (navigationArea instanceof AbstractUINavigationArea && navigationArea.getPerspective() == null)
		{
			((AbstractUINavigationArea) navigationArea).setPerspective(this);
		}
	}

	/**
	 * @return whether the popup editor shows an item
	 */
	public boolean isPopupEditorOpen()
	{
		return popupEditor != null && popupEditor.getPage() != null;
	}

	/**
	 * Opens a window on the current page (closing the one open before) with an editor of each single-valued property
	 * of the item; the values entered are stored into the item at once.
	 */
	@Override
	public void activateItemInPopupEditor(final TypedObject item)
	{
		if (isPopupEditorOpen())
		{
			popupEditor.detach();
		}
		final UISession session = UISessionUtils.getCurrentSession();
		popupEditor = new Window(session.getLabelService().getObjectTextLabel(item), "normal", true);
		popupEditor.setSclass("popupEditor");
		popupEditor.setWidth("480px");
		popupEditor.appendChild(EditorArea.createEditorGrid(item));
		popupEditor.setPage((Page) Executions.getCurrent().getDesktop().getPages().iterator().next());
		popupEditor.doOverlapped();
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
