/*
 * Collection reference editor that, when editable, shows the current values in a list view with a
 * simple reference editor below for adding more. Values added there are merged into the current
 * collection without duplicates. Rows removed from the list are dropped from it. Both paths notify
 * the caller's listener, store the new value, and broadcast an ItemChangedEvent for the create
 * context's source object and property so displays redraw. createViewComponent(initialValue,
 * parameters, listener) must run first because it captures the listener and create context that
 * the add and remove paths use. When not editable, every view falls back to the superclass.
 */
package de.hybris.platform.hyend2.ui.editors;

import de.hybris.platform.cockpit.components.contentbrowser.ListSectionComponent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.TableModelListener;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.AbstractTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultListViewListener;
import de.hybris.platform.cockpit.model.listview.impl.DefaultTableController;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.referenceeditor.impl.EditorListSectionComponent;
import de.hybris.platform.cockpit.model.referenceeditor.impl.ListViewCollectionEditor;
import de.hybris.platform.cockpit.model.referenceeditor.simple.impl.DefaultSimpleReferenceUIEditor;
import de.hybris.platform.cockpit.session.ListSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;

public class AdvancedListViewReferenceUIEditor extends ListViewCollectionEditor
{

	/**
	 * Attribute key under which the simple editor component is stored on the container, so
	 * setFocus can find it later.
	 */
	private static final String SIMPLE_EDITOR = "simpleEditor";
	/**
	 * One simple editor instance per editor, reconfigured on each editable createViewComponent
	 * call.
	 */
	private final DefaultSimpleReferenceUIEditor simpleReferenceUIEditor = new DefaultSimpleReferenceUIEditor();
	/**
	 * Captured in createViewComponent and used by the list's remove handler to report the
	 * shortened collection.
	 */
	private EditorListener editorListener;
	/**
	 * Set only when the parameters carry a CreateContext; the add and remove paths read it to
	 * build the refresh event.
	 */
	private CreateContext createContext;

	/**
	 * Refreshes by sending a global ItemChangedEvent for the edited property instead of rebuilding
	 * the component here.
	 */
	protected void updateListview(final Component parent, final Object initialValue,
			final Map<String, ? extends Object> parameters)
	{
		UISessionUtils
				.getCurrentSession()
				.sendGlobalEvent(
						new ItemChangedEvent(null, this.createContext.getSourceObject(), Collections
								.singletonList(this.createContext.getPropertyDescriptor())));
	}

	/**
	 * Creates the read-only list view of the current values.
	 */
	protected Component createListview(final Object initialValue,
			final Map<String, ? extends Object> parameters)
	{
		// The embedded list view gets a listener that ignores everything, so value changes reach
		// the caller only through the add and remove paths below.
		final HtmlBasedComponent viewComponent = super.createViewComponent(initialValue, parameters, new EditorListener()
		{
			@Override
			public void valueChanged(final Object value)
			{
				// do nothing
			}

			@Override
			public void actionPerformed(final String actionCode)
			{
				// do nothing
			}
		});
		return viewComponent;
	}

	/**
	 * When editable, creates a list view of the current values, and below it a simple reference editor which allows
	 * adding values to the list
	 */
	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue,
			final Map<String, ? extends Object> parameters, final EditorListener listener)
	{
		if (isEditable())
		{
			final Object createContext = parameters.get("createContext");
			if (createContext instanceof CreateContext)
			{
				this.createContext = (CreateContext)createContext;
			}

			editorListener = listener;

			final Div container = new Div();

			final Component listview = createListview(initialValue, parameters);

			container.appendChild(listview);

			// Stores the initial value so the add handler's getValue starts from the values
			// already shown.
			setValue(initialValue);

			// Copies this editor's settings onto the simple editor so searches and creation use
			// the same types and flags.
			this.simpleReferenceUIEditor.setRootType(getRootType());
			this.simpleReferenceUIEditor.setRootSearchType(getRootSearchType());
			this.simpleReferenceUIEditor.setAllowCreate(isAllowCreate());
			this.simpleReferenceUIEditor.setEditable(isEditable());
			this.simpleReferenceUIEditor.setOptional(isOptional());
			// A non-empty "allowCreate" parameter overrides the flag, e.g. "false" turns creation
			// off; a missing or empty one keeps isAllowCreate().
			if (!StringUtils.isEmpty((String) parameters.get("allowCreate")))
			{
				this.simpleReferenceUIEditor.setAllowCreate(Boolean.valueOf((String) parameters.get("allowCreate")));
			}

			// Copied so that adding allowActivate leaves the caller's parameter map unchanged.
			final Map<String, Object> simpleParams = new HashMap<String, Object>(parameters);
			simpleParams.put("allowActivate", "false");

			final HtmlBasedComponent simpleEditor = this.simpleReferenceUIEditor.createViewComponent(null, simpleParams,
					new EditorListener()
					{
						@Override
						public void valueChanged(Object value)
						{
							final Object currentValue = AdvancedListViewReferenceUIEditor.this.getValue();
							final Collection<Object> newValues = getValueAsCollection(value);

							// Merges only when the current value is a collection or null; e.g.
							// current [A, B] and chosen [B, C] give [A, B, C], while any other
							// current type ignores the change.
							if ((currentValue instanceof Collection) || (currentValue == null))
							{
								final List newVal = currentValue == null ? new ArrayList() : new ArrayList<Object>(
										(Collection) currentValue);
								for (final Object val : newValues)
								{
									if (!newVal.contains(val))
									{
										newVal.add(val);
									}
								}
								// The listener receives the whole merged list, not just the newly
								// picked value.
								value = newVal;
								listener.valueChanged(value);
								AdvancedListViewReferenceUIEditor.this.setValue(newVal);
								updateListview(container, newVal, parameters);
							}
						}

						// Normalises the simple editor's value: a collection as is, a single
						// object as a one-element list, null as an empty list.
						private Collection<Object> getValueAsCollection(final Object value)
						{
							if (value instanceof Collection)
							{
								return (Collection) value;
							}
							if (value != null)
							{
								return Collections.singletonList(value);
							}
							return Collections.emptyList();
						}

						@Override
						public void actionPerformed(final String actionCode)
						{
							// Pressing Enter in the simple editor commits its current value as an
							// addition.
							if ("enter_pressed".equals(actionCode))
							{
								valueChanged(AdvancedListViewReferenceUIEditor.this.simpleReferenceUIEditor.getValue());
							}
						}
					});

			container.setAttribute(SIMPLE_EDITOR, simpleEditor);
			container.appendChild(simpleEditor);

			return container;
		}
		else
		{
			return super.createViewComponent(initialValue, parameters, listener);
		}
	}

	@Override
	public void setFocus(final HtmlBasedComponent rootEditorComponent, final boolean selectAll)
	{
		// Only the editable container carries this attribute; for other components setFocus does
		// nothing.
		final Object simpleEditor = rootEditorComponent.getAttribute(SIMPLE_EDITOR);
		if (simpleEditor instanceof HtmlBasedComponent)
		{
			this.simpleReferenceUIEditor.setFocus((HtmlBasedComponent) simpleEditor, selectAll);
		}
	}

	@Override
	protected ListSectionComponent createViewComponent(final ListSectionModel model)
	{

		// Editable sections get a table whose remove action rewrites this editor's value instead
		// of the default behaviour.
		if (isEditable())
		{
			return new EditorListSectionComponent(model)
			{

				@Override
				protected AbstractTableController createTableController(final ListSectionModel listSectionModel,
						final MutableTableModel mutableTableModel, final UIListView listView)
				{
					return new DefaultTableController(mutableTableModel, listView)
					{

						@Override
						protected ListViewListener createListViewListener()
						{
							return new DefaultListViewListener(this.model)
							{


								@Override
								public void remove(final Collection<Integer> indexes)
								{
									// Indexes are resolved against a copy before anything is
									// removed, so earlier removals cannot shift later ones; e.g.
									// elements [A, B, C] with indexes {0, 2} collect [A, C] and
									// leave [B].
									final List<TypedObject> toRemove = new ArrayList<TypedObject>();
									final List<? extends TypedObject> elements = new ArrayList<TypedObject>(this.model
											.getListComponentModel().getListModel().getElements());
									for (final Integer integer : indexes)
									{
										toRemove.add(elements.get(integer.intValue()));
									}

									// removeAll drops every element equal to a collected one, so
									// duplicates of a removed value go too.
									elements.removeAll(toRemove);
									// Reports the shortened list, stores it as the value, and
									// broadcasts the same refresh event as updateListview.
									editorListener.valueChanged(elements);
									AdvancedListViewReferenceUIEditor.this.setValue(elements);

									UISessionUtils
											.getCurrentSession()
											.sendGlobalEvent(
													new ItemChangedEvent(null, createContext.getSourceObject(), Collections
															.singletonList(createContext.getPropertyDescriptor())));
								}
							};
						}

						@Override
						protected TableModelListener createTableModelListener()
						{
							// the rows that the user selects become the section's selection
							return (colIndexes, rowIndexes) -> listSectionModel.setSelectedIndexes(mutableTableModel
									.getListComponentModel().getSelectedIndexes());
						}
					};
				}

			};
		}

		// Read-only editors use the superclass list section unchanged.
		return super.createViewComponent(model);
	}

}
