/*
 * Shows a choice of operand types and, once one is chosen, builds a section of attribute editors
 * bound to the model's operand and its shared value container. displayDynamicSection clears the
 * section area and builds a header and a hidden error div. It then adds one labelled editor per
 * property, following the order of the base configuration's default property settings, or the
 * model's property descriptors when no settings exist. Each editor gets a
 * BTGConditionEditorListener that writes edits into the value container, saves them through the
 * session's value handler chain, and reports the outcome to the model's update listener.
 * Validation messages appear in the error div, which is replaced each time the section is rebuilt.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.OperandTypeContainer;
import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.editor.EditorHelper.LanguageAwareEditorListener;
import de.hybris.platform.cockpit.model.editor.ReferenceUIEditor;
import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.model.undo.impl.ItemChangeUndoableOperation;
import de.hybris.platform.cockpit.services.config.BaseConfiguration;
import de.hybris.platform.cockpit.services.config.DefaultPropertySettings;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer.ObjectValueHolder;
import de.hybris.platform.cockpit.services.values.ObjectValueHandler;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UndoTools;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.exceptions.ValidationViolationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Separator;
import org.zkoss.zul.Vbox;

/**
 * Panel class rendering SW component consisting of a combo box containing object types and the dynamic section with
 * object fields.
 */
public class ObjectTypeDynamicSectionPanel extends SelectionWithDynamicSectionPanel<OperandTypeContainer>
{
	/**
	 * Hands every argument to the selection panel base; this class keeps no constructor state of
	 * its own.
	 */
	public ObjectTypeDynamicSectionPanel(final Component parent, final String emptyElementLabel,
			final ObjectTypeDynamicSectionPanelModel model, final BTGExpressionComponentModel componentModel)
	{
		super(parent, emptyElementLabel, model, componentModel);
	}

	@Override
	protected String constructItemLabel(final OperandTypeContainer element)
	{
		// The combo label is the base type's name; the popup subclass reuses this for its item
		// labels.
		return element.getBaseType().getName();
	}

	@Override
	protected String constructItemDescription(final OperandTypeContainer element)
	{
		return element.getBaseType().getDescription();
	}

	/**
	 * Holds the error div of the section built most recently; createEditor hands it to each
	 * listener, so it must be set by createDynamicSectionUI before any editor is created, or
	 * validation messages are silently dropped.
	 */
	private Div errorDiv = null;

	/**
	 * Creates the UI components necessary for dynamic section to be shown to the user. It creates just the root element.
	 * Attributes editors are created later on.
	 *
	 * @param parent
	 *           parent which will contain the created components
	 * @param sectionTitle
	 *           title of the dynamic section
	 * @param sectionDescription
	 *           description of the dynamic section
	 * @return component which will be a direct parent of attribute editors
	 */
	private Component createDynamicSectionUI(final Component parent, final String sectionTitle,
			final String sectionDescription)
	{
		// Removes the previous header, editors and error div, so switching types never leaves
		// editors of the old type behind.
		parent.getChildren().clear();
		final Vbox vbox = new Vbox();
		vbox.setParent(parent);
		new Separator().setParent(vbox);
		final Label selectedTypeLabel = new Label(sectionDescription);
		selectedTypeLabel.setParent(vbox);
		new Separator().setParent(vbox);
		new Separator().setParent(vbox);//including empty separator for some space above

		vbox.setClass("contentElementBoxEditor");
		vbox.setWidth("100%");

		// The error div is added to parent, not to the vbox, so it sits after all editor rows, and
		// it starts hidden until a save reports violations.
		errorDiv = new Div();
		errorDiv.setParent(parent);
		errorDiv.setSclass("section_message_error");
		errorDiv.setVisible(false);

		// Callers append editor rows to this vbox, below the description label.
		return vbox;
	}

	/**
	 * Creates a row with section including property name and property editor.
	 *
	 * @param parent
	 *           parent which will contain the created components see {@link ObjectTypeDynamicSectionPanel#createDynamicSectionUI}
	 * @param propertyName
	 *           property name to be shown to the user
	 * @param propertyEditorContainer
	 *           property editor container for a given type
	 */
	private void createPropertyEditorSectionUI(final Component parent, final String propertyName,
			final Div propertyEditorContainer)
	{
		final Label propertyLabel = new Label();
		propertyLabel.setValue(propertyName);

		// Each row stacks the label, a separator and the editor container, and the trailing
		// separator spaces rows apart.
		final Vbox row = new Vbox(new Component[]
		{ propertyLabel, new Separator(), propertyEditorContainer });
		row.setParent(parent);
		row.setWidth("100%");
		new Separator().setParent(parent);
	}

	/**
	 * creates the ui component being a container meant for editor purposes
	 * 
	 * @return the created editor ui component
	 */
	private Div createPropertyEditContainer()
	{
		final Div propertyEditorContainer = new Div();
		return propertyEditorContainer;
	}

	/**
	 * Uses the editor code and parameters from the configuration entry instead of the bare
	 * descriptor.
	 */
	private Div createEditor(final DefaultPropertySettings defaultPropertySettings)
	{
		return createEditor(defaultPropertySettings.getPropertyDescriptor(), defaultPropertySettings.getDefaultEditorCode(),
				defaultPropertySettings.getParameters());
	}

	/**
	 * Passes no editor code and no parameters; createEditor turns the null parameters into an
	 * empty map.
	 */
	private Div createEditor(final PropertyDescriptor operandPropertyDescriptor)
	{
		return createEditor(operandPropertyDescriptor, null, null);
	}

	private Div createEditor(final PropertyDescriptor operandPropertyDescriptor, final String editorCode,
			final Map<String, ? extends Object> params)
	{
		final Div parent = createPropertyEditContainer();
		// A fresh map is built so that null parameters become an empty map, and the editor and
		// listener share this one map.
		final Map<String, Object> paramsMap = new HashMap<String, Object>();
		if (params != null)
		{
			paramsMap.putAll(params);
		}
		final TypedObject operand = getModel().getObjectTypeModelData().getOperand();
		final ObjectValueContainer operandValueContainer = getModel().getObjectTypeModelData().getOperandValueContainer();
		// The same editor instance goes to the listener, so escape can reset it and the
		// open-external action can read its value.
		final UIEditor editor = EditorHelper.getUIEditor(operandPropertyDescriptor, editorCode);
		// autoPersist is true, so every edit is saved at once when the operand is non-null; both
		// callbacks return true when the model has no update listener, which lets persistValues
		// send its global event.
		final BTGConditionEditorListener listener = new BTGConditionEditorListener(editor, operandValueContainer,
				operandPropertyDescriptor, paramsMap, operand, true, new BTGConditionEditorListener.ValueChangeListener()
				{
					@Override
					public boolean onValueChanged()
					{
						boolean result = true;
						if (getModel().getObjectTypeModelData().getUpdateListener() != null)
						{
							result = getModel().getObjectTypeModelData().getUpdateListener().onOperandValueContainerUpdate();
						}
						return result;
					}

					@Override
					public boolean onValueChangedInvalidInstanceState()
					{
						boolean result = true;
						if (getModel().getObjectTypeModelData().getUpdateListener() != null)
						{
							result = getModel().getObjectTypeModelData().getUpdateListener()
									.onOperandValueContainerInvalidInstanceState();
						}
						return result;
					}
				}, errorDiv);


		// The editor is bound to the same operand and value container the listener writes to, so
		// edits and saves act on one set of values.
		EditorHelper.createEditor(operand, operandPropertyDescriptor, parent, operandValueContainer, true, editorCode,
				paramsMap, listener);
		return parent;
	}

	@Override
	protected void displayDynamicSection()
	{
		// Requires a selected element, since its base type is read here with no null check.
		final Component dynamicSection = createDynamicSectionUI(this.dynamicSection, getModel().getSelectedElement()
				.getBaseType().getName(), getModel().getSelectedElement().getBaseType().getDescription());

		final ObjectTemplate objectTemplate = UISessionUtils.getCurrentSession().getTypeService()
				.getObjectTemplate(getModel().getSelectedElement().getBaseType().getCode());

		// Loads the "base" configuration for the selected type's template; its default property
		// settings decide which editors appear and in what order.
		final BaseConfiguration config = (BaseConfiguration) UISessionUtils.getCurrentSession().getUiConfigurationService()
				.getComponentConfiguration(objectTemplate, "base", BaseConfiguration.class);

		//getting all defined default property settings
		final List<DefaultPropertySettings> allPropertySettings = config.getAllDefaultPropertySettings();

		//In case no property options could be find in configuration we should be using all possible options for base type
		if (allPropertySettings.isEmpty())
		{
			final Set<PropertyDescriptor> allProperties = getModel().getObjectTypeModelData().getPropertyDescriptors();
			for (final PropertyDescriptor operandPropertyDescriptor : allProperties)
			{
				createPropertyEditorSectionUI(dynamicSection, operandPropertyDescriptor.getName(),
						createEditor(operandPropertyDescriptor));
			}
			return;
		}

		//getting all property descriptors including hierarchy
		final Set<PropertyDescriptor> allProperties = getModel().getObjectTypeModelData().getAllPropertyDescriptors();

		//inverted approach - iterating over configuration entries to preserve ordering
		for (final DefaultPropertySettings defaultPropertySetting : allPropertySettings)
		{
			// A setting gets an editor only when it is a base property and its descriptor belongs
			// to the type; any other setting is skipped, and the editors keep the configuration's
			// order.
			if (defaultPropertySetting.isBaseProperty() && allProperties.contains(defaultPropertySetting.getPropertyDescriptor()))
			{
				createPropertyEditorSectionUI(dynamicSection, defaultPropertySetting.getPropertyDescriptor().getName(),
						createEditor(defaultPropertySetting));
			}
		}
	}

	/**
	 * The cast holds because the constructor only accepts an ObjectTypeDynamicSectionPanelModel.
	 */
	private ObjectTypeDynamicSectionPanelModel getModel()
	{
		return (ObjectTypeDynamicSectionPanelModel) model;
	}

	protected ObjectValueContainer getOperandValueContainer()
	{
		return getModel().getObjectTypeModelData().getOperandValueContainer();
	}

	/**
	 * Localized descriptors are read for the given language, falling back to the session's global
	 * data language when it is null; non-localized descriptors are always read with a null
	 * language.
	 */
	private static ObjectValueHolder getObjectValueHolder(final ObjectValueContainer valueContainer,
			final PropertyDescriptor descr, final String langIso)
	{
		ObjectValueHolder valueHolder = null;
		if (descr.isLocalized())
		{
			valueHolder = valueContainer.getValue(
					descr,
					(langIso == null) ? UISessionUtils.getCurrentSession().getGlobalDataLanguageIso()
							: langIso);
		}
		else
		{
			valueHolder = valueContainer.getValue(descr, null);
		}
		return valueHolder;
	}

	/**
	 * Links one editor to one property of a value container: valueChanged records the new local
	 * value and either saves it or marks it stored, while actionPerformed handles escape and the
	 * open-external action.
	 */
	public static class BTGConditionEditorListener implements LanguageAwareEditorListener
	{
		private static final Logger LOG = Logger.getLogger(BTGConditionEditorListener.class);
		protected static final String EVENT_SOURCE = "eventSource";

		private final UIEditor editor;
		private final ObjectValueContainer objectValueContainer;
		private final PropertyDescriptor propDescr;
		private final Map<String, ? extends Object> params;
		private final TypedObject item;
		private final boolean autoPersist;
		private final ValueChangeListener valueChangeListener;
		private final Div errorDiv;

		public BTGConditionEditorListener(final UIEditor editor, final ObjectValueContainer objectValueContainer,
				final PropertyDescriptor propDescr, final Map<String, ? extends Object> params, final TypedObject item,
				final boolean autoPersist, final ValueChangeListener valueChangeListener, final Div errorDiv)
		{
			this.editor = editor;
			this.objectValueContainer = objectValueContainer;
			this.propDescr = propDescr;
			this.params = params;
			this.item = item;
			this.autoPersist = autoPersist;
			this.valueChangeListener = valueChangeListener;
			this.errorDiv = errorDiv;

		}

		/**
		 * Picks the global data language for localized properties and null otherwise, then handles
		 * the action.
		 */
		@Override
		public void actionPerformed(final String actionCode)
		{
			actionPerformed(actionCode, propDescr.isLocalized() ? UISessionUtils.getCurrentSession().getGlobalDataLanguageIso()
					: null);
		}

		@Override
		public void actionPerformed(final String actionCode, final String langIso)
		{
			// The holder is fetched before the action is checked, though only the escape branch
			// uses it.
			final ObjectValueHolder valueHolder = getObjectValueHolder(objectValueContainer, propDescr, langIso);

			// The open-external action works only for reference editors whose current value is a
			// collection.
			if ("open_external_clicked".equals(actionCode))
			{
				Object value = editor.getValue();
				if ((value instanceof Collection) && editor instanceof ReferenceUIEditor)
				{
					ObjectTemplate type = TypeTools.getValueTypeAsObjectTemplate(propDescr, UISessionUtils.getCurrentSession()
							.getTypeService());
					// For a single variant-product reference on a product item, the target type is
					// swapped for the product's own variant type; if that attribute is not a
					// composed type object, type becomes null and nothing is opened.
					if (type != null
							&& UISessionUtils.getCurrentSession().getTypeService().getBaseType("VariantProduct")
									.isAssignableFrom(type.getBaseType()) && item != null
							&& UISessionUtils.getCurrentSession().getTypeService().getBaseType("Product")
									.isAssignableFrom(item.getType()) && propDescr instanceof ItemAttributePropertyDescriptor
							&& ((ItemAttributePropertyDescriptor) propDescr).isSingleAttribute())
					{
						Object variantTypeObject = TypeTools.getObjectAttributeValue(item,
								GeneratedCatalogConstants.Attributes.Product.VARIANTTYPE, UISessionUtils.getCurrentSession()
										.getTypeService());
						if ((variantTypeObject instanceof TypedObject)
								&& UISessionUtils.getCurrentSession().getTypeService().getBaseType("ComposedType")
										.isAssignableFrom(((TypedObject) variantTypeObject).getType()))
						{
							final String variantTypeCode = (String) TypeTools.getObjectAttributeValue(
									(TypedObject) variantTypeObject, ComposedType.CODE, UISessionUtils.getCurrentSession()
											.getTypeService());
							type = UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(variantTypeCode);
						}
						else
						{
							type = null;
						}
					}
					// Nothing opens unless the perspective is a BaseUICockpitPerspective and a
					// target type is known.
					final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
					if (perspective instanceof BaseUICockpitPerspective && type != null)
					{
						Map<String, Object> newParameters = new HashMap<String, Object>();
						if (params != null)
						{
							newParameters.putAll(params);
						}
						// The caller's parameters are copied with the property descriptor added,
						// so the shared parameter map is not changed.
						newParameters.put("propertyDescriptor", propDescr);
						// A non-empty collection whose first element is a TypedObject is passed on
						// as is; any other collection opens with an empty list.
						if (!((Collection) value).isEmpty() && ((Collection) value).iterator().next() instanceof TypedObject)
						{
							((BaseUICockpitPerspective) perspective).openReferenceCollectionInBrowserContext((Collection) value,
									type, item, newParameters);
						}
						else
						{
							((BaseUICockpitPerspective) perspective).openReferenceCollectionInBrowserContext(
									Collections.EMPTY_LIST, type, item, newParameters);
						}
					}
				}
			}
			else if ("escape_pressed".equals(actionCode))
			{
				// Escape only resets the editor's display to the original value; the holder's
				// local value stays as last set.
				editor.setValue(valueHolder.getOriginalValue());
			}
		}

		/**
		 * Stores the container through the item type's handler chain, records undo, clears the
		 * modified flags and, when allowed, sends an ItemChangedEvent naming the properties that
		 * changed.
		 */
		public void persistValues(final TypedObject item, final ObjectValueContainer valueContainer,
				final Map<String, ? extends Object> params) throws ValueHandlerException
		{

			// A ValueHandlerException from any handler ends the method here, so no undo entry,
			// flag reset or event follows.
			for (final ObjectValueHandler valueHandler : UISessionUtils.getCurrentSession().getValueHandlerRegistry()
					.getValueHandlerChain(item.getType()))
			{
				valueHandler.storeValues(valueContainer);
			}

			// Items not yet saved by the model service get no undo entry.
			if (!UISessionUtils.getCurrentSession().getModelService().isNew(item.getObject()))
			{
				UndoTools.addUndoOperationAndEvent(UISessionUtils.getCurrentSession().getUndoManager(),
						new ItemChangeUndoableOperation(item, valueContainer), null);
			}

			// The modified descriptors must be gathered before stored() below clears the flags, or
			// the event would list no properties.
			final Set<PropertyDescriptor> modifiedProperties = new HashSet<PropertyDescriptor>();

			for (final ObjectValueHolder value : valueContainer.getAllValues())
			{
				if (value.isModified())
				{
					modifiedProperties.add(value.getPropertyDescriptor());
				}
			}

			// we have to reset the modified flag, because the item has changed, stored will be called for all properties or values
			valueContainer.stored();

			// A listener that returns false suppresses the global refresh event.
			boolean performGlobalRefresh = true;
			if (this.valueChangeListener != null)
			{
				performGlobalRefresh = valueChangeListener.onValueChanged();
			}

			if (performGlobalRefresh)
			{
				// params must be non-null here; valueChanged always passes a single-entry map
				// holding only the event source.
				final Object source = params.get(EVENT_SOURCE);
				final ObjectTemplate template = UISessionUtils.getCurrentSession().getTypeService()
						.getObjectTemplate(item.getType().getCode());
				// The event is sent only when getOmittedProperties reports none for this container
				// against the item type's template.
				final Set<PropertyDescriptor> omittedProperties = TypeTools.getOmittedProperties(valueContainer, template, false);
				if (omittedProperties.isEmpty())
				{
					UISessionUtils.getCurrentSession().sendGlobalEvent(
							new ItemChangedEvent(source, item, (Collection) modifiedProperties, (Map) params));
				}
			}

		}

		@Override
		public void valueChanged(final Object value)
		{
			valueChanged(value, propDescr.isLocalized() ? UISessionUtils.getCurrentSession().getGlobalDataLanguageIso() : null);
		}

		/**
		 * Replaces any earlier messages with one label per violation and shows the div; it does
		 * nothing when no error div was given.
		 */
		private void showError(final Set<HybrisConstraintViolation> constraintViolations)
		{
			if (errorDiv != null)
			{
				// The children are copied first because removing them while iterating the live
				// list would change it under the loop.
				final List<Component> oldChildren = new ArrayList<Component>(errorDiv.getChildren());
				for (final Component child : oldChildren)
				{
					errorDiv.removeChild(child);
				}
				for (final HybrisConstraintViolation v : constraintViolations)
				{
					errorDiv.appendChild(new Label(v.getLocalizedMessage()));
				}
				errorDiv.setVisible(true);
			}//not really expected
		}

		private void hideErrorDiv()
		{
			if (errorDiv != null)
			{
				errorDiv.setVisible(false);
			}
		}

		@Override
		public void valueChanged(final Object value, final String langIso)
		{
			// Messages from an earlier failed save are hidden before the new attempt.
			hideErrorDiv();
			final ObjectValueHolder valueHolder = getObjectValueHolder(objectValueContainer, propDescr, langIso);
			boolean error = false;
			// The local value is set before saving, so the holder counts as modified and is
			// included in the store and the event.
			valueHolder.setLocalValue(value);
            if (this.autoPersist && this.item != null) {
                try {
                    // Only the event source is forwarded, not the other parameters; this.params is
                    // non-null because createEditor always passes a map.
                    persistValues(item, objectValueContainer, Collections.singletonMap(EVENT_SOURCE, this.params.get(EVENT_SOURCE)));
                } catch (final JaloInvalidParameterException e) {
                    error = true;
                } catch (final ValueHandlerException e) {
					// A ModelSavingException cause triggers the invalid-state callback, whose
					// result is ignored; a ValidationViolationException cause shows its
					// violations; any other cause only sets the error flag.
					if (e.getCause() != null)
					{
						if (e.getCause() instanceof ModelSavingException)
						{
							if (this.valueChangeListener != null)
							{
								this.valueChangeListener.onValueChangedInvalidInstanceState();
							}
						}
						else if (e.getCause() instanceof ValidationViolationException){
							ValidationViolationException vve = (ValidationViolationException) e.getCause();
							final Set<HybrisConstraintViolation> constraintViolations = vve.getHybrisConstraintViolations();
							this.showError(constraintViolations);
						}
					}
                    error = true;
                } catch (final ModelSavingException ex) {
                    // A ModelSavingException thrown directly shows violations when its cause is a
                    // validation failure, but does not call the invalid-state callback.
                    error = true;
					if (ex.getCause() instanceof ValidationViolationException)
					{
						ValidationViolationException vve = (ValidationViolationException) ex.getCause();
						this.showError(vve.getHybrisConstraintViolations());
					}
                } finally {
                    // Failures are only logged at debug level and not rethrown, so the unsaved
                    // value stays in the holder as its local value.
                    if (error && LOG.isDebugEnabled()) {
                        LOG.debug("Error occurred while saving BTG Expression!");
                    }
                }
            } else {
                // Without saving, the holder is marked stored right away, so this edit is not
                // treated as a pending change.
                valueHolder.stored();
            }
		}


		/**
		 * onValueChanged runs after a successful store and its result decides whether the global
		 * event is sent; onValueChangedInvalidInstanceState runs after a save fails with a
		 * ModelSavingException cause, and its result is ignored.
		 */
		public interface ValueChangeListener
		{
			public boolean onValueChanged();

			public boolean onValueChangedInvalidInstanceState();
		}
	}
}
