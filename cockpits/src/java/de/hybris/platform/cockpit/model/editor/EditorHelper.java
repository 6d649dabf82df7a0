package de.hybris.platform.cockpit.model.editor;

import de.hybris.platform.cockpit.model.editor.impl.AbstractUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultSelectUIEditor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.CheckEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Textbox;


/**
 * Chooses and builds the editors of properties by the type of their values: a check box for a boolean, a text box for
 * a text or number, a drop-down list of the values of an enumeration or of the items of a referenced type.
 */
public final class EditorHelper
{
	/** the most items of a referenced type that a reference editor offers */
	private static final int MAX_REFERENCE_ITEMS = 100;

	private EditorHelper()
	{
		// static access only
	}

	/**
	 * @param editorCode
	 *           the editor asked for; the editors here are chosen by the value type alone, so it may be null
	 * @return a new editor of the property's values
	 */
	public static UIEditor getUIEditor(final PropertyDescriptor propertyDescriptor, final String editorCode)
	{
		final TypeService typeService = (TypeService) SpringUtil.getBean("typeService");
		final String qualifier = propertyDescriptor.getQualifier();
		final int dot = qualifier.lastIndexOf('.');
		final AttributeDescriptorModel attribute = typeService.getAttributeDescriptor(qualifier.substring(0, dot),
				qualifier.substring(dot + 1));
		final TypeModel valueType = attribute.getAttributeType();
		final String typeCode = valueType.getCode();
		if ("java.lang.Boolean".equals(typeCode) || "boolean".equals(typeCode))
		{
			return new BooleanEditor();
		}
		if (valueType instanceof ComposedTypeModel && typeService.isAssignableFrom("EnumerationValue", typeCode))
		{
			final SelectEditor editor = new SelectEditor("ENUM");
			final List<HybrisEnumValue> values = ((EnumerationService) SpringUtil.getBean("enumerationService"))
					.getEnumerationValues(typeCode);
			editor.setAvailableValues(new ArrayList<Object>(values));
			return editor;
		}
		if (valueType instanceof ComposedTypeModel)
		{
			final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + typeCode + "}");
			query.setCount(MAX_REFERENCE_ITEMS);
			final List<Object> items = ((FlexibleSearchService) SpringUtil.getBean("flexibleSearchService")).search(query)
					.getResult();
			final ReferenceEditor editor = new ReferenceEditor();
			editor.setAvailableValues(UISessionUtils.getCurrentSession().getTypeService().wrapItems(items));
			return editor;
		}
		return new TextEditor(typeCode);
	}

	/**
	 * Builds an editor of the property into the parent, starting with the container's value of the property (in the
	 * session's data language for a localized one); the listener is told of the values entered and stores them.
	 *
	 * @param autoPersist
	 *           whether the listener stores each value into the item at once (the listener decides how)
	 */
	public static void createEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final Component parent, final ObjectValueContainer valueContainer, final boolean autoPersist,
			final String editorCode, final Map<String, ? extends Object> params, final EditorListener listener)
	{
		final String languageIso = propertyDescriptor.isLocalized() ? UISessionUtils.getCurrentSession()
				.getGlobalDataLanguageIso() : null;
		final ObjectValueContainer.ObjectValueHolder holder = valueContainer.getValue(propertyDescriptor, languageIso);
		final UIEditor editor = getUIEditor(propertyDescriptor, editorCode);
		final HtmlBasedComponent view = editor.createViewComponent(holder == null ? null : holder.getCurrentValue(), params,
				listener);
		view.setId("editor_" + propertyDescriptor.getQualifier().replace('.', '_'));
		parent.appendChild(view);
	}

	/**
	 * An editor listener that is told of the language of the value too.
	 */
	public interface LanguageAwareEditorListener extends EditorListener
	{
		/**
		 * The user entered a new value in the language (null for an unlocalized property).
		 */
		void valueChanged(Object value, String languageIso);

		/**
		 * The user started an action of the editor of the language.
		 */
		void actionPerformed(String actionCode, String languageIso);
	}

	/**
	 * A check box.
	 */
	private static class BooleanEditor extends AbstractUIEditor
	{
		@Override
		public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
				final EditorListener listener)
		{
			setValue(initialValue);
			final Checkbox checkbox = new Checkbox();
			checkbox.setChecked(Boolean.TRUE.equals(initialValue));
			checkbox.addEventListener(Events.ON_CHECK, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					setValue(Boolean.valueOf(((CheckEvent) event).isChecked()));
					fireValueChanged(listener);
				}
			});
			return checkbox;
		}

		@Override
		public String getEditorType()
		{
			return "BOOLEAN";
		}

		@Override
		public boolean isInline()
		{
			return true;
		}
	}

	/**
	 * A text box whose text becomes a value of the property's type (a text or a number; an empty text: none).
	 */
	private static class TextEditor extends AbstractUIEditor
	{
		private final String valueTypeCode;

		TextEditor(final String valueTypeCode)
		{
			this.valueTypeCode = valueTypeCode;
		}

		@Override
		public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
				final EditorListener listener)
		{
			setValue(initialValue);
			final Textbox textbox = new Textbox(initialValue == null ? null : initialValue.toString());
			textbox.addEventListener(Events.ON_CHANGE, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					setValue(parse(((InputEvent) event).getValue()));
					fireValueChanged(listener);
				}
			});
			return textbox;
		}

		private Object parse(final String text)
		{
			if (text == null || text.trim().isEmpty())
			{
				return null;
			}
			if ("java.lang.Integer".equals(valueTypeCode) || "int".equals(valueTypeCode))
			{
				return Integer.valueOf(text.trim());
			}
			if ("java.lang.Long".equals(valueTypeCode) || "long".equals(valueTypeCode))
			{
				return Long.valueOf(text.trim());
			}
			if ("java.lang.Double".equals(valueTypeCode) || "double".equals(valueTypeCode))
			{
				return Double.valueOf(text.trim());
			}
			return text;
		}

		@Override
		public String getEditorType()
		{
			return "TEXT";
		}

		@Override
		public boolean isInline()
		{
			return true;
		}
	}

	/**
	 * A drop-down list of the values of an enumeration.
	 */
	private static class SelectEditor extends DefaultSelectUIEditor
	{
		private final String editorType;

		SelectEditor(final String editorType)
		{
			this.editorType = editorType;
		}

		@Override
		public String getEditorType()
		{
			return editorType;
		}
	}

	/**
	 * A drop-down list of the items of a referenced type.
	 */
	private static class ReferenceEditor extends SelectEditor implements ReferenceUIEditor
	{
		ReferenceEditor()
		{
			super("REFERENCE");
		}
	}
}
