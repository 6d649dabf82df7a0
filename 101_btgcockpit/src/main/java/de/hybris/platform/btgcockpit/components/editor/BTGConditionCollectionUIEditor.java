/*
 * Edits a collection-valued property of a parent typed object as an inline list of collapsible
 * groupboxes, one per item, each holding an expression editor for that item. createViewComponent
 * builds a model from the initial value and the parameters map, hands it to the inner Div
 * component and then calls initialize, which renders the boxes. The expression editor inside a box
 * is built only when the box is first opened, or at once if saved view state marks it as open.
 * Where the parent's property is writable, each box also gets a remove button, which goes through
 * setValue and the editor listener. Its caption can also be dragged onto another caption to
 * reorder, and the new order is persisted straight to the parent object.
 */
package de.hybris.platform.btgcockpit.components.editor;

import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentEditorModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.view.BTGExpressionComponentView;
import de.hybris.platform.cmscockpit.session.impl.ViewStatePersistenceProvider;
import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.impl.AbstractUIEditor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.core.model.ItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.OpenEvent;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Caption;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Toolbarbutton;

public class BTGConditionCollectionUIEditor extends AbstractUIEditor
{
	private static final String COLL_ITEM = "coll_item";

	private static final Logger LOG = Logger.getLogger(BTGConditionCollectionUIEditor.class);
	/**
	 * Replaced on every createViewComponent call; getValue and setValue read it, so calling them
	 * before a view has been created throws NullPointerException.
	 */
	private DefaultBTGConditionEditorModel model = null;

	protected class BTGConditionEditorComponent extends Div
	{
		private ViewStatePersistenceProvider vspp;
		/**
		 * In createViewComponent this is the same instance as the outer editor's model, so the
		 * remove action's setValue call changes the list this component reads.
		 */
		private DefaultBTGConditionEditorModel model;

		public DefaultBTGConditionEditorModel getModel()
		{
			return model;
		}

		public void initialize()
		{
			this.setSclass("referenceCollectionEditorInline");
			// Needs setModel, and setViewStatePersistenceProvider if it is used, to have been
			// called first; with no model this throws NullPointerException.
			for (final TypedObject currentTypedObject : getModel().getCollectionItems())
			{
				final AdvancedGroupbox refGroup = new AdvancedGroupbox();
				refGroup.setWidth("100%");
				refGroup.setSclass("contentEditorGroupbox");
				refGroup.setLabel(UISessionUtils.getCurrentSession().getLabelService()
						.getObjectTextLabelForTypedObject(currentTypedObject));
				final ViewStatePersistenceProvider.ViewStatePersisteable refGroupView;
				// View state is keyed by the wrapped object itself, so only items backed by an
				// ItemModel remember whether their box was open; other items always start closed.
				if (currentTypedObject.getObject() instanceof ItemModel)
				{
					refGroupView = new ViewStatePersistenceProvider.ViewStatePersisteable()
					{
						public Object getViewComponentId()
						{
							return currentTypedObject.getObject();
						}
					};
				}
				else
				{
					refGroupView = null;
				}
				final boolean renderOpened;
				if (this.vspp != null && refGroupView != null)
				{
					final Map<String, Object> refGroupVS = this.vspp.getViewStateForComponent(refGroupView);
					// The mere presence of the key marks the box as open; the stored value is
					// never read.
					renderOpened = refGroupVS.containsKey("renderOpended");
				}
				else
				{
					renderOpened = false;
				}
				refGroup.setOpen(renderOpened);
				this.appendChild(refGroup);
				// FALSE means the expression editor has not yet been built by the lazy path; the
				// onOpen handler flips it to TRUE so only the first open schedules a load.
				refGroup.setAttribute("LOAD_ON_DEMAND_FLAG", Boolean.FALSE);
				refGroup.addEventListener("onOpen", new EventListener()
				{
					public void onEvent(final Event event) throws Exception
					{
						if (((event instanceof OpenEvent))
								&& (((OpenEvent) event).isOpen())
								&& (Boolean.FALSE.equals(refGroup.getAttribute("LOAD_ON_DEMAND_FLAG"))))
						{
							// Shows the busy overlay and echoes onLater back to the box rather
							// than building inline, so the client can draw the overlay before the
							// possibly slow editor build runs in the follow-up request.
							Clients.showBusy(Labels.getLabel("cmscockpit.loading_values"), true);
							refGroup.setAttribute("LOAD_ON_DEMAND_FLAG", Boolean.TRUE);
							Events.echoEvent("onLater", event.getTarget(), null);
						}
						// Runs on every open or close, not only the first, so the saved open state
						// always tracks the box's last state.
						if ((event instanceof OpenEvent))
						{
							final OpenEvent openEvent = (OpenEvent) event;
							if (openEvent.isOpen())
							{
								if ((BTGConditionEditorComponent.this.vspp != null) && (refGroupView != null))
								{
									BTGConditionEditorComponent.this.vspp.getViewStateForComponent(refGroupView).put("renderOpended",
											"renderOpended");
								}
							}
							else if ((BTGConditionEditorComponent.this.vspp != null) && (refGroupView != null))
							{
								BTGConditionEditorComponent.this.vspp.getViewStateForComponent(refGroupView).remove("renderOpended");
							}
						}
					}
				});
				refGroup.addEventListener("onLater", new EventListener()
				{
					public void onEvent(final Event event) throws Exception
					{
						try
						{
							final Caption caption = refGroup.getCaption();
							// Clearing all children and re-adding only the caption stops a second
							// editor from stacking on one built earlier. For example, a box
							// rendered open at start already holds an editor with the flag still
							// FALSE, so closing and reopening it rebuilds once through here.
							refGroup.getChildren().clear();
							refGroup.appendChild(caption);
							initializeExpressionEditor(currentTypedObject, refGroup);
						}
						finally
						{
							// In finally, so the busy overlay is removed even when building the
							// editor throws.
							Clients.showBusy(null, false);
						}
					}
				});
				if (renderOpened)
				{
					// A box restored as open must show its content at once, because no onOpen
					// event will arrive to trigger the lazy load.
					initializeExpressionEditor(currentTypedObject, refGroup);
				}
				final TypedObject ruleModelWrapped = this.model.getParentObject();
				final PropertyDescriptor propertyDescriptor = UISessionUtils.getCurrentSession().getTypeService()
						.getPropertyDescriptor(this.model.getParentPropertyDescriptor());
				// Remove and drag-and-drop reordering are offered only when the current user may
				// write this property of the parent object; otherwise the box is read-only.
				if (getUiAccessRightService().isWritable(ruleModelWrapped.getType(), ruleModelWrapped, propertyDescriptor, false))
				{
					final Toolbarbutton removeBtn = new Toolbarbutton("", "/cmscockpit/images/cnt_elem_remove_action.png");
					removeBtn.setTooltiptext(Labels.getLabel("general.remove"));
					removeBtn.addEventListener("onClick", new EventListener()
					{
						public void onEvent(final Event event) throws Exception
						{
							// In ZK's Messagebox constants 48 is YES|NO, so removal happens only on a Yes
							// answer. ZK 5 runs without event threads here: show returns at once and the
							// answer comes to the listener.
							Messagebox.show("Are you sure?", "Confirm", 48, "z-msgbox z-msgbox-question", new EventListener()
							{
								public void onEvent(final Event answer)
								{
									if (Messagebox.ON_YES.equals(answer.getName()))
									{
										// Works on a copy because the model's list may be the
										// unmodifiable singleton or empty list set by
										// createViewComponent.
										final List<TypedObject> collectionItems = new ArrayList<TypedObject>(
												BTGConditionEditorComponent.this.model.getCollectionItems());
										if (collectionItems.contains(currentTypedObject))
										{
											collectionItems.remove(currentTypedObject);
											BTGConditionCollectionUIEditor.this.setValue(collectionItems);
										}
									}
								}
							});
						}
					});
					final Hbox captionBox = new Hbox();
					captionBox.setAlign("center");
					captionBox.setWidth("100%");
					refGroup.getCaptionContainer().appendChild(captionBox);
					captionBox.setSclass("contentElementActionBox");
					captionBox.appendChild(removeBtn);
					final Caption caption = refGroup.getCaption();
					// The drop handler reads this attribute from the dragged caption to learn
					// which item was moved.
					caption.setAttribute("coll_item", currentTypedObject);
					// Using the item type code as both the drag and the drop key lets captions
					// accept drops only from items of the same type.
					caption.setDraggable(currentTypedObject.getType().getCode() + "_item");
					caption.setDroppable(currentTypedObject.getType().getCode() + "_item");
					caption.addEventListener("onDrop", new EventListener()
					{
						public void onEvent(final Event event) throws Exception
						{
							if (event instanceof DropEvent)
							{
								final DropEvent dropEv = (DropEvent) event;
								final Component dragged = dropEv.getDragged();
								final Object attribute = dragged.getAttribute("coll_item");
								if (attribute instanceof TypedObject)
								{
									final ObjectValueContainer valueContainer = TypeTools.createValueContainer(BTGConditionEditorComponent.this.model.getParentObject(),
											Collections.singleton(propertyDescriptor), Collections.EMPTY_SET);
									final ArrayList<TypedObject> arrayList = new ArrayList(
											BTGConditionEditorComponent.this.getModel().getCollectionItems());
									// The index is taken before the dragged item is removed, so
									// the result depends on direction. With [A,B,C], dropping C on
									// A gives index 0, then [A,B], then [C,A,B]. Dropping A on C
									// gives index 2, then [B,C], then [B,C,A].
									final int index = arrayList.indexOf(currentTypedObject);
									arrayList.remove(attribute);
									arrayList.add(index, (TypedObject) attribute);
									final ObjectValueContainer.ObjectValueHolder valueHolder = valueContainer.getValue(
											propertyDescriptor, null);
									valueHolder.setLocalValue(arrayList);
									// Persists straight to the parent object without calling
									// setValue, so this editor's model list and the editor
									// listener are not updated by a reorder.
									EditorHelper.persistValues(ruleModelWrapped, valueContainer);
								}
							}
						}
					});
				}
			}
		}

		public void setModel(final DefaultBTGConditionEditorModel model)
		{
			this.model = model;
		}

		public ViewStatePersistenceProvider getViewStatePersistenceProvider()
		{
			return this.vspp;
		}

		public void setViewStatePersistenceProvider(final ViewStatePersistenceProvider vspp)
		{
			this.vspp = vspp;
		}
	}

	/**
	 * Casts the wrapped object to BTGExpressionModel, so any other item type throws
	 * ClassCastException when its box is opened.
	 */
	private void initializeExpressionEditor(final TypedObject currentTypedObject, final AdvancedGroupbox refGroup)
	{
		final BTGExpressionComponentEditorModel expressionCreatorModel = new BTGExpressionComponentEditorModel(
				(BTGExpressionModel) currentTypedObject.getObject());
		final BTGExpressionComponentView expressionCreatorView = new BTGExpressionComponentView(expressionCreatorModel);
		expressionCreatorView.setParent(refGroup);
		expressionCreatorView.initialize();
	}

	protected class DefaultBTGConditionEditorModel
	{
		private EditorListener editorListener;

		public TypedObject getParentObject()
		{
			return this.parentObject;
		}

		/**
		 * @return the editorListener
		 */
		public EditorListener getEditorListener()
		{
			return this.editorListener;
		}

		/**
		 * @param editorListener
		 *           the editorListener to set
		 */
		public void setEditorListener(final EditorListener editorListener)
		{
			this.editorListener = editorListener;
		}

		private TypedObject parentObject = null;
		private String parentPropertyDescriptor;

		/**
		 * @return the parentPropertyDescriptor
		 */
		public String getParentPropertyDescriptor()
		{
			return this.parentPropertyDescriptor;
		}

		/**
		 * @param parentPropertyDescriptor
		 *           the parentPropertyDescriptor to set
		 */
		public void setParentPropertyDescriptor(final String parentPropertyDescriptor)
		{
			this.parentPropertyDescriptor = parentPropertyDescriptor;
		}

		/**
		 * Starts as an empty modifiable list. createViewComponent keeps this default only when the
		 * initial value is an empty collection.
		 */
		private List<TypedObject> collectionItems = new ArrayList();

		public DefaultBTGConditionEditorModel(final TypedObject parentObject, final String parentPropertyDescriptor)
		{
			this.parentObject = parentObject;
			this.parentPropertyDescriptor = parentPropertyDescriptor;
		}

		public List<TypedObject> getCollectionItems()
		{
			return this.collectionItems;
		}

		public void removeCollectionItem(final TypedObject item)
		{
			if (this.collectionItems.contains(item))
			{
				this.collectionItems.remove(item);
			}
		}

		public void setCollectionItems(final List<TypedObject> collectionItems)
		{
			this.collectionItems = collectionItems;
		}
	}

	/**
	 * The parameters map must hold "attributeQualifier"; if it is missing, its toString call
	 * throws NullPointerException. The "viewStatePersistenceProvider" entry is optional.
	 */
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		final BTGConditionEditorComponent view = new BTGConditionEditorComponent();
		this.model = new DefaultBTGConditionEditorModel((TypedObject) parameters.get("parentObject"), parameters.get(
				"attributeQualifier").toString());
		this.model.setEditorListener(listener);
		if (initialValue != null)
		{
			if ((initialValue instanceof Collection))
			{
				// Only the first element's type is checked; later elements are copied without any
				// check.
				if (!((Collection<TypedObject>) initialValue).isEmpty())
				{
					final Object firstItem = ((Collection) initialValue).iterator().next();
					if (!(firstItem instanceof TypedObject))
					{
						throw new IllegalArgumentException("Initial value '" + initialValue + "' can not be assigned to root type '"
								+ this.model + "'");
					}
					this.model.setCollectionItems(new ArrayList<TypedObject>((Collection) initialValue));
				}
			}
			else if ((initialValue instanceof TypedObject))
			{
				// A single typed object is accepted as a one-item collection.
				this.model.setCollectionItems(Collections.singletonList((TypedObject) initialValue));
			}
			else
			{
				throw new IllegalArgumentException("Initial value '" + initialValue + "' not a typed object.");
			}
		}
		else
		{
			// Null gives an unmodifiable empty list, unlike the modifiable default kept for an
			// empty collection.
			this.model.setCollectionItems(Collections.EMPTY_LIST);
		}
		view.setModel(this.model);
		if (parameters.containsKey("viewStatePersistenceProvider"))
		{
			view.setViewStatePersistenceProvider((ViewStatePersistenceProvider) parameters.get("viewStatePersistenceProvider"));
		}
		view.initialize();
		return view;
	}

	public Object getValue()
	{
		// Returns the model's live list, not a copy.
		return this.model.getCollectionItems();
	}

	@Override
	public boolean isInline()
	{
		return true;
	}

	public void setFocus(final HtmlBasedComponent rootEditorComponent, final boolean selectAll)
	{
	}

	/**
	 * The value must be a List or null, otherwise the cast throws ClassCastException. The listener
	 * is told of the new list, which is how the remove action reaches the owning editor.
	 */
	public void setValue(final Object value)
	{
		this.model.setCollectionItems((List) value);
		if (this.model.getEditorListener() != null)
		{
			this.model.getEditorListener().valueChanged(this.model.getCollectionItems());
		}
	}

	public String getEditorType()
	{
		return "REFERENCE";
	}

	/**
	 * @return the uiAccessRightService
	 */
	protected UIAccessRightService getUiAccessRightService()
	{
		return UISessionUtils.getCurrentSession().getUiAccessRightService();
	}
}
