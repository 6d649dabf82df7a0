/*
 * Renders one wizard page of labelled property editors from a WizardConfiguration, which is loaded
 * once per page from the UI configuration service using the injected type and code. render first
 * applies configured default values to the wizard's value containers for every qualifier. It then
 * emits one row per qualifier, group by group and then for the unbound properties, and no
 * qualifier is rendered twice. Each row binds an editor to the wizard's value container for that
 * property and marks the property required unless its parameters say it is optional.
 * getRequiredPropertyDescriptors gives that same required set to the controller, which checks it
 * during validation.
 */
package de.hybris.platform.norbera.wizards.generic;

import de.hybris.platform.cockpit.model.editor.AdditionalReferenceEditorListener;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.services.config.impl.WizardConfigurationFactory;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.generic.DefaultValueResolver;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

public class NewItemsWizardPage extends AbstractNewItemWizardPage
{
	private static final Logger LOG = Logger.getLogger(NewItemsWizardPage.class);
	protected static final String WIZARD_GROUP_CONTAINER = "wizardGroupContainer";
	protected static final String WIZARD_GROUP_EDITOR_CONTAINER = "wizardGroupEditorContainer";
	protected static final String WIZARD_GROUP_ROW_LABEL = "wizardRowGroupLabel";
	/**
	 * Parameter key whose string value becomes a property's initial value, either raw or through
	 * the bean named by the "defaultValueResolver" parameter.
	 */
	private static final String DEFAULT_VALUE = "defaultValue";

	/**
	 * Never injected: filled on first use by getUIConfigurationService from the Spring context.
	 */
	private UIConfigurationService uiConfigurationService;
	/**
	 * Cached by getWizardConfiguration; getRequiredPropertyDescriptors reads this field directly
	 * and relies on getDisplayedAttributes having loaded it first.
	 */
	private WizardConfiguration wizardConfiguration;

	private String wizardConfigurationType;
	private String wizardConfigurationCode;
	/**
	 * When true, editors never auto-persist, even when the wizard already holds an item for the
	 * property's type.
	 */
	private boolean disableAutoPersist = false;

	protected String getWizardConfigurationType()
	{
		return wizardConfigurationType;
	}

	@Required
	public void setWizardConfigurationType(final String wizardConfigurationType)
	{
		this.wizardConfigurationType = wizardConfigurationType;
	}

	protected String getWizardConfigurationCode()
	{
		return wizardConfigurationCode;
	}

	@Required
	public void setWizardConfigurationCode(final String wizardConfigurationCode)
	{
		this.wizardConfigurationCode = wizardConfigurationCode;
	}

	public boolean isDisableAutoPersist()
	{
		return disableAutoPersist;
	}

	public void setDisableAutoPersist(final boolean disableAutoPersist)
	{
		this.disableAutoPersist = disableAutoPersist;
	}

	@Override
	public AbstractNewItemsWizard getWizard()
	{
		return (AbstractNewItemsWizard) super.getWizard();
	}

	/**
	 * A page with no controller of its own uses the wizard's default controller.
	 */
	@Override
	public WizardPageController getController()
	{
		final WizardPageController baseController = super.getController();
		if (baseController == null)
		{
			return getWizard().getDefaultController();
		}
		return baseController;
	}

	@Override
	public Component createContent(final WizardPage page, final WizardPageController controller)
	{
		// Clearing first lets createContent run more than once without stacking duplicate rows;
		// the caller gets the outer pageContainer, not pageContent.
		pageContent.getChildren().clear();
		render(pageContent);
		return pageContainer;
	}

	protected void render(final HtmlBasedComponent parent)
	{
		final WizardConfiguration wizardConfiguration = getWizardConfiguration();
		final List<String> alreadyRenderedProperties = new ArrayList<>();
		// Defaults for all configured qualifiers are applied before any row is built. The per-row
		// call in createGroupSectionContent then finds the context flag already set and changes
		// nothing.
		for (final String propertyQualifier : wizardConfiguration.getQualifiers(false).keySet())
		{
			final PropertyDescriptor propertyDescriptor = getCockpitTypeService().getPropertyDescriptor(propertyQualifier);
			loadInitConfigValues(propertyDescriptor, wizardConfiguration);
		}

		// Each group's qualifiers are recorded once the group is drawn, so a qualifier that is
		// listed in two groups appears only in the first.
		if (CollectionUtils.isNotEmpty(wizardConfiguration.getGroups().keySet()))
		{
			for (final WizardConfigurationFactory.WizardGroupConfiguration wizardGroupConfiguration : wizardConfiguration.getGroups()
					.keySet())
			{
				final List<String> propertyDescriptors = wizardConfiguration.getGroups().get(wizardGroupConfiguration);
				createGroupSectionContent(parent, alreadyRenderedProperties, propertyDescriptors, wizardConfiguration);
				alreadyRenderedProperties.addAll(propertyDescriptors);
			}
		}
		// Unbound properties go last, into the same parent, minus any already shown in a group.
		if (CollectionUtils.isNotEmpty(wizardConfiguration.getUnboundProperties().keySet()))
		{
			final Set<String> unboundPropertyDescriptors = wizardConfiguration.getUnboundProperties().keySet();
			createGroupSectionContent(parent, alreadyRenderedProperties, unboundPropertyDescriptors, wizardConfiguration);
			alreadyRenderedProperties.addAll(unboundPropertyDescriptors);
		}

	}

	/**
	 * Builds rows for the given qualifiers that are not in alreadyDisplayedProperties. It forces
	 * REQUIRED occurrence on item attributes that are not optional, so the editor shows them as
	 * mandatory.
	 */
	protected void createGroupSectionContent(final HtmlBasedComponent group, final Collection<String> alreadyDisplayedProperties,
			final Collection<String> displayedDescriptors, final WizardConfiguration wizardConfiguration)
	{
		for (final String stringDescriptor : displayedDescriptors)
		{
			if (!alreadyDisplayedProperties.contains(stringDescriptor))
			{
				final PropertyDescriptor descriptor = getCockpitTypeService().getPropertyDescriptor(stringDescriptor);
				if (descriptor instanceof ItemAttributePropertyDescriptor && isRequiredProperty(descriptor, wizardConfiguration))
				{
					((ItemAttributePropertyDescriptor) descriptor).setOccurence(PropertyDescriptor.Occurrence.REQUIRED);
				}
				// The editor code may be null or empty; createGroupRow then passes null and
				// EditorHelper picks the editor.
				final String editorCode = wizardConfiguration.getQualifiers().get(descriptor.getQualifier());
				final Map params = wizardConfiguration.getParameterMap(descriptor.getQualifier());
				loadInitConfigValues(descriptor, wizardConfiguration);

				createGroupRow(group, descriptor, editorCode, isCauseError(descriptor), params);
			}
		}
	}

	/**
	 * Writes a configured default into the property's value holder at most once per qualifier.
	 * Localized properties use the holder for the session language; others use the holder with a
	 * null language. Nothing happens unless a container, a holder, a "defaultValue" parameter and
	 * a NewItemsWizardContext are all present and the qualifier is not yet marked loaded.
	 */
	protected void loadInitConfigValues(final PropertyDescriptor descriptor, final WizardConfiguration wizardConfig)
	{
		final ObjectValueContainer objectValueContainer = getWizard().getObjectValueContainer(descriptor);
		if (objectValueContainer != null)
		{
			ObjectValueContainer.ObjectValueHolder objectValueHolder;
			if (descriptor.isLocalized())
			{
				objectValueHolder = objectValueContainer.getValue(descriptor, UISessionUtils.getCurrentSession().getLanguageIso());
			}
			else
			{
				objectValueHolder = objectValueContainer.getValue(descriptor, null);
			}

			if (objectValueHolder != null)
			{
				NewItemsWizardContext newItemsWizardContext = null;
				if (getWizard().getWizardContext() instanceof NewItemsWizardContext)
				{
					newItemsWizardContext = (NewItemsWizardContext) getWizard().getWizardContext();
				}
				final Map<String, String> parameters = wizardConfig.getParameterMap(descriptor.getQualifier());
				//if has qualifier defaultValue
				if (parameters != null && parameters.containsKey(DEFAULT_VALUE) && newItemsWizardContext != null
						&& !newItemsWizardContext.isDefaultValueLoaded(descriptor.getQualifier()))
				{
					final String rawValue = parameters.get(DEFAULT_VALUE);
					//if has qualifier defaultValueResolver
					if (parameters.containsKey("defaultValueResolver"))
					{
						// The resolver bean turns the raw string into a typed value. If the lookup
						// yields null, or resolution throws UnknownIdentifierException, no value
						// is set.
						final String resolverBeanId = parameters.get("defaultValueResolver");
						final DefaultValueResolver resolver = (DefaultValueResolver) SpringUtil.getBean(resolverBeanId);
						if (resolver != null)
						{
							try
							{
								final Object defaultValue = resolver.getValue(rawValue);
								objectValueHolder.setLocalValue(defaultValue);
								objectValueHolder.stored();
							}
							catch (final UnknownIdentifierException ex)
							{
								LOG.error(new StringBuilder().append("Unable to resolve default value [").append(rawValue)
										.append("] for [").append(descriptor.getQualifier()).append("]").toString(), ex);
							}
						}
					}
					else
					{
						// Boolean editors get Boolean.valueOf(rawValue): "true" in any case gives
						// TRUE, and "yes" or "1" give FALSE. All other editor types receive the
						// raw string.
						if ("BOOLEAN".equals(descriptor.getEditorType()) && rawValue != null)
						{
							final Boolean booleanValue = Boolean.valueOf(rawValue);
							objectValueHolder.setLocalValue(booleanValue);
							objectValueHolder.stored();
						}
						else
						{
							objectValueHolder.setLocalValue(parameters.get(DEFAULT_VALUE));
							objectValueHolder.stored();
						}
					}
					// Marked loaded even when resolution failed, so later renders neither retry
					// nor overwrite what the user has typed since.
					newItemsWizardContext.setDefaultValueLoaded(descriptor.getQualifier());
				}
			}
		}
	}

	/**
	 * Builds the nesting Vbox > Div > Hbox > Vbox(label, editor Div), with the Hbox's style class
	 * showing the error state. It then creates the editor against the wizard's value container for
	 * the descriptor.
	 */
	protected Component createGroupRow(final Component parent, final PropertyDescriptor descriptor, final String editorCode,
			final boolean error, final Map<String, Object> params)
	{
		final Vbox groupRowContainer = new Vbox();
		groupRowContainer.setParent(parent);
		groupRowContainer.setWidth("100%");
		final Div itemDiv = new Div();
		itemDiv.setHeight("100%");
		itemDiv.setWidth("100%");

		final Hbox horizontalBox = new Hbox();
		horizontalBox.setParent(itemDiv);
		horizontalBox.setWidth("100%");
		if (error)
		{
			horizontalBox.setSclass("contentElementErrorBoxEditor");
		}
		else
		{
			horizontalBox.setSclass("contentElementBoxEditor");
		}

		final Vbox cellContainer = new Vbox();
		cellContainer.setSclass(WIZARD_GROUP_CONTAINER);
		cellContainer.setWidth("80%");
		final Label rowLabel = new Label(getDescriptorLabel(descriptor, params) + ":");
		rowLabel.setSclass(WIZARD_GROUP_ROW_LABEL);
		cellContainer.appendChild(rowLabel);
		horizontalBox.appendChild(cellContainer);

		final Div editorContainer = new Div();
		editorContainer.setSclass(WIZARD_GROUP_EDITOR_CONTAINER);
		cellContainer.appendChild(editorContainer);

		// Works on a copy, so the listener below is added to this row only and not to the
		// configuration's parameter map.
		final Map<String, Object> parameters = new HashMap<>(params);
		// A click on a referenced item opens it in the popup editor, but only when the perspective
		// is a BaseUICockpitPerspective with no popup already open.
		parameters.put(AdditionalReferenceEditorListener.class.getName(), new AdditionalReferenceEditorListener()
		{
			@Override
			public void openItemRequestPerformed(final TypedObject item)
			{
				final UICockpitPerspective currentPerspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
				if (currentPerspective instanceof BaseUICockpitPerspective
						&& !((BaseUICockpitPerspective) currentPerspective).isPopupEditorOpen())
				{
					currentPerspective.activateItemInPopupEditor(item);
				}
			}
		});

		final ObjectValueContainer valueContainer = getWizard().getObjectValueContainer(descriptor);
		final TypedObject currentItem = getWizard().getItem(valueContainer.getType());
		// Auto-persist needs an existing wizard item for the container's type; before items are
		// created, getItem yields null and editors do not persist.
		final boolean autoPersist = currentItem != null && !isDisableAutoPersist();
		// The two branches differ only in turning an empty editor code into null.
		if (StringUtils.isNotEmpty(editorCode))
		{
			EditorHelper.createEditor(currentItem, descriptor, editorContainer, valueContainer, autoPersist, editorCode, parameters);
		}
		else
		{
			EditorHelper.createEditor(currentItem, descriptor, editorContainer, valueContainer, autoPersist, null, parameters);
		}
		groupRowContainer.appendChild(itemDiv);
		return groupRowContainer;
	}


	/**
	 * Label precedence: first a non-empty "label_<iso>" parameter for the current language (for
	 * example "label_de" in a German session), then the descriptor name, then the qualifier in
	 * brackets, such as "[code]".
	 */
	protected String getDescriptorLabel(final PropertyDescriptor descriptor, final Map<String, Object> params)
	{
		final String langIsoCode = getSystemService().getCurrentLanguage().getIsocode();
		final Object localisedLabel = params.get("label_" + langIsoCode);
		if (localisedLabel instanceof String && StringUtils.isNotEmpty((String) localisedLabel))
		{
			return (String) localisedLabel;
		}

		final String descriptorName = descriptor.getName();
		if (StringUtils.isNotEmpty(descriptorName))
		{
			return descriptorName;
		}

		return "[" + descriptor.getQualifier() + "]";
	}

	protected List<String> extractPropertyQualifiers(final List<PropertyDescriptor> propertyDescriptors)
	{
		final List<String> ret = new ArrayList<>();
		for (final PropertyDescriptor propertyDescriptor : propertyDescriptors)
		{
			ret.add(propertyDescriptor.getQualifier());
		}
		return ret;
	}

	@Override
	public List<String> getDisplayedAttributes()
	{
		// An empty list when no configuration is found, so validation then finds no required
		// properties.
		if (getWizardConfiguration() == null)
		{
			return new ArrayList<>();
		}
		// Returns a fresh copy, so callers may change it without touching the configuration.
		return new ArrayList<>(getWizardConfiguration().getQualifiers(true).keySet());
	}

	protected UIConfigurationService getUIConfigurationService()
	{
		if (uiConfigurationService == null)
		{
			uiConfigurationService = (UIConfigurationService) SpringUtil.getBean("uiConfigurationService");
		}
		return uiConfigurationService;
	}

	/**
	 * Synchronized lazy load. A null result from the service is not cached, so the lookup repeats
	 * on the next call.
	 */
	protected synchronized WizardConfiguration getWizardConfiguration()
	{
		if (wizardConfiguration == null)
		{
			final ObjectTemplate objectTemplate = getCockpitTypeService().getObjectTemplate(getWizardConfigurationType());
			wizardConfiguration = getUIConfigurationService().getComponentConfiguration(objectTemplate,
					getWizardConfigurationCode(), WizardConfiguration.class);
		}
		return wizardConfiguration;
	}

	/**
	 * Required descriptors among the displayed attributes, using the same rule as render's
	 * REQUIRED marking.
	 */
	public List<PropertyDescriptor> getRequiredPropertyDescriptors()
	{
		final List<PropertyDescriptor> result = new ArrayList<>();
		for (final String stringDescriptor : getDisplayedAttributes())
		{
			final PropertyDescriptor descriptor = getCockpitTypeService().getPropertyDescriptor(stringDescriptor);
			if (isRequiredProperty(descriptor, wizardConfiguration))
			{
				result.add(descriptor);
			}
		}
		return result;
	}

	/**
	 * Properties are required by default. Only an "optional" parameter that Boolean.valueOf reads
	 * as true ("true" or "TRUE") makes one optional; "false", "yes" or an empty value leave it
	 * required.
	 */
	protected boolean isRequiredProperty(final PropertyDescriptor descriptor, final WizardConfiguration wizardConfig)
	{
		final Map<String, String> parameters = wizardConfig.getParameterMap(descriptor.getQualifier());
		if (parameters != null && parameters.containsKey("optional"))
		{
			final String rawValue = parameters.get("optional");
			if (rawValue != null && SafeUnbox.toBoolean(Boolean.valueOf(rawValue), false))
			{
				return false;
			}
		}
		return true;
	}
}
