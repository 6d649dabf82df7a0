package de.hybris.platform.cockpit.model.editor;

import de.hybris.platform.cockpit.model.editor.impl.AbstractUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultSelectUIEditor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ObjectValueHandler;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import org.zkoss.zul.impl.InputElement;


/**
 * Chooses and builds the editors of properties by the type of their values: a check box for a boolean, a text box for
 * a text or number, a drop-down list of the values of an enumeration or of the items of a referenced type.
 */
public final class EditorHelper
{
	/** the most items of a referenced type that a reference editor offers */
	private static final int MAX_REFERENCE_ITEMS = 100;
	/** the parameter that limits the values of a drop-down editor */
	private static final String AVAILABLE_VALUES = "availableValues";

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
		final HtmlBasedComponent view = createEditorView(propertyDescriptor, valueContainer, editorCode, params, languageIso,
				listener);
		view.setId("editor_" + propertyDescriptor.getQualifier().replace('.', '_'));
		parent.appendChild(view);
	}

	/**
	 * Builds an editor of the property's value in the language (null for an unlocalized property) into the parent,
	 * starting with the container's value; the listener is told of the values entered and stores them.
	 *
	 * @param autoPersist
	 *           whether the listener stores each value into the item at once (the listener decides how)
	 * @param focus
	 *           whether the editor's input field takes the focus
	 */
	public static void renderSingleEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final HtmlBasedComponent parent, final ObjectValueContainer valueContainer, final boolean autoPersist,
			final String editorCode, final Map<String, ? extends Object> params, final String languageIso, final boolean focus,
			final EditorListener listener)
	{
		final HtmlBasedComponent view = createEditorView(propertyDescriptor, valueContainer, editorCode, params, languageIso,
				listener);
		if (focus && view instanceof InputElement)
		{
			((InputElement) view).setFocus(true);
		}
		parent.appendChild(view);
	}

	/**
	 * Builds an editor of a localized property's value in the session's data language into the parent (see
	 * {@link #renderSingleEditor}).
	 */
	public static void renderLocalizedEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final HtmlBasedComponent parent, final ObjectValueContainer valueContainer, final boolean autoPersist,
			final String editorCode, final Map<String, ? extends Object> params, final boolean focus,
			final EditorListener listener)
	{
		renderSingleEditor(item, propertyDescriptor, parent, valueContainer, autoPersist, editorCode, params, UISessionUtils
				.getCurrentSession().getGlobalDataLanguageIso(), focus, listener);
	}

	/**
	 * @param codes
	 *           codes of types, separated by commas; null or blank for none
	 * @return the object templates of the types
	 */
	public static Set<ObjectTemplate> parseTemplateCodes(final String codes,
			final de.hybris.platform.cockpit.services.meta.TypeService cockpitTypeService)
	{
		final Set<ObjectTemplate> templates = new LinkedHashSet<ObjectTemplate>();
		if (codes != null)
		{
			for (final String code : codes.split(","))
			{
				if (!code.trim().isEmpty())
				{
					templates.add(cockpitTypeService.getObjectTemplate(code.trim()));
				}
			}
		}
		return templates;
	}

	/**
	 * @return a new editor of the property starting with the container's value in the language
	 */
	private static HtmlBasedComponent createEditorView(final PropertyDescriptor propertyDescriptor,
			final ObjectValueContainer valueContainer, final String editorCode, final Map<String, ? extends Object> params,
			final String languageIso, final EditorListener listener)
	{
		final ObjectValueContainer.ObjectValueHolder holder = valueContainer.getValue(propertyDescriptor, languageIso);
		final UIEditor editor = getUIEditor(propertyDescriptor, editorCode);
		if (editor instanceof DefaultSelectUIEditor && params != null && params.get(AVAILABLE_VALUES) instanceof List)
		{
			((DefaultSelectUIEditor) editor).setAvailableValues((List<? extends Object>) params.get(AVAILABLE_VALUES));
		}
		return editor.createViewComponent(holder == null ? null : holder.getCurrentValue(), params, listener);
	}

	/**
	 * Builds an editor of the property into the parent whose values go into the container (in the session's data
	 * language for a localized property); with autoPersist, each value entered is stored into the item at once through
	 * the value handlers of its type.
	 *
	 * @param params
	 *           the editor's parameters; a list under <code>availableValues</code> limits the values a drop-down offers
	 */
	public static void createEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final Component parent, final ObjectValueContainer valueContainer, final boolean autoPersist,
			final String editorCode, final Map<String, ? extends Object> params)
	{
		final String languageIso = propertyDescriptor.isLocalized() ? UISessionUtils.getCurrentSession()
				.getGlobalDataLanguageIso() : null;
		createEditor(item, propertyDescriptor, parent, valueContainer, autoPersist, editorCode, params, new EditorListener()
		{
			@Override
			public void valueChanged(final Object value)
			{
				ObjectValueContainer.ObjectValueHolder holder = valueContainer.getValue(propertyDescriptor, languageIso);
				if (holder == null)
				{
					holder = valueContainer.addValue(propertyDescriptor, languageIso, null);
				}
				holder.setLocalValue(value);
				if (autoPersist && item != null)
				{
					try
					{
						for (final ObjectValueHandler handler : UISessionUtils.getCurrentSession().getValueHandlerRegistry()
								.getValueHandlerChain(item.getType()))
						{
							handler.storeValues(valueContainer);
						}
						valueContainer.stored();
					}
					catch (final ValueHandlerException e)
					{
						throw new IllegalStateException("the value of " + propertyDescriptor.getQualifier() + " can't be stored: "
								+ e.getMessage(), e);
					}
				}
			}

			@Override
			public void actionPerformed(final String actionCode)
			{
				// the editors here have no actions of their own
			}
		});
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
