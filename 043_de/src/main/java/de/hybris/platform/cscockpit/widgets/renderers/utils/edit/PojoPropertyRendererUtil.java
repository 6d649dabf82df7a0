package de.hybris.platform.cscockpit.widgets.renderers.utils.edit;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Doublebox;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.impl.InputElement;


/**
 * Draws the editor of a property of a plain bean (a {@link BasicPropertyDescriptor}, whose value lives only in a value
 * container until the widget hands the container on) by the property's editor type: a text box for TEXT, number boxes
 * for INTEGER, LONG and DECIMAL, a check box for BOOLEAN, a drop-down of the available values for ENUM and of the items
 * of the referenced type for REFERENCE. Each value entered goes into the container's holder of the property; a read-only
 * property or a row that isn't editable shows its value as a label.
 */
public final class PojoPropertyRendererUtil
{
	protected static final String CSS_EDITOR_WIDGET_EDITOR_LABEL = "editorWidgetEditorLabel";
	protected static final String CSS_MANDATORY = "mandatory";
	/** the most items of a referenced type that a REFERENCE editor offers */
	private static final int MAX_REFERENCE_ITEMS = 100;

	private PojoPropertyRendererUtil()
	{
		// static access only
	}

	/**
	 * Draws the editor of the property into the parent, starting with the container's value (a holder is added for a
	 * property that the container lacks).
	 *
	 * @param rowConfiguration
	 *           the row of the property (an invisible one draws nothing); null for a visible, editable row
	 * @param item
	 *           the item that the values belong to, null for one still to be created (the values stay in the container)
	 * @param showLabel
	 *           whether the property's name stands beside the editor (not where a list header names it)
	 */
	public static void renderEditor(final HtmlBasedComponent parent, final PropertyDescriptor propertyDescriptor,
			final EditorRowConfiguration rowConfiguration, final TypedObject item, final ObjectValueContainer valueContainer,
			final Widget widget, final boolean showLabel)
	{
		if (rowConfiguration != null && !rowConfiguration.isVisible())
		{
			return;
		}
		final Hbox hbox = new Hbox();
		hbox.setParent(parent);
		hbox.setWidth("96%");
		if (showLabel)
		{
			hbox.setWidths("9em, none");
			final Label label = new Label(Labels.getLabel(propertyDescriptor.getQualifier(), propertyDescriptor.getName()));
			label.setSclass(CSS_EDITOR_WIDGET_EDITOR_LABEL);
			label.setTooltiptext(propertyDescriptor.getDescription() == null ? propertyDescriptor.getQualifier()
					: propertyDescriptor.getDescription());
			if (isMandatory(propertyDescriptor))
			{
				label.setValue(label.getValue() + "*");
				label.setSclass(CSS_EDITOR_WIDGET_EDITOR_LABEL + " " + CSS_MANDATORY);
			}
			label.setParent(hbox);
		}

		ObjectValueContainer.ObjectValueHolder holder = valueContainer.getValue(propertyDescriptor, null);
		if (holder == null)
		{
			holder = valueContainer.addValue(propertyDescriptor, null, null);
		}
		final String editorType = propertyDescriptor.getEditorType();
		if ("REFERENCE".equals(editorType) && holder.getCurrentValue() instanceof ItemModel)
		{
			// a reference editor holds wrapped items, as the widget's controller reads them
			final boolean modified = holder.isModified();
			holder.update(getSession().getTypeService().wrapItem(holder.getCurrentValue()));
			if (!modified)
			{
				holder.unmodify();
			}
		}

		final HtmlBasedComponent editor;
		if (isReadOnly(propertyDescriptor, rowConfiguration))
		{
			editor = new Label(toText(holder.getCurrentValue()));
		}
		else if ("ENUM".equals(editorType) || "REFERENCE".equals(editorType))
		{
			editor = createSelectEditor(holder, getAvailableValues(propertyDescriptor));
		}
		else
		{
			editor = createInputEditor(holder, editorType);
		}
		if (getSession().isUsingTestIDs())
		{
			UITools.applyTestID(editor, propertyDescriptor.getQualifier() + "_editor" + getTestIDSuffix(valueContainer));
		}
		editor.setParent(hbox);
	}

	/**
	 * @return the end of the test IDs of the editors of a list's row (the container holds the values of the row's item,
	 *         and the rows of one form share the qualifiers): "_" and the item's PK; else none
	 */
	private static String getTestIDSuffix(final ObjectValueContainer valueContainer)
	{
		final Object object = valueContainer.getObject();
		return object instanceof TypedObject && ((TypedObject) object).getObject() instanceof ItemModel ? "_"
				+ ((ItemModel) ((TypedObject) object).getObject()).getPk() : "";
	}

	/**
	 * @return whether the property must have a value
	 */
	public static boolean isMandatory(final PropertyDescriptor propertyDescriptor)
	{
		return propertyDescriptor instanceof BasicPropertyDescriptor
				&& PropertyDescriptor.Occurrence.REQUIRED.equals(((BasicPropertyDescriptor) propertyDescriptor).getOccurrence());
	}

	private static boolean isReadOnly(final PropertyDescriptor propertyDescriptor,
			final EditorRowConfiguration rowConfiguration)
	{
		return propertyDescriptor instanceof BasicPropertyDescriptor && ((BasicPropertyDescriptor) propertyDescriptor).isReadOnly()
				|| rowConfiguration instanceof BasicPropertyEditorRowConfiguration
				&& !((BasicPropertyEditorRowConfiguration) rowConfiguration).isEditable();
	}

	/**
	 * @return the values that a drop-down offers: an ENUM's available values (those of its enumeration type where the
	 *         property names none), the items of a REFERENCE's type (wrapped)
	 */
	private static List<Object> getAvailableValues(final PropertyDescriptor propertyDescriptor)
	{
		if (propertyDescriptor instanceof BasicPropertyDescriptor)
		{
			final BasicPropertyDescriptor descriptor = (BasicPropertyDescriptor) propertyDescriptor;
			if ("REFERENCE".equals(descriptor.getEditorType()))
			{
				if (descriptor.getReferenceComposedTypeCode() == null)
				{
					return Collections.emptyList();
				}
				final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {"
						+ descriptor.getReferenceComposedTypeCode() + "}");
				query.setCount(MAX_REFERENCE_ITEMS);
				final List<Object> items = ((FlexibleSearchService) SpringUtil.getBean("flexibleSearchService")).search(query)
						.getResult();
				return new ArrayList<Object>(getSession().getTypeService().wrapItems(items));
			}
			return descriptor.getAvailableValues();
		}
		final String qualifier = propertyDescriptor.getQualifier();
		final String typeCode = getSession().getTypeService().getTypeCodeFromPropertyQualifier(qualifier);
		final String enumTypeCode = ((de.hybris.platform.servicelayer.type.TypeService) SpringUtil.getBean("typeService"))
				.getAttributeDescriptor(typeCode, qualifier.substring(qualifier.lastIndexOf('.') + 1)).getAttributeType()
				.getCode();
		return new ArrayList<Object>(((EnumerationService) SpringUtil.getBean("enumerationService"))
				.getEnumerationValues(enumTypeCode));
	}

	/**
	 * A drop-down of the values (and an empty entry first) whose choice becomes the holder's value.
	 */
	private static HtmlBasedComponent createSelectEditor(final ObjectValueContainer.ObjectValueHolder holder,
			final List<Object> values)
	{
		final Listbox listbox = new Listbox();
		listbox.setMold("select");
		listbox.setMultiple(false);
		final Listitem empty = new Listitem("", null);
		empty.setParent(listbox);
		empty.setSelected(true);
		for (final Object value : values)
		{
			final Listitem listitem = new Listitem(toText(value), value);
			listitem.setParent(listbox);
			if (value.equals(holder.getCurrentValue()))
			{
				listitem.setSelected(true);
			}
		}
		listbox.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Listitem selected = listbox.getSelectedItem();
				holder.setLocalValue(selected == null ? null : selected.getValue());
			}
		});
		return listbox;
	}

	/**
	 * An input field of the editor type whose value (a text, number or boolean; an empty text: none) becomes the holder's
	 * value.
	 */
	private static HtmlBasedComponent createInputEditor(final ObjectValueContainer.ObjectValueHolder holder,
			final String editorType)
	{
		final Object value = holder.getCurrentValue();
		if ("BOOLEAN".equals(editorType))
		{
			final Checkbox checkbox = new Checkbox();
			checkbox.setChecked(Boolean.TRUE.equals(value));
			checkbox.addEventListener(Events.ON_CHECK, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					holder.setLocalValue(Boolean.valueOf(checkbox.isChecked()));
				}
			});
			return checkbox;
		}
		if ("INTEGER".equals(editorType))
		{
			final Intbox intbox = new Intbox();
			intbox.setValue(value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null);
			addChangeListener(intbox, holder, editorType);
			return intbox;
		}
		if ("LONG".equals(editorType))
		{
			final Longbox longbox = new Longbox();
			longbox.setValue(value instanceof Number ? Long.valueOf(((Number) value).longValue()) : null);
			addChangeListener(longbox, holder, editorType);
			return longbox;
		}
		if ("DECIMAL".equals(editorType))
		{
			final Doublebox doublebox = new Doublebox();
			doublebox.setValue(value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : null);
			addChangeListener(doublebox, holder, editorType);
			return doublebox;
		}
		final Textbox textbox = new Textbox(value == null ? null : value.toString());
		addChangeListener(textbox, holder, editorType);
		return textbox;
	}

	/**
	 * The text entered becomes the holder's value as the editor type has it (an Integer, Long or Double for INTEGER, LONG
	 * or DECIMAL, else the text; an empty text: none); a text that is no number is refused at the field.
	 */
	private static void addChangeListener(final InputElement input, final ObjectValueContainer.ObjectValueHolder holder,
			final String editorType)
	{
		input.addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final String text = ((InputEvent) event).getValue();
				if (text == null || text.trim().isEmpty())
				{
					holder.setLocalValue(null);
					return;
				}
				try
				{
					if ("INTEGER".equals(editorType))
					{
						holder.setLocalValue(Integer.valueOf(text.trim()));
					}
					else if ("LONG".equals(editorType))
					{
						holder.setLocalValue(Long.valueOf(text.trim()));
					}
					else if ("DECIMAL".equals(editorType))
					{
						holder.setLocalValue(Double.valueOf(text.trim()));
					}
					else
					{
						holder.setLocalValue(text);
					}
				}
				catch (final NumberFormatException e)
				{
					throw new WrongValueException(input, "'" + text + "' is no number");
				}
			}
		});
	}

	private static String toText(final Object value)
	{
		if (value == null)
		{
			return "";
		}
		if (value instanceof TypedObject)
		{
			return getSession().getLabelService().getObjectTextLabel((TypedObject) value);
		}
		if (value instanceof HybrisEnumValue)
		{
			return ((HybrisEnumValue) value).getCode();
		}
		return value.toString();
	}

	private static UISession getSession()
	{
		return UISessionUtils.getCurrentSession();
	}
}
