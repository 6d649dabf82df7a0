package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.SelectionWithDynamicSectionPanelModel;

import java.util.ArrayList;
import java.util.Collection;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Div;

/**
 * Represents a user panel implemented with ZK components.<br/>
 * The panel consists of a combo box (element/type/operator selection) and content that is displayed below it.
 * The content might depend on the selected value.
 *
 * @param <ElementType>
 */
public abstract class SelectionWithDynamicSectionPanel<ElementType>
{
	private final Div panel;
	protected final Div dynamicSection;
	private final Combobox elementSelectionCombobox;
	private SelectionWithDynamicSectionSelectionHandler<ElementType> selectionHandler;
	/**
	 * Built during field initialization, before the constructor body runs; it holds a single null
	 * entry, which the item renderer shows as the empty element label.
	 */
	private final TypedSelectionModel<ElementType> emptySelectionModel = new TypedSelectionModel<ElementType>(
			getEmptyOperandCollection());
	private final String emptyElementLabel;
	private final BTGExpressionComponentModel componentModel;

	/**
	 * Model data for the panel
	 */
	protected final SelectionWithDynamicSectionPanelModel<ElementType> model;

	/**
	 * Guards against attaching the model listener more than once; it is set on the first call to
	 * displayExistingData().
	 */
	private boolean modelListenerAdded = false;

	/**
	 * Listener that is attached to the model - it redisplays the data when the model is updated externally.
	 */
	private final SelectionWithDynamicSectionPanelModel.ModelUpdatedListener modelUpdatedListener;

	/**
	 * Constructs new panel.
	 * @param parent parent component
	 * @param emptyElementLabel label used to represent empty element
	 * @param model model data
	 * @param componentModel model of the containing component
	 */
	public SelectionWithDynamicSectionPanel(final Component parent, final String emptyElementLabel,
			final SelectionWithDynamicSectionPanelModel<ElementType> model, final BTGExpressionComponentModel componentModel)
	{
		this.emptyElementLabel = emptyElementLabel;
		this.model = model;
		this.panel = new Div();
		this.panel.setSclass("comboxPanelSclass");
		this.dynamicSection = new Div();
		this.elementSelectionCombobox = new Combobox();
		this.elementSelectionCombobox.setWidth("100%");


		this.componentModel = componentModel;

		this.panel.setParent(parent);
		this.elementSelectionCombobox.setParent(this.panel);
		this.dynamicSection.setParent(this.panel);

		// The combo box starts disabled with only the empty entry until enable() or
		// displayExistingData() supplies a real selection model.
		this.elementSelectionCombobox.setSclass("elementSelectionComboboxSclass");
		this.elementSelectionCombobox.setReadonly(true);
		this.elementSelectionCombobox.setDisabled(true);
		this.elementSelectionCombobox.setModel(this.emptySelectionModel);
		this.elementSelectionCombobox.addEventListener("onSelect", this.prepareSelectEventListener());
		this.elementSelectionCombobox.setItemRenderer(this.prepareItemRenderer(emptyElementLabel));
		// A model update redraws the whole panel through displayExistingData(), including the
		// combo box value and the dynamic section.
		this.modelUpdatedListener = new SelectionWithDynamicSectionPanelModel.ModelUpdatedListener()
		{
			@Override
			public void onModelUpdated()
			{
				SelectionWithDynamicSectionPanel.this.displayExistingData();
			}
		};
	}

	/**
	 * Constructs new panel.
	 * 
	 * @param parent
	 *           parent component
	 * @param emptyElementLabel
	 *           label used to represent empty element
	 * @param model
	 *           model data
	 */
	public SelectionWithDynamicSectionPanel(final Component parent, final String emptyElementLabel,
			final SelectionWithDynamicSectionPanelModel<ElementType> model)
	{
		this(parent, emptyElementLabel, model, null);
	}

	/**
	 * Prepares an item renderer that will fill combo box with label returned by the constructItemLabel() method. Empty
	 * element is treated separately.
	 * 
	 * @see #constructItemLabel(Object)
	 * 
	 * @param emptyElementLabel
	 *           empty element label
	 * @return the item renderer that fills combo box with values returned by the constructItemLabel() method
	 */
	protected ComboitemRenderer prepareItemRenderer(final String emptyElementLabel)
	{
		final ComboitemRenderer comboitemRenderer = new ComboitemRenderer()
		{
			@Override
			public void render(final Comboitem item, final Object data) throws Exception //NOPMD: ZK throws exceptions
			{
				// Null data is the empty entry; its value stays null, so selecting it is ignored
				// by the select listener.
				if (data == null)
				{
					item.setLabel(emptyElementLabel);
					item.setValue(null);
				}
				else
				{
					item.setLabel(constructItemLabel((ElementType) data));
					item.setValue(data);
				}
			}
		};
		return comboitemRenderer;
	}

	/**
	 * Constructs label used in the selection combo box for the given element.
	 * 
	 * @param element
	 *           element/operation/type
	 * @return a short label of the given element/operation/type
	 */
	protected abstract String constructItemLabel(ElementType element);

	/**
	 * Constructs description for the given element.
	 * 
	 * @param element
	 *           element/operation/type
	 * @return a short description of the given element/operation/type
	 */
	protected String constructItemDescription(final ElementType element)
	{
		return "";
	}

	/**
	 * Prepares and displays dynamic section - displays form components for the given element/condition/operator type -
	 * editor, select, radio, etc.
	 */
	protected abstract void displayDynamicSection();


	/**
	 * Creates and returns a listener that fires when new item is selected in the combo box of the panel. It updates the
	 * selected element of the model and then displays or clears the dynamic section of the panel.
	 * 
	 * @see #displayDynamicSection()
	 * @return an event listener for select events
	 */
	protected EventListener prepareSelectEventListener()
	{
		final EventListener eventListener = new EventListener()
		{
			@Override
			@SuppressWarnings("unchecked")
			public void onEvent(final Event event) throws Exception
			{
				if (event instanceof SelectEvent)
				{
					final SelectEvent selectEvent = (SelectEvent) event;
					// The reference is null when no item is selected; such events change nothing.
					final org.zkoss.zul.api.Comboitem item = (org.zkoss.zul.api.Comboitem) selectEvent.getReference();
					if (item != null)
					{
						final ElementType previouslySelected = model.getSelectedElement();
						final Object data = item.getValue();
						final ElementType selectedType = (ElementType) data;
						// Selecting the empty entry or the element already selected leaves the
						// model and the dynamic section untouched.
						if (selectedType != null && !selectedType.equals(previouslySelected))
						{
							// The model is updated before the handler runs, so the handler already
							// sees the new selection.
							model.changeSelectedElement(selectedType);

							if (selectionHandler != null)
							{
								// The handler decides the view: true shows the dynamic section,
								// false clears it. The model keeps the new element either way.
								if (selectionHandler.onElementSelection(SelectionWithDynamicSectionPanel.this, selectedType))
								{
									displayDynamicSection();
								}
								else
								{
									clearDynamicSection();
								}
							}
							// if we don't have handler, assume operation is always successful and update view
							else
							{
								displayDynamicSection();
							}
						}
					}
				}
			}
		};
		return eventListener;
	}


	/**
	 * Disables panel and resets model.
	 */
	public void disable()
	{
		// The model is reset before the combo box is switched back to the empty model and empty
		// label.
		this.model.reset();
		this.disableElementSelectionCombobox();
	}

	/**
	 * Enables panel
	 */
	public void enable()
	{
		this.elementSelectionCombobox.setDisabled(false);
		final TypedSelectionModel<ElementType> selection = model.getSelectionModel();
		this.elementSelectionCombobox.setModel(selection);


		// With exactly one choice it is selected automatically and its section is shown. With zero
		// or several choices any previous selection is discarded and the empty label is shown.
		if (selection.getSize() == 1)
		{
			this.model.changeSelectedElement(selection.getElementAt(0));
			this.elementSelectionCombobox.setValue(this.constructItemLabel(this.model.getSelectedElement()));
			this.displayDynamicSection();
		}
		else
		{
			this.model.reset();
			this.elementSelectionCombobox.setValue(this.emptyElementLabel);
			this.clearDynamicSection();
		}
	}

	/**
	 * Displays existing pre-filled data - e.g. when it is changed (restored) by user.
	 */
	public void displayExistingData()
	{
		// The listener is attached lazily, so model updates made before the first call here do not
		// trigger a redraw.
		if (!modelListenerAdded)
		{
			this.model.setModelUpdatedListener(this.modelUpdatedListener);
			modelListenerAdded = true;
		}
		final TypedSelectionModel<ElementType> selectionModel = this.model.getSelectionModel();
		// A missing selection model means there is nothing to choose, so the panel is greyed out
		// and its section is emptied.
		if (selectionModel == null)
		{
			this.disableElementSelectionCombobox();
			this.clearDynamicSection();
		}
		else
		{
			this.elementSelectionCombobox.setModel(selectionModel);
			this.elementSelectionCombobox.setDisabled(false);
			final ElementType selectedElement = this.model.getSelectedElement();
			if (selectedElement == null)
			{
				// Same rule as in enable(): a single possible element is preselected. Unlike
				// enable(), the model is not reset when there are several elements.
				if (selectionModel.getSize() == 1)
				{
					this.model.changeSelectedElement(selectionModel.getElementAt(0));
					this.elementSelectionCombobox.setValue(this.constructItemLabel(this.model.getSelectedElement()));
					this.displayDynamicSection();
				}
				else
				{
					this.elementSelectionCombobox.setValue(this.emptyElementLabel);
					this.clearDynamicSection();
				}
			}
			else
			{
				// An existing selection is shown as is; it is not checked against the current
				// selection model.
				this.elementSelectionCombobox.setValue(this.constructItemLabel(selectedElement));
				this.displayDynamicSection();
			}
		}
	}

	/**
	 *
	 * @return a collection used when no element is selected.
	 */
	protected Collection<ElementType> getEmptyOperandCollection()
	{
		// A one-element list containing null, not an empty list, so the combo box still has an
		// entry that renders the empty label.
		final Collection<ElementType> emptyOperandList = new ArrayList<ElementType>();
		emptyOperandList.add(null);
		return emptyOperandList;
	}

	/**
	 * Clears dynamic section of the panel.
	 */
	protected void clearDynamicSection()
	{
		this.dynamicSection.getChildren().clear();
	}

	/**
	 *
	 * @return selection change handler
	 */
	public SelectionWithDynamicSectionSelectionHandler<ElementType> getSelectionHandler()
	{
		return this.selectionHandler;
	}

	/**
	 * Sets selection change handler.
	 * 
	 * @param selectionHandler
	 *           the handler to set
	 */
	public void setSelectionHandler(final SelectionWithDynamicSectionSelectionHandler<ElementType> selectionHandler)
	{
		this.selectionHandler = selectionHandler;
	}


	/**
	 * Disables (grays) combo box element. Updates its model to empty list, clears dynamic section.
	 */
	private void disableElementSelectionCombobox()
	{
		// The empty model is set before the empty label, so the combo box never shows the
		// placeholder while still listing the old choices.
		this.elementSelectionCombobox.setModel(this.emptySelectionModel);
		this.elementSelectionCombobox.setValue(this.emptyElementLabel);
		this.elementSelectionCombobox.setDisabled(true);
		this.clearDynamicSection();
	}

	/**
	 * Provides access to the model of the containing component.
	 * 
	 * @return model of the panel or null if panel does not have associated component
	 */
	public BTGExpressionComponentModel getComponentModel()
	{
		return componentModel;
	}

	/**
	 *
	 * @return the combo box used in this panel
	 */
	public Combobox getElementSelectionCombobox()
	{
		return elementSelectionCombobox;
	}


	/**
	 * Represents a class that can provide a custom model for the combo box and panel.
	 * 
	 * @param <T>
	 */
	public static interface SelectionModelProvider<T>
	{
		/**
		 *
		 * @return custom model for the combo box.
		 */
		public TypedSelectionModel<T> getSelectionModel();
	}
}
