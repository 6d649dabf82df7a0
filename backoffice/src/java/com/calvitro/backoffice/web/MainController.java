/*
 * Builds the back office page after login and keeps it live. It makes one widget instance manager
 * each for the explorer, the list and the editor area, and one for each defined widget. Every
 * socket output goes through route, which follows the wiring. Choosing a tree node or a list row
 * calls showList or show, and these rebuild the list or the editor rows. They also attach the
 * actions, editors and panels whose types match. show resets the state that save writes back
 * through the model service: current, edited and changed.
 */
package com.calvitro.backoffice.web;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.backoffice.web.CockpitDefinitions.ActionDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.EditorDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.NodeDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.PanelDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.WidgetDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.WireDefinition;
import com.calvitro.backoffice.widgets.advancedsearch.AdvancedSearchInitializer;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchInitContext;
import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.CustomPanel;
import com.calvitro.cockpitng.core.context.impl.DefaultCockpitContext;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.tree.node.DynamicNode;
import com.calvitro.cockpitng.tree.node.DynamicNodePopulator;
import com.calvitro.cockpitng.search.data.pageable.PageableList;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.widgets.common.WidgetComponentRenderer;
import com.calvitro.cockpitng.widgets.editorarea.renderer.EditorAreaRendererUtils;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Button;
import org.zkoss.zul.Caption;
import org.zkoss.zul.Div;
import org.zkoss.zul.Groupbox;
import org.zkoss.zul.Hlayout;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;
import org.zkoss.zul.Tab;
import org.zkoss.zul.Tabbox;
import org.zkoss.zul.Tabpanel;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treechildren;
import org.zkoss.zul.Treeitem;


/**
 * The back office's main page: the explorer tree (the types and dynamic nodes of the definitions), the list of the
 * selected type's items, the editor area of the selected item (its attributes in the editors the definitions name, text
 * in text boxes) with the actions and custom panels defined for its type,
 * and the widgets
 * of the definitions, whose sockets are connected as the wiring says. The explorer (widget id <code>explorer</code>)
 * sends the selected node out of its socket <code>nodeSelected</code> and the selected item out of
 * <code>selectedItem</code>; the list (widget id <code>list</code>) runs the advanced search that arrives at its socket
 * <code>searchData</code> (or, as an advanced search's initial context, at <code>initContext</code>); the editor area
 * (widget id <code>editorArea</code>) shows what arrives at its socket <code>inputObject</code>.
 */
public class MainController extends SelectorComposer<Component>
{
	private static final long serialVersionUID = 1L;
	private static final Logger LOG = LoggerFactory.getLogger(MainController.class);

	/**
	 * These widget ids and socket names must match the ids in the wiring definitions, or route
	 * never reaches these areas.
	 */
	public static final String EXPLORER = "explorer";
	public static final String EDITOR_AREA = "editorArea";
	/** The key of the editor area's widget model that holds the item shown. */
	public static final String CURRENT_OBJECT = "currentObject";
	public static final String SELECTED_ITEM = "selectedItem";
	public static final String NODE_SELECTED = "nodeSelected";
	public static final String LIST = "list";
	public static final String SEARCH_DATA = "searchData";
	public static final String INIT_CONTEXT = "initContext";
	public static final String INPUT_OBJECT = "inputObject";
	/**
	 * Caps the list query's rows and is also the page size that list actions receive.
	 */
	private static final int LIST_SIZE = 100;

	/**
	 * SelectorComposer binds these fields to the page's components of the same id during
	 * super.doAfterCompose.
	 */
	@Wire
	private Tree explorerTree;
	@Wire
	private Listbox list;
	@Wire
	private Hlayout listActions;
	@Wire
	private Rows editorRows;
	@Wire
	private Hlayout actions;
	@Wire
	private Div editorPanels;
	@Wire
	private Label editorTitle;
	@Wire
	private Tabbox widgets;
	@Wire
	private Label userName;
	@Wire
	private Div hiddenWidgets;

	/**
	 * Widget managers by widget id. route delivers only to ids held here, so a wire to an unknown
	 * widget is skipped.
	 */
	private transient Map<String, DefaultWidgetInstanceManager> managers;
	/**
	 * The item in the editor area, which save writes to and shows again.
	 */
	private transient ItemModel current;
	/**
	 * Text boxes of plain String attributes by qualifier; save reads them and compares them with
	 * the stored value.
	 */
	private final Map<String, Textbox> edited = new HashMap<>();
	/**
	 * Values entered into defined editors by qualifier; save writes these as they are.
	 */
	private final Map<String, Object> changed = new HashMap<>();

	@Override
	public void doAfterCompose(final Component comp) throws Exception
	{
		// Must come first so that the @Wire fields are bound before they are used below.
		super.doAfterCompose(comp);
		// Without a logged-in user the method returns before managers is set, so nothing else on
		// the page is built.
		if (Sessions.getCurrent().getAttribute(LoginController.USER) == null)
		{
			Executions.sendRedirect("login.zul");
			return;
		}
		userName.setValue(String.valueOf(Sessions.getCurrent().getAttribute(LoginController.USER)));
		final CockpitDefinitions definitions = Backoffice.getCurrent().getDefinitions();
		managers = new HashMap<>();
		managers.put(EXPLORER, manager(EXPLORER, Map.of()));
		final DefaultWidgetInstanceManager editorArea = manager(EDITOR_AREA, Map.of());
		// Input that is not an ItemModel clears the editor area through show(null).
		editorArea.addSocketInputListener(INPUT_OBJECT, data -> show(data instanceof ItemModel ? (ItemModel) data : null));
		managers.put(EDITOR_AREA, editorArea);
		final DefaultWidgetInstanceManager listManager = manager(LIST, Map.of());
		listManager.addSocketInputListener(SEARCH_DATA, data -> showList((AdvancedSearchData) data));
		// The initial context carries its own search data, and the list runs that the same way as
		// searchData.
		listManager.addSocketInputListener(INIT_CONTEXT,
				data -> showList(((AdvancedSearchInitContext) data).getAdvancedSearchData()));
		managers.put(LIST, listManager);
		buildTree(definitions);
		// A defined widget whose id equals explorer, list or editorArea replaces that built-in
		// manager in the map.
		for (final WidgetDefinition widget : definitions.getWidgets().values())
		{
			final DefaultWidgetInstanceManager manager = manager(widget.id, widget.labels);
			managers.put(widget.id, manager);
			// A widget without a view gets an autowired controller on a div in the hidden
			// container, so it has a place in the page but no tab.
			if (StringUtils.isEmpty(widget.view))
			{
				final Div root = new Div();
				hiddenWidgets.appendChild(root);
				final DefaultWidgetController controller = Backoffice.getCurrent().createBean(widget.controller);
				controller.setWidgetInstanceManager(manager);
				controller.initialize(root);
				continue;
			}
			// The tab shows the widget id where the title is empty.
			final Tab tab = new Tab(StringUtils.defaultIfEmpty(widget.title, widget.id));
			tab.setId("tab_" + widget.id);
			widgets.getTabs().appendChild(tab);
			final Tabpanel panel = new Tabpanel();
			widgets.getTabpanels().appendChild(panel);
			// The slot renders the widget's view, and the manager is given its slot before
			// updateView draws it.
			final Widgetslot slot = new Widgetslot(manager, widget.view);
			slot.setId("widget_" + widget.id);
			manager.setWidgetslot(slot);
			panel.appendChild(slot);
			slot.updateView();
		}
	}

	private DefaultWidgetInstanceManager manager(final String widgetId, final Map<String, String> labels)
	{
		// The output callback closes over the widget id, so route knows which widget sent the
		// data.
		return new DefaultWidgetInstanceManager(widgetId, labels, (socket, data) -> route(widgetId, socket, data));
	}

	/**
	 * Delivers the output of the widget's socket to the input sockets that the wiring connects to it.
	 */
	private void route(final String widgetId, final String socket, final Object data)
	{
		// Every wire is checked on each output, so several matching wires deliver the same data
		// several times, in definition order. Example: a wire explorer.selectedItem →
		// editorArea.inputObject with type Product passes on a Product item and skips a Category
		// item.
		for (final WireDefinition wire : Backoffice.getCurrent().getDefinitions().getWires())
		{
			if (wire.from.equals(widgetId) && wire.output.equals(socket) && managers.containsKey(wire.to)
					&& (StringUtils.isEmpty(wire.type) || isOfType(data, wire.type)))
			{
				managers.get(wire.to).receiveInput(wire.input, data);
			}
		}
	}

	private static boolean isOfType(final Object data, final String typeCode)
	{
		try
		{
			// Data that is not an item never passes a typed wire. The check holds where the item's
			// type is the type code or a subtype of it.
			return data instanceof ItemModel && typeService().isAssignableFrom(typeCode, ((ItemModel) data).getItemtype());
		}
		catch (final UnknownIdentifierException e)
		{
			// An unknown type code counts as no match, so a bad definition logs a warning instead
			// of failing the event.
			LOG.warn("the definitions name the unknown type " + typeCode);
			return false;
		}
	}

	private void buildTree(final CockpitDefinitions definitions)
	{
		final Treechildren roots = new Treechildren();
		explorerTree.appendChild(roots);
		for (final NodeDefinition definition : definitions.getNodes())
		{
			final Treeitem item = new Treeitem(StringUtils.defaultIfEmpty(definition.label, definition.id));
			roots.appendChild(item);
			// A node with a populator becomes a dynamic node whose context holds the node's
			// parameters for the populator. Any other node stands for its type.
			if (StringUtils.isNotEmpty(definition.populator))
			{
				final DynamicNode root = new DynamicNode(definition.id, true,
						BackofficeSpringUtil.getBean(definition.populator, DynamicNodePopulator.class), BigInteger.TEN);
				root.setName(definition.label);
				final DefaultCockpitContext context = new DefaultCockpitContext();
				context.setParameters(definition.parameters);
				root.setContext(context);
				item.setValue(root);
				addLazyChildren(item, root);
			}
			else
			{
				item.setValue(new TypeNode(definition));
			}
		}
		// One listener serves the whole tree and hands the selected item's value to select.
		explorerTree.addEventListener(Events.ON_SELECT, event -> select(explorerTree.getSelectedItem().getValue()));
	}

	private void addLazyChildren(final Treeitem item, final NavigationNode node)
	{
		final Treechildren children = new Treechildren();
		item.appendChild(children);
		// Children are loaded only when the node is first opened. The empty check stops a reopen
		// from adding them twice, and each child gets the same lazy handling, so the tree grows
		// level by level on demand.
		item.setOpen(false);
		item.addEventListener(Events.ON_OPEN, event -> {
			if (children.getChildren().isEmpty())
			{
				for (final NavigationNode child : node.getChildren())
				{
					final Treeitem childItem = new Treeitem(child.getName());
					childItem.setValue(child);
					children.appendChild(childItem);
					addLazyChildren(childItem, child);
				}
			}
		});
	}

	private void select(final Object value)
	{
		// TypeNode is checked first because its data is a type code and not an item. After that,
		// nodes holding an item open it, and other non-root nodes show their parent's actions. The
		// explorer sends the node out in every case.
		if (value instanceof TypeNode)
		{
			final AdvancedSearchData search = new AdvancedSearchData(((TypeNode) value).getData());
			if (StringUtils.isNotEmpty(((TypeNode) value).definition.initializer))
			{
				// The node's initializer adds its conditions before the query is built, so they
				// narrow the type's list.
				BackofficeSpringUtil.getBean(((TypeNode) value).definition.initializer, AdvancedSearchInitializer.class)
						.addSearchDataConditions(search);
			}
			showList(search);
		}
		else if (value instanceof NavigationNode && ((NavigationNode) value).getData() instanceof ItemModel)
		{
			selectItem((ItemModel) ((NavigationNode) value).getData());
		}
		else if (value instanceof NavigationNode && ((NavigationNode) value).getParent() != null)
		{
			showNodeActions((NavigationNode) value);
		}
		managers.get(EXPLORER).sendOutput(NODE_SELECTED, value);
	}

	/**
	 * Lists the items of the search, with the actions defined for the list of its type (on the listed items).
	 */
	private void showList(final AdvancedSearchData search)
	{
		// Both are cleared first so that rows and actions from the last search never stay next to
		// the new ones.
		list.getItems().clear();
		listActions.getChildren().clear();
		final FlexibleSearchQuery query = AdvancedSearchQuery.of(search);
		// At most LIST_SIZE rows are fetched, whatever the search matches.
		query.setCount(LIST_SIZE);
		final List<ItemModel> items = BackofficeSpringUtil.getBean("flexibleSearchService", FlexibleSearchService.class)
				.<ItemModel> search(query).getResult();
		for (final ItemModel item : items)
		{
			final Listitem row = new Listitem();
			row.appendChild(new Listcell(labelService().getObjectLabel(item)));
			row.appendChild(new Listcell(item.getItemtype()));
			row.setValue(item);
			list.appendChild(row);
		}
		for (final ActionDefinition definition : Backoffice.getCurrent().getDefinitions().getActions())
		{
			// An action shows when the searched type is its list type or a subtype. Example:
			// list="Product" shows for searches of Product and its subtypes, but not for Category.
			if (StringUtils.isNotEmpty(definition.list) && typeService().isAssignableFrom(definition.list, search.getTypeCode()))
			{
				final Action action = new Action();
				action.setActionId(definition.id);
				action.setWidgetInstanceManager(managers.get(LIST));
				action.afterCompose();
				// The action gets the listed items as a pageable, i.e. at most LIST_SIZE of them,
				// not every match.
				action.getActionContext().setData(new PageableList<>(items, LIST_SIZE, search.getTypeCode()));
				listActions.appendChild(action);
			}
		}
	}

	/**
	 * A node of the explorer tree that stands for a type: its data is the type code.
	 */
	private static final class TypeNode implements NavigationNode
	{
		private final NodeDefinition definition;

		private TypeNode(final NodeDefinition definition)
		{
			this.definition = definition;
		}

		@Override
		public String getId()
		{
			return definition.id;
		}

		@Override
		public String getName()
		{
			return definition.label;
		}

		@Override
		public String getData()
		{
			return definition.type;
		}

		@Override
		public NavigationNode getParent()
		{
			// With no parent, a type node can never reach showNodeActions.
			return null;
		}

		@Override
		public List<NavigationNode> getChildren()
		{
			return List.of();
		}
	}

	@Listen("onSelect = #list")
	public void listSelect()
	{
		// Each row's value is the item set in showList.
		selectItem(list.getSelectedItem().getValue());
	}

	private void selectItem(final ItemModel item)
	{
		// The item goes out of the explorer's socket before the editor area shows it, so wired
		// widgets learn of it from a list row too.
		managers.get(EXPLORER).sendOutput(SELECTED_ITEM, item);
		show(item);
	}

	/**
	 * Shows the item's attributes in the editor area (text values editable) and the actions defined for its type.
	 */
	private void show(final ItemModel item)
	{
		current = item;
		// The editor area's model holds the item (null included) before anything is drawn, for the
		// editors, panels and actions that read it.
		managers.get(EDITOR_AREA).getModel().setValue(CURRENT_OBJECT, item);
		editorRows.getChildren().clear();
		editorPanels.getChildren().clear();
		actions.getChildren().clear();
		edited.clear();
		// Both maps are reset so that save never writes to the new item values entered for the
		// last one.
		changed.clear();
		if (item == null)
		{
			editorTitle.setValue("");
			return;
		}
		editorTitle.setValue(item.getItemtype() + ": " + labelService().getObjectLabel(item));
		final ModelService modelService = modelService();
		// Sorting by qualifier lists the rows alphabetically.
		final Map<String, AttributeDescriptor> attributes = new TreeMap<>();
		for (final AttributeDescriptor descriptor : TypeManager.getInstance().getComposedType(item.getItemtype())
				.getAttributeDescriptors())
		{
			attributes.put(descriptor.getQualifier(), descriptor);
		}
		for (final Map.Entry<String, AttributeDescriptor> attribute : attributes.entrySet())
		{
			Object value;
			try
			{
				value = modelService.getAttributeValue(item, attribute.getKey());
			}
			catch (final RuntimeException e)
			{
				// A failing read is shown as the exception's simple class name in parentheses,
				// e.g. "(IllegalStateException)", and the remaining attributes are still shown.
				value = "(" + e.getClass().getSimpleName() + ")";
			}
			final Row row = new Row();
			row.appendChild(new Label(attribute.getKey()));
			final EditorDefinition editor = editorOf(item, attribute.getKey());
			// A defined editor wins over the plain text box, even for String attributes.
			if (editor != null)
			{
				final Div cell = new Div();
				final AbstractCockpitEditorRenderer<Object> renderer = Backoffice.getCurrent().createBean(editor.className);
				// The parameters are copied so that adding the item and the manager leaves the
				// shared definition unchanged.
				final Map<String, Object> parameters = new HashMap<>(editor.parameters);
				parameters.put(EditorContext.PARENT_OBJECT, item);
				parameters.put(EditorContext.WIDGET_INSTANCE_MANAGER, managers.get(EDITOR_AREA));
				renderer.render(cell, new EditorContext<>(value, true, parameters),
						entered -> changed.put(attribute.getKey(), entered));
				row.appendChild(cell);
			}
			else if ((value == null || value instanceof String) && String.class.equals(attribute.getValue().getPersistenceClass()))
			{
				final Textbox box = new Textbox(value == null ? "" : (String) value);
				box.setHflex("1");
				edited.put(attribute.getKey(), box);
				row.appendChild(box);
			}
			else
			{
				row.appendChild(new Label(text(value)));
			}
			editorRows.appendChild(row);
		}
		for (final PanelDefinition definition : Backoffice.getCurrent().getDefinitions().getPanels())
		{
			// Panels whose type is the item's type or a supertype of it are rendered, each in its
			// own group box.
			if (isOfType(item, definition.type))
			{
				final Groupbox panel = new Groupbox();
				panel.appendChild(new Caption(definition.name));
				editorPanels.appendChild(panel);
				final CustomPanel configuration = new CustomPanel();
				configuration.setName(definition.name);
				BackofficeSpringUtil.getBean(definition.renderer, WidgetComponentRenderer.class).render(panel, configuration, item,
						new DataType(item.getItemtype()), managers.get(EDITOR_AREA));
			}
		}
		// Save always comes first among the actions and is present for every item shown.
		final Button save = new Button("Save");
		save.addEventListener(Events.ON_CLICK, event -> save());
		actions.appendChild(save);
		for (final ActionDefinition definition : Backoffice.getCurrent().getDefinitions().getActions())
		{
			if (StringUtils.isNotEmpty(definition.type) && isOfType(item, definition.type))
			{
				final Action action = new Action();
				action.setActionId(definition.id);
				action.setWidgetInstanceManager(managers.get(EDITOR_AREA));
				action.afterCompose();
				// The action works on the item itself, or where the definition names an attribute,
				// on that attribute's value.
				action.getActionContext().setData(StringUtils.isEmpty(definition.data) ? item
						: modelService.getAttributeValue(item, definition.data));
				// After the action runs, the item is read again so the area shows what the action
				// left.
				action.addEventListener(Action.ON_PERFORMED, event -> showAgain(item));
				actions.appendChild(action);
			}
		}
	}

	/**
	 * Shows the item again as an action has left it (nothing where the action removed it).
	 */
	private void showAgain(final ItemModel item)
	{
		try
		{
			// A refresh that throws is taken to mean the item is gone, and the area is cleared
			// instead.
			modelService().refresh(item);
		}
		catch (final RuntimeException removed)
		{
			show(null);
			return;
		}
		show(item);
	}

	/**
	 * Shows the actions defined for the children of the node's parent, on the node's data.
	 */
	private void showNodeActions(final NavigationNode node)
	{
		// show(null) blanks the title, so the node's name has to be set after it.
		show(null);
		editorTitle.setValue(node.getName());
		for (final ActionDefinition definition : Backoffice.getCurrent().getDefinitions().getActions())
		{
			// The actions bound to the parent's id are shown. select has already ensured that the
			// parent is not null.
			if (node.getParent().getId().equals(definition.node))
			{
				final Action action = new Action();
				action.setActionId(definition.id);
				action.setWidgetInstanceManager(managers.get(EDITOR_AREA));
				action.afterCompose();
				action.getActionContext().setData(node.getData());
				actions.appendChild(action);
			}
		}
	}

	private EditorDefinition editorOf(final ItemModel item, final String qualifier)
	{
		for (final EditorDefinition editor : Backoffice.getCurrent().getDefinitions().getEditors())
		{
			// The first editor in definition order whose qualifier matches and whose type applies
			// to the item is used.
			if (editor.qualifier.equals(qualifier) && isOfType(item, editor.type))
			{
				return editor;
			}
		}
		return null;
	}

	private String text(final Object value)
	{
		if (value instanceof Collection)
		{
			final StringBuilder text = new StringBuilder();
			for (final Object element : (Collection<?>) value)
			{
				// Elements are joined with ", ", and nested collections and items are handled the
				// same way. Example: two items labelled A and B give "A, B".
				text.append(text.length() == 0 ? "" : ", ").append(text(element));
			}
			return text.toString();
		}
		// Items show their label; null shows as "null".
		return value instanceof ItemModel ? labelService().getObjectLabel(value) : String.valueOf(value);
	}

	private void save() throws Exception
	{
		final ModelService modelService = modelService();
		for (final Map.Entry<String, Textbox> entry : edited.entrySet())
		{
			final Object before = modelService.getAttributeValue(current, entry.getKey());
			final String after = entry.getValue().getValue();
			// An unchanged box is not written, and an empty box over a null value counts as
			// unchanged. Example: before null, after "" skips the write; before "x", after "y"
			// sets "y".
			if (!StringUtils.equals((String) before, after) && !(before == null && after.isEmpty()))
			{
				modelService.setAttributeValue(current, entry.getKey(), after);
			}
		}
		for (final Map.Entry<String, Object> entry : changed.entrySet())
		{
			// Editor values are written without any comparison to the stored value.
			modelService.setAttributeValue(current, entry.getKey(), entry.getValue());
		}
		modelService.save(current);
		// The after-save listeners in the editor area's model get an event that carries the saved
		// item, and show then draws it anew.
		EditorAreaRendererUtils.fire(managers.get(EDITOR_AREA).getModel(), EditorAreaRendererUtils.AFTER_SAVE_LISTENERS,
				new Event(Events.ON_CLICK, null, current));
		show(current);
	}

	@Listen("onClick = #logout")
	public void logout()
	{
		// With the user attribute gone, the next load of the main page redirects to the login
		// page. The session filter opens a new platform session in place of the closed one.
		Sessions.getCurrent().removeAttribute(LoginController.USER);
		JaloSession.getCurrentSession().close();
		Executions.sendRedirect("login.zul");
	}

	private static TypeService typeService()
	{
		// These beans are looked up anew on each call from the back office's context, not kept in
		// fields.
		return BackofficeSpringUtil.getBean("typeService", TypeService.class);
	}

	private static ModelService modelService()
	{
		return BackofficeSpringUtil.getBean("modelService", ModelService.class);
	}

	private static LabelService labelService()
	{
		return BackofficeSpringUtil.getBean("labelService", LabelService.class);
	}
}
