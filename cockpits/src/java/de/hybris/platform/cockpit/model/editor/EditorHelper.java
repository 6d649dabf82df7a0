package de.hybris.platform.cockpit.model.editor;

import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.editor.impl.AbstractUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultBooleanUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultDateUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultSelectUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultTextUIEditor;
import de.hybris.platform.cockpit.model.referenceeditor.impl.ListViewCollectionEditor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ObjectValueHandler;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.RelationMetaTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.context.ApplicationContext;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.impl.InputElement;


/**
 * Chooses and builds the editors of properties: the editor bean that a configuration names, else by the type of their
 * values: a check box for a boolean, a date box for a date, a text box for a text or number, a drop-down list of the
 * values of an enumeration or of the items of a referenced type.
 */
public final class EditorHelper
{
	/** the most items of a referenced type that a reference editor offers */
	private static final int MAX_REFERENCE_ITEMS = 100;
	/** the parameter that limits the values of a drop-down editor */
	private static final String AVAILABLE_VALUES = "availableValues";
	/** the types whose properties a collection editor's form of a new element leaves out */
	private static final Set<String> CORE_TYPES = new HashSet<String>(Arrays.asList("Item", "LocalizableItem",
			"ExtensibleItem", "GenericItem"));

	private EditorHelper()
	{
		// static access only
	}

	/**
	 * @param editorCode
	 *           the editor asked for: the name of an editor bean of the cockpits' Spring XML (a prototype: a new editor
	 *           each time); null or any other code: the editor of the property's value type
	 * @return a new editor of the property's values
	 */
	public static UIEditor getUIEditor(final PropertyDescriptor propertyDescriptor, final String editorCode)
	{
		final ApplicationContext context = editorCode == null ? null : SpringUtil.getApplicationContext();
		final TypeService typeService = (TypeService) SpringUtil.getBean("typeService");
		final String qualifier = propertyDescriptor.getQualifier();
		final int dot = qualifier.lastIndexOf('.');
		if (context != null && context.containsBean(editorCode) && context.isTypeMatch(editorCode, UIEditor.class))
		{
			final UIEditor editor = context.getBean(editorCode, UIEditor.class);
			if (editor instanceof ListViewCollectionEditor && ((ListViewCollectionEditor) editor).getRootType() == null)
			{
				// a collection editor lists the items of the collection's element type
				final TypeModel collectionType = typeService.getAttributeDescriptor(qualifier.substring(0, dot),
						qualifier.substring(dot + 1)).getAttributeType();
				if (collectionType instanceof CollectionTypeModel)
				{
					((ListViewCollectionEditor) editor).setRootType(UISessionUtils.getCurrentSession().getTypeService()
							.getObjectTemplate(((CollectionTypeModel) collectionType).getElementType().getCode()));
				}
			}
			return editor;
		}
		final AttributeDescriptorModel attribute = typeService.getAttributeDescriptor(qualifier.substring(0, dot),
				qualifier.substring(dot + 1));
		final TypeModel valueType = attribute.getAttributeType();
		final String typeCode = valueType.getCode();
		if ("java.lang.Boolean".equals(typeCode) || "boolean".equals(typeCode))
		{
			return new DefaultBooleanUIEditor();
		}
		if ("java.util.Date".equals(typeCode))
		{
			return new DefaultDateUIEditor();
		}
		if (valueType instanceof ComposedTypeModel && typeService.isAssignableFrom("EnumerationValue", typeCode))
		{
			final SelectEditor editor = new SelectEditor("ENUM");
			final List<HybrisEnumValue> values = ((EnumerationService) SpringUtil.getBean("enumerationService"))
					.getEnumerationValues(typeCode);
			editor.setAvailableValues(new ArrayList<Object>(values));
			return editor;
		}
		if (valueType instanceof CollectionTypeModel && ((CollectionTypeModel) valueType).getElementType() instanceof ComposedTypeModel
				&& !typeService.isAssignableFrom("EnumerationValue", ((CollectionTypeModel) valueType).getElementType().getCode()))
		{
			return new CollectionReferenceEditor(UISessionUtils.getCurrentSession().getTypeService()
					.getObjectTemplate(((CollectionTypeModel) valueType).getElementType().getCode()));
		}
		if (valueType instanceof ComposedTypeModel)
		{
			final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + typeCode + "}");
			query.setCount(MAX_REFERENCE_ITEMS);
			final List<Object> items = new ArrayList<Object>();
			for (final Object found : ((FlexibleSearchService) SpringUtil.getBean("flexibleSearchService")).search(query)
					.getResult())
			{
				// a search of a type that enumeration values extend (Item) finds them too: they are no items to refer to
				if (found instanceof ItemModel)
				{
					items.add(found);
				}
			}
			final ReferenceEditor editor = new ReferenceEditor();
			editor.setAvailableValues(UISessionUtils.getCurrentSession().getTypeService().wrapItems(items));
			return editor;
		}
		return new DefaultTextUIEditor(typeCode);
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
	 * As {@link #createEditor(TypedObject, PropertyDescriptor, Component, ObjectValueContainer, boolean, String, Map)}
	 * with the property's default editor and no parameters.
	 */
	public static void createEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final Component parent, final ObjectValueContainer valueContainer, final boolean autoPersist)
	{
		createEditor(item, propertyDescriptor, parent, valueContainer, autoPersist, null, Collections.<String, Object> emptyMap());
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
						storeValues(item, valueContainer);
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
	 * Stores the container's changed values into the item through the value handlers of its type and tells the
	 * screens of the change (an {@link ItemChangedEvent} of the changed properties).
	 */
	public static void persistValues(final TypedObject item, final ObjectValueContainer valueContainer)
			throws ValueHandlerException
	{
		persistValues(item, valueContainer, Collections.<String, Object> emptyMap());
	}

	/**
	 * As {@link #persistValues(TypedObject, ObjectValueContainer)}; the context's <code>eventSource</code> (if any) is
	 * the source of the event, so that the screen part that stored the values can leave it aside.
	 */
	public static void persistValues(final TypedObject item, final ObjectValueContainer valueContainer,
			final Map<String, ? extends Object> context) throws ValueHandlerException
	{
		final Set<PropertyDescriptor> changed = new LinkedHashSet<PropertyDescriptor>();
		for (final ObjectValueContainer.ObjectValueHolder holder : valueContainer.getAllValues())
		{
			if (holder.isModified())
			{
				changed.add(holder.getPropertyDescriptor());
			}
		}
		storeValues(item, valueContainer);
		final Object source = context == null ? null : context.get("eventSource");
		UISessionUtils.getCurrentSession().sendGlobalEvent(new ItemChangedEvent(source, item, changed));
	}

	/**
	 * @throws ValueHandlerException
	 *            where a value can't be set or the item can't be saved (its cause tells why)
	 */
	private static void storeValues(final TypedObject item, final ObjectValueContainer valueContainer)
			throws ValueHandlerException
	{
		for (final ObjectValueHandler handler : UISessionUtils.getCurrentSession().getValueHandlerRegistry()
				.getValueHandlerChain(item.getType()))
		{
			handler.storeValues(valueContainer);
		}
		valueContainer.stored();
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
	 * The items of a collection of a referenced type: a row of each item with a button that takes it out, and a form of
	 * the single-valued properties that the element type and its super types below the core types declare, whose add
	 * button creates an item of the values entered and adds it. The parameter <code>predefinedPropertyValues</code> maps
	 * the qualifier of the collection end of a one-to-many relation to its owner (in a list): a new item refers to the
	 * owner at the relation's other end.
	 */
	private static class CollectionReferenceEditor extends AbstractUIEditor implements ReferenceUIEditor
	{
		private final ObjectTemplate elementTemplate;
		private Map<String, List<?>> owners = Collections.emptyMap();

		CollectionReferenceEditor(final ObjectTemplate elementTemplate)
		{
			this.elementTemplate = elementTemplate;
		}

		@Override
		public HtmlBasedComponent createViewComponent(final Object initialValue,
				final Map<String, ? extends Object> parameters, final EditorListener listener)
		{
			setValue(initialValue instanceof Collection ? new ArrayList<Object>((Collection<?>) initialValue)
					: new ArrayList<Object>());
			if (parameters != null && parameters.get("predefinedPropertyValues") instanceof Map)
			{
				owners = (Map<String, List<?>>) parameters.get("predefinedPropertyValues");
			}
			final Div view = new Div();
			view.setSclass("collectionReferenceEditor");
			final Div rows = new Div();
			view.appendChild(rows);
			renderRows(rows, listener);
			final Div form = new Div();
			view.appendChild(form);
			renderForm(form, rows, listener);
			return view;
		}

		private List<Object> values()
		{
			return (List<Object>) getValue();
		}

		private void renderRows(final Div rows, final EditorListener listener)
		{
			rows.getChildren().clear();
			for (final Object element : values())
			{
				final Hbox row = new Hbox();
				row.appendChild(new Label(TypeTools.getValueAsString(UISessionUtils.getCurrentSession().getLabelService(),
						element)));
				final Button remove = new Button("-");
				remove.setSclass("collectionReferenceEditorRemove");
				remove.addEventListener(Events.ON_CLICK, new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						values().remove(element);
						fireValueChanged(listener);
						renderRows(rows, listener);
					}
				});
				row.appendChild(remove);
				rows.appendChild(row);
			}
		}

		/**
		 * Draws a new form: an editor of each property into a container of the values of a new item.
		 */
		private void renderForm(final Div form, final Div rows, final EditorListener listener)
		{
			form.getChildren().clear();
			final ObjectValueContainer newValues = new ObjectValueContainer(elementTemplate.getBaseType(), null);
			for (final PropertyDescriptor descriptor : formProperties())
			{
				final Hbox row = new Hbox();
				row.appendChild(new Label(descriptor.getName() == null ? ((ItemAttributePropertyDescriptor) descriptor)
						.getAttributeQualifier() : descriptor.getName()));
				createEditor(null, descriptor, row, newValues, false);
				form.appendChild(row);
			}
			final Button add = new Button("+");
			add.setSclass("collectionReferenceEditorAdd");
			add.addEventListener(Events.ON_CLICK, new EventListener()
			{
				@Override
				public void onEvent(final Event event) throws ValueHandlerException
				{
					addOwners(newValues);
					values().add(UISessionUtils.getCurrentSession().getNewItemService().createNewItem(newValues, elementTemplate));
					fireValueChanged(listener);
					renderRows(rows, listener);
					renderForm(form, rows, listener);
				}
			});
			form.appendChild(add);
		}

		private void addOwners(final ObjectValueContainer newValues)
		{
			final TypeService typeService = (TypeService) SpringUtil.getBean("typeService");
			final ModelService modelService = (ModelService) SpringUtil.getBean("modelService");
			for (final Map.Entry<String, List<?>> owner : owners.entrySet())
			{
				final int dot = owner.getKey().lastIndexOf('.');
				final AttributeDescriptorModel end = typeService.getAttributeDescriptor(owner.getKey().substring(0, dot),
						owner.getKey().substring(dot + 1));
				final RelationMetaTypeModel relation = modelService.getAttributeValue(end, "relationType");
				final AttributeDescriptorModel other = Boolean.TRUE.equals(modelService.getAttributeValue(end, "isSource"))
						? relation.getSourceAttribute() : relation.getTargetAttribute();
				newValues.addValue(UISessionUtils.getCurrentSession().getTypeService().getPropertyDescriptor(
						elementTemplate.getBaseType(), elementTemplate.getBaseType().getCode() + "." + other.getQualifier()), null,
						owner.getValue().get(0));
			}
		}

		private List<PropertyDescriptor> formProperties()
		{
			final List<ObjectType> types = new ArrayList<ObjectType>();
			types.add(elementTemplate.getBaseType());
			types.addAll(TypeTools.getAllSupertypes(elementTemplate.getBaseType()));
			final List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();
			for (final ObjectType type : types)
			{
				if (CORE_TYPES.contains(type.getCode()))
				{
					break;
				}
				for (final PropertyDescriptor descriptor : type.getDeclaredPropertyDescriptors())
				{
					if (descriptor instanceof ItemAttributePropertyDescriptor
							&& ((ItemAttributePropertyDescriptor) descriptor).isSingleAttribute()
							&& ((ItemAttributePropertyDescriptor) descriptor).getFirstAttributeDescriptor().isWritable()
							&& !"REFERENCE".equals(descriptor.getEditorType()) && descriptor.getEditorType() != null)
					{
						properties.add(descriptor);
					}
				}
			}
			return properties;
		}

		@Override
		public String getEditorType()
		{
			return "REFERENCE";
		}

		@Override
		public boolean isInline()
		{
			return false;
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
