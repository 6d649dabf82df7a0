package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.printcockpit.model.table.AxisEntryService;
import de.hybris.platform.printcockpit.model.table.CellEntryService;
import de.hybris.platform.printcockpit.model.table.TableService;
import de.hybris.platform.fenleno.util.TypeUtilities;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Messagebox;

/**
 * Tool class for print preview funcionality.
 */
public class TableUITools
{
	private static final org.apache.log4j.Logger LOG = org.apache.log4j.Logger.getLogger(TableUITools.class);

	private static final String TABLESERVICE_BEAN_ID = "tableService";
	private static final String TYPE_SERVICE = "typeService";
	private static final String SYSTEM_SERVICE = "systemService";
	private static final String CELLENTRY_SERVICE = "cellEntryService";
	private static final String AXISENTRY_SERVICE = "axisEntryService";

	/**
	 * Utility method for getting reference for {@link TableService}, which is set as Spring bean.
	 * 
	 * @return {@link TableService} instance.
	 */
	public static TableService getTableService()
	{
		// Each service is looked up again on every call, through the ZK Spring bridge, using a
		// fixed bean id. These ids must match the bean names in the Spring context.
		return (TableService) SpringUtil.getBean(TABLESERVICE_BEAN_ID);
	}

	/**
	 * Utility method for getting reference for {@link TypeService}, which is set as Spring bean.
	 * 
	 * @return {@link TypeService} instance.
	 */
	public static TypeService getTypeService()
	{
		return (TypeService) SpringUtil.getBean(TYPE_SERVICE);
	}

	/**
	 * Utility method for getting reference for {@link SystemService}, which is set as Spring bean.
	 * 
	 * @return {@link SystemService} instance.
	 */
	public static SystemService getSystemService()
	{
		return (SystemService) SpringUtil.getBean(SYSTEM_SERVICE);
	}

	/**
	 * Utility method for getting reference for {@link CellEntryService}, which is set as Spring bean.
	 * 
	 * @return {@link CellEntryService} instance.
	 */
	public static CellEntryService getCellEntryService()
	{
		return (CellEntryService) SpringUtil.getBean(CELLENTRY_SERVICE);
	}

	/**
	 * Utility method for getting reference for {@link AxisEntryService}, which is set as Spring bean.
	 * 
	 * @return {@link AxisEntryService} instance.
	 */
	public static AxisEntryService getAxisEntryService()
	{
		return (AxisEntryService) SpringUtil.getBean(AXISENTRY_SERVICE);
	}
	
	/**
	 * Gets the parameter editor's id.
	 * 
	 * @param String paramName Name of the parameter to get the editor id for.
	 * @return String The id of the editor component.
	 */
	public static String getParamEditorId(final String paramName)
	{
		// Builds an id such as "param_edit_price" from the parameter name "price". A null name
		// gives "param_edit_null".
		return new StringBuilder("param_edit_").append(paramName).toString();
	}

	/**
	 * @param String paramName Name of the parameter to get the label id for.
	 * @return String The id of the label.
	 */
	public static String getParamLabelId(final String paramName)
	{
		return new StringBuilder("param_label_").append(paramName).toString();
	}

	/**
	 * Gets a string representation for the given data.
	 * 
	 * @param String
	 *           data Something to get the string representation for. Collections are recognized and if such an
	 *           instance is passed, the first element of the collection is taken for further recognition.
	 * @return String A string representation for the given data.
	 */
	public static String dataToString(final Object d)
	{
		// The no-data text is the starting value, and the final else branch sets it again for
		// null.
		String value = Localization.getLocalizedString("table_header_nodata");
		Object data = d;
		// A collection is reduced to its first element, in the collection's own iteration order.
		// An empty collection is treated as null and so shows the no-data text.
		if (data instanceof Collection)
		{
			final Collection coll = (Collection) data;
			if (!coll.isEmpty())
			{
				data = coll.iterator().next();
			}
			else
			{
				data = null;
			}
		}
		if (data instanceof TypedObject)
		{ // TypedObject
			final String label = UISessionUtils.getCurrentSession().getLabelService()
					.getObjectTextLabel((TypedObject) data);
			value = label;
		}
		else if (data instanceof Product)
		{
			// Falls back to the product code when the name is null or empty.
			value = ((Product) data).getName();
			if (value == null || value.length() == 0)
			{
				value = ((Product) data).getCode();
			}
		}
		else if (data instanceof AttributeDescriptor)
		{
			value = ((AttributeDescriptor) data).getName();
			if (value == null || value.length() == 0)
			{
				// Falls back to the qualifier when the name is null or empty.
				value = ((AttributeDescriptor) data).getQualifier();
			}
		}
		else if (data instanceof ClassAttributeAssignment)
		{
			value = ((ClassAttributeAssignment) data).getClassificationAttribute().getCode();
		}
		else
		// plain java type converted by generic toString
		{
			value = (data != null) ? data.toString() : Localization.getLocalizedString("table_header_nodata");
		}
		return value;
	}

	/**
	 * Removes all child zul components from the given component.
	 * 
	 * @param c
	 */
	public static void removeAllChildren(final Component c)
	{
		// Clearing the live children list detaches each child from c.
		c.getChildren().clear();
	}

	/**
	 * This utility method creates a new menuitem with the given label, icone and event handler.
	 * 
	 * @param menupopup
	 *           The popup this menuitem will be attached to
	 * @param label
	 *           Is the label to display in the menuitem
	 * @param imageSrc
	 *           Is the filename of the icone to display on the menuitem
	 * @param ref
	 *           The reference the new menuitem will refer to
	 * @param enabled
	 *           Is the flag whether the menuitem will be enabled
	 * @param eventListener
	 *           Is the event listener (EventListener)
	 * @return Menuitem returns the new created menuitem
	 */
	public static Menuitem createMenuitem(final Menupopup menupopup, final String label, final String imageSrc, final Object ref,
			final boolean enabled, final EventListener eventListener)
	{
		final Menuitem menuitem = new Menuitem(label);

		if (imageSrc != null)
		{
			menuitem.setImage(imageSrc);
		}
		menuitem.setParent(menupopup);

		if (eventListener != null)
		{
			menuitem.addEventListener(Events.ON_CLICK, eventListener);
		}
		// The listener can read the "ref" attribute to find the object this item stands for.
		menuitem.setAttribute("ref", ref);
		menuitem.setDisabled(!enabled);

		return menuitem;
	}

	/**
	 * Returns first parameter from given list which can be droppable into given attribute using DnD.
	 * 
	 * @param pds
	 *           List of parameters to check
	 * @param typeCode
	 *           Attribute's type code for droppable parameters
	 * @return ParameterDescriptor Returns the first droppable parameter
	 */
	public static ParameterDescriptor getFirstDroppableParameter(final List<ParameterDescriptor> pds, final String typeCode)
	{
		// A null list returns null. The first match in list order wins. For each parameter, a
		// direct composed type is checked before the element type of a collection.
		if (pds != null)
		{
			for (final ParameterDescriptor pd : pds)
			{
				if (isComposedType(pd) && TypeUtilities.isAssignableFrom(pd.getTypeCode(), typeCode))
				{
					return pd;
				}
				else if (isCollectionOfComposedType(pd)
						&& TypeUtilities.isAssignableFrom(TypeUtilities.getCollectionElementType(pd.getTypeCode()), typeCode))
				{
					return pd;
				}
			}
		}
		return null;
	}

	/**
	 * @param pd
	 * @return boolean
	 */
	public static boolean isComposedType(final ParameterDescriptor pd)
	{
		if (pd != null && TypeUtilities.isComposedType(pd.getTypeCode()))
		{
			return true;
		}
		return false;
	}

	/**
	 * @param pd
	 * @return boolean
	 */
	public static boolean isCollectionOfComposedType(final ParameterDescriptor pd)
	{
		if (pd != null && TypeUtilities.isCollectionType(pd.getTypeCode())
				&& TypeUtilities.isComposedType(TypeUtilities.getCollectionElementType(pd.getTypeCode())))
		{
			return true;
		}
		return false;
	}

	/**
	 * @param message
	 * @param caption
	 */
	public static void showError(final String message, final String caption)
	{
		// Messagebox.show may throw InterruptedException. The exception is logged at warn level
		// and not rethrown, so the caller carries on.
		try
		{
			Messagebox.show(message, caption, Messagebox.OK, "z-msgbox z-msgbox-error"); //$NON-NLS-1$  
		}
		catch (final InterruptedException e)
		{
			LOG.warn(e.getMessage(), e);
		}
	}

	/**
	 * @param message
	 * @param caption
	 */
	public static void showInfo(final String message, final String caption)
	{
		try
		{
			Messagebox.show(message, caption, Messagebox.OK, "z-msgbox z-msgbox-information"); //$NON-NLS-1$         
		}
		catch (final InterruptedException e)
		{
			LOG.warn(e.getMessage(), e);
		}
	}

}
