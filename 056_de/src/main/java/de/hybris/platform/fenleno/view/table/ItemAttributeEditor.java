package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.util.TypeUtilities;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Menupopup;

/**
 * Representation of Attribute which is an Item in the itemEditor of a TableGroup.
 */
public class ItemAttributeEditor extends AttributeEditor implements DataTransferAcceptor
{
	private static final String COMMA = ",";

	/**
	 * Each editor has its own handler. As an inner class it can see rootType.
	 */
	private final TransferHandler transferHandler = new MyTransferHandler();

	/**
	 * A null rootType accepts any item type.
	 */
	private final String rootType;

	/**
	 * Constructor
	 * 
	 * @param attrConfig
	 *           : configuration of the attribute
	 */
	public ItemAttributeEditor(final AttributeConfiguration attrConfig, final String rootType)
	{
		super(attrConfig);
		this.rootType = rootType;
	}

	/**
	 * Creates the specific component for this attribute.
	 */
	@Override
	public Component createEditorComponent()
	{
		final Label lab = new Label();
		final Div div = new Div();
		lab.setClass("listItemElementEditor");
		final Menupopup menupopup = new Menupopup();
		TableUITools.removeAllChildren(menupopup);
		menupopup.addEventListener("onOpen", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				TableUITools.removeAllChildren(menupopup);
				// "Remove" is enabled only while the label holds a reference. Removing clears the
				// value and saves at once.
				final boolean enabled = getLabel().getAttribute("ref") != null;
				TableUITools.createMenuitem(menupopup, "Remove", "/fenleno/images/e_delete.gif", lab, enabled,
						new EventListener()
						{
							@Override
							public void onEvent(final Event event) throws Exception
							{
								setValue(null);
								FenleNoTools.saveTableEditor();
							}
						});
			}
		});
		lab.setContext(menupopup.getId());
		if (this.attrConfig.writable())
		{
			// Drop types are registered only for writable attributes. Without them the onDrop
			// listener below has nothing to receive.
			TransferHandler.enableDrop(lab, "item" + COMMA + "dragTypedObject", this);
		}
		lab.addEventListener("onDrop", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				getTransferHandler().performDrop((DropEvent) event);
			}
		});
		// The label must be a child of the div, because getLabel() looks it up among the div's
		// children.
		div.appendChild(lab);
		div.appendChild(menupopup);
		return div;
	}

	/**
	 * getter
	 * 
	 * @return The component which contains the data of this attribute.
	 */
	private Label getLabel()
	{
		// Returns the first Label child, or null if there is none. Callers assume the editor
		// component is the div built by createEditorComponent().
		final List<Component> comp = ((Div) getEditorComponent()).getChildren();
		for (final Component c : comp)
		{
			if (c instanceof Label)
			{
				return (Label) c;
			}
		}
		return null;
	}

	/**
	 * Getter
	 * 
	 * @return the object referenced by the label
	 */
	@Override
	public Object getValue()
	{
		return getLabel().getAttribute("ref");
	}

	/**
	 * Sets the value of the component
	 */
	@Override
	public void setValue(final Object value)
	{
		// The displayed text and the "ref" attribute are kept in step. getValue() reads only
		// "ref".
		setLabelValue(getLabel(), value);
		getLabel().setAttribute("ref", value);
	}


	/**
	 * Sets the value of a specific component
	 * 
	 * @param lab
	 *           : Component to be set
	 * @param value
	 *           : the value of the attribute
	 */
	private static void setLabelValue(final Label lab, final Object value)
	{
		String label = null;
		String descr = null;
		if (value == null)
		{
			// A null value shows "n/a" and leaves any tooltip as it was.
			lab.setValue("n/a");
			return;
		}
		if ((value instanceof TypedObject))
		{
			label = getLabel((TypedObject) value);
			descr = getDescription((TypedObject) value);
		}
		else if ((value instanceof ItemModel))
		{
			final TypedObject item = UISessionUtils.getCurrentSession().getTypeService().wrapItem(value);
			label = getLabel(item);
			descr = getDescription(item);
		}
		else
		{
			// Other values use toString() and get no tooltip.
			label = value.toString();
		}
		lab.setValue(label);
		// Only a non-empty description replaces the tooltip.
		if ((descr != null) && (descr.length() > 0))
		{
			lab.setTooltiptext(descr);
		}
	}

	/**
	 * Getter
	 * 
	 * @param value
	 *           whose label needs to be returned.
	 * @return The label of the TypedObject
	 */
	private static String getLabel(final TypedObject value)
	{
		return UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(value);
	}

	/**
	 * 
	 * @param value
	 *           whose description needs to be returned.
	 * @return The description of the TypedObject
	 */
	private static String getDescription(final TypedObject value)
	{
		return UISessionUtils.getCurrentSession().getLabelService().getObjectDescriptionForTypedObject(value);
	}


	/**
	 * Represents a ItemLabelDropLocation to process a drop of an Item.
	 */
	public static class ItemLabelDropLocation implements DataTransferLocation
	{
		private final Object value;
		private final Component component;

		/**
		 * Constructor
		 * 
		 * @param value
		 *           : Value to be set
		 * @param component
		 *           : Component attached to the value
		 */
		ItemLabelDropLocation(final Object value, final Component component)
		{
			this.value = value;
			this.component = component;
		}

		/**
		 * 
		 * @return the component
		 */
		public Component getComponent()
		{
			return this.component;
		}

		/**
		 * getter
		 * 
		 * @return The value
		 */
		@Override
		public Object getTarget()
		{
			return this.value;
		}
	}

	/**
	 * Creates a ItemLabelDropLocation when a drop event occurs.
	 */
	@Override
	public DataTransferLocation getLocation(final Component targetComponent)
	{
		return new ItemLabelDropLocation(targetComponent.getAttribute("ref"), targetComponent);
	}

	/**
	 * Represents a TransferHandler of a specific item editor.
	 */
	class MyTransferHandler extends TransferHandler
	{

		/**
		 * Imports the necessary data to the component in case of a drag and drop event.
		 */
		@Override
		public void importData(final DataTransferLocation location, final Object _data, final int action)
		{
			if ((location instanceof ItemAttributeEditor.ItemLabelDropLocation))
			{
				final ItemAttributeEditor.ItemLabelDropLocation loc = (ItemAttributeEditor.ItemLabelDropLocation) location;
				final Component comp = loc.getComponent();
				// The first dropped element that is an ItemModel of an assignable type is stored
				// and saved, and the method returns. Every non-matching element before it shows
				// its own error.
				for (Object data : FenleNoTools.toColl(_data))
				{
					if ((data instanceof TypedObject))
					{
						// TypedObjects are unwrapped, so only the underlying item is checked and
						// stored.
						data = ((TypedObject) data).getObject();
					}
					if (((data instanceof ItemModel))
							&& ((ItemAttributeEditor.this.rootType == null) || (TypeUtilities.isAssignableFrom(
									ItemAttributeEditor.this.rootType, ((ItemModel) data).getItemtype()))))
					{
						comp.setAttribute("ref", data);
						ItemAttributeEditor.setLabelValue((Label) comp, data);
						FenleNoTools.saveTableEditor();
						return;
					}
					String typeName;
					// The error names rootType, or "Item" when unrestricted. It falls back to the
					// raw code when no type name is found.
					final String itemType = ItemAttributeEditor.this.rootType == null ? "Item"
							: ItemAttributeEditor.this.rootType;

					typeName = TypeUtilities.getTypeName(itemType);
					if ((typeName == null) || (typeName.length() == 0))
					{
						typeName = itemType;
					}
					TableUITools.showError(
							Localization.getLocalizedString("table_error_itemeditor_wrongtype", new Object[]
							{ typeName }), Localization.getLocalizedString("table_error_title"));
				}
			}
		}
	}

	/**
	 * Getter
	 * 
	 * @return TransferHandler
	 */
	protected TransferHandler getTransferHandler()
	{
		return this.transferHandler;
	}

}
