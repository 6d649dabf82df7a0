package de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponent;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.MapTypeModel;
import de.hybris.platform.importcockpit.components.contentbrowser.AbstractGroupBoxBrowserSectionComponent;
import de.hybris.platform.importcockpit.components.contentbrowser.util.ImportCockpitMappingUtils;
import de.hybris.platform.importcockpit.components.contentbrowser.util.PropertyComparator;
import de.hybris.platform.importcockpit.events.impl.MappingLineRemovedEvent;
import de.hybris.platform.importcockpit.events.impl.MappingLoadedEvent;
import de.hybris.platform.importcockpit.events.impl.TargetAttributeDroppedEvent;
import de.hybris.platform.importcockpit.events.impl.TargetTypeChangedEvent;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.AttributeCollectionMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.TranslatorMappingLine;
import de.hybris.platform.importcockpit.services.config.mapping.MappingLineConfiguration;
import de.hybris.platform.importcockpit.services.config.mapping.TargetsConfiguration;
import de.hybris.platform.importcockpit.services.config.mapping.jaxb.mappingline.SpecialTranslator;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.importcockpit.services.mapping.MappingLineTypeService;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;

/**
 * 
 * Target section
 * 
 */
public class TargetSectionComponent extends AbstractGroupBoxBrowserSectionComponent implements CockpitEventAcceptor,
		DesktopRemovalAwareComponent

{
	private static final Logger LOG = Logger.getLogger(TargetSectionComponent.class);

	private MappingLineConfigService mappingLineConfigService;
	private MappingLineTypeService mappingLineTypeService;
	private Listbox attributeSelectorListBox;
	private UICockpitPerspective perspective;

	private ImportCockpitMappingUtils importCockpitMappingUtils;

	protected MappingLineConfigService getMappingLineConfigService()
	{
		// Falls back to the Spring bean when the setter was never called. An injected value is
		// always used first.
		if (mappingLineConfigService == null)
		{
			mappingLineConfigService = (MappingLineConfigService) SpringUtil.getBean("mappingLineConfigService");
		}
		return mappingLineConfigService;
	}

	/**
	 * @param mappingLineConfigService
	 *           the mappingLineConfigService to set
	 */
	@Required
	public void setMappingLineConfigService(final MappingLineConfigService mappingLineConfigService)
	{
		this.mappingLineConfigService = mappingLineConfigService;
	}

	protected MappingLineTypeService getMappingLineTypeService()
	{
		if (mappingLineTypeService == null)
		{
			mappingLineTypeService = (MappingLineTypeService) SpringUtil.getBean("mappingLineTypeService");
		}
		return mappingLineTypeService;
	}

	/**
	 * @param mappingLineTypeService
	 *           the mappingLineTypeService to set
	 */
	@Required
	public void setMappingLineTypeService(final MappingLineTypeService mappingLineTypeService)
	{
		this.mappingLineTypeService = mappingLineTypeService;
	}

	/**
	 * Creates the component and registers it as event acceptor of the current perspective.
	 * 
	 * @param browserSectionModel
	 *           the section model
	 */
	public TargetSectionComponent(final BrowserSectionModel browserSectionModel)
	{
		super(browserSectionModel);

		perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		perspective.addCockpitEventAcceptor(this);
	}

	public MappingBrowserModel getBrowserModel()
	{
		// All model access goes through here. A model of another type fails with
		// IllegalStateException instead of a ClassCastException at the call site.
		if (!(getModel() instanceof MappingBrowserModel))
		{
			throw new IllegalStateException("Target section component model was not initialized correctly");
		}
		return (MappingBrowserModel) getModel();
	}

	@Override
	public boolean initialize()
	{
		final boolean success = super.initialize();
		// Registers with the browser model as well as with the perspective (done in the
		// constructor), so events published on either reach onCockpitEvent.
		getBrowserModel().addCockpitEventAcceptor(this);
		return success;
	}

	/**
	 * Creates target section.
	 */
	@Override
	protected AdvancedGroupbox createSectionView()
	{
		setSectionGroupBox(new AdvancedGroupbox());
		getSectionGroupBox().setClosable(false);
		getSectionGroupBox().setOpen(true);
		UITools.modifySClass(getSectionGroupBox(), "browserSectionContent", true);

		// When the base type has no name, the label falls back to its code in brackets, e.g.
		// "[MyType]".
		final ComposedTypeModel baseType = getBrowserModel().getMapping().getBaseTypeModel();
		if (baseType.getName() != null)
		{
			getSectionGroupBox().setLabel(baseType.getName());
		}
		else
		{
			getSectionGroupBox().setLabel(new StringBuilder().append("[").append(baseType.getCode()).append("]").toString());
		}

		this.attributeSelectorListBox = new Listbox();
		this.attributeSelectorListBox.setParent(getSectionGroupBox());
		this.attributeSelectorListBox.setMold("default");

		updateAttributeList();
		return getSectionGroupBox();
	}

	/**
	 * Updates component.
	 * 
	 * @param changedItem
	 *           the changed item
	 * @param modifiedAttributes
	 *           Collection of attributes that have changed
	 */
	public void updateItem(final TypedObject changedItem, final Set<PropertyDescriptor> modifiedAttributes)
	{

		// not needed for properly functioning, implementing the method is mandatory

	}

	public void updateActiveItems()
	{

		// not needed for properly functioning, implementing the method is mandatory
	}

	public void updateSelectedItems()
	{

		// not needed for properly functioning, implementing the method is mandatory
	}

	public void setActiveItem(final TypedObject activeItem)
	{

		// not needed for properly functioning, implementing the method is mandatory
	}

	/**
	 * Updates attribute list.
	 */
	public boolean update()
	{
		updateAttributeList();
		return true;
	}

	/**
	 * Updates attribute list. Lists all attributes in the target list box
	 */
	private void updateAttributeList()
	{

		final UISession session = UISessionUtils.getCurrentSession();
		final ObjectType selectedType = session.getTypeService().getObjectType(
				getBrowserModel().getMapping().getBaseTypeModel().getCode());
		// The list is cleared before the null check, so an unknown type code leaves the list
		// empty.
		this.attributeSelectorListBox.getChildren().clear();
		if (selectedType != null)
		{
			fillAttributeList(this.attributeSelectorListBox, selectedType);
		}
	}

	/**
	 * Adds all relevant attributes to the target list.
	 * 
	 * @param attributeListBox
	 *           the list box to fill
	 * @param type
	 *           the type whose attributes are listed
	 */
	private void fillAttributeList(final Listbox attributeListBox, final ObjectType type)
	{

		final String typeCode = type.getCode();

		final TargetsConfiguration targetsConfiguration = getMappingLineConfigService().getTargetsConfiguration();
		final MappingLineConfiguration mappingLineConfiguration = getMappingLineConfigService().getMappingLineConfiguration(
				typeCode);

		// Translators are added before attributes, so they come first in the list, in
		// configuration order.
		addTranslatorsToList(attributeListBox, mappingLineConfiguration);

		//import properties from configuration
		final List<String> importProperties = mappingLineConfiguration.getImportPropertiesQualifiers();

		//black listed attribute qualifiers from the targets configuration
		final List<String> blackListQualifiers = targetsConfiguration.getAttributesBlackListQualifiers();

		// The TreeSet orders the descriptors by PropertyComparator and also drops any descriptor
		// that the comparator finds equal to one already added.
		final TreeSet<PropertyDescriptor> sortedProperties = new TreeSet<PropertyDescriptor>(new PropertyComparator());
		sortedProperties.addAll(type.getPropertyDescriptors());

		for (final PropertyDescriptor propertyDescriptor : sortedProperties)
		{
			//Do not create attributes that are either non-localized maps or getting mapped already
			if (isMapNotLocalizedType(propertyDescriptor) || isAttributeInMapping(propertyDescriptor))
			{
				continue;
			}
			final String qualifier = propertyDescriptor.getQualifier();

			//black lists qualifier
			if (!blackListQualifiers.contains(qualifier))
			{
				final Listitem listItem = new Listitem();
				listItem.setParent(attributeListBox);

				final String propertyDescriptorName = propertyDescriptor.getName();

				// Unnamed properties show the attribute qualifier in brackets.
				if (propertyDescriptorName == null)
				{
					listItem.setLabel(new StringBuilder().append("[")
							.append(extractAttributeDescriptor(propertyDescriptor).getQualifier()).append("]").toString());
				}
				else
				{
					listItem.setLabel(propertyDescriptorName);
				}

				listItem.setDraggable("dnd_dragid");
				// Drop handling reads the type code and qualifier from these two keys. Translator
				// items reuse the same keys with the translator's qualifier and translator.
				listItem.setAttribute("targetDragSourceType", typeCode);
				listItem.setAttribute("targetDragSourceAttribute", qualifier);

				if (propertyDescriptor instanceof ItemAttributePropertyDescriptor)
				{
					final AttributeDescriptorModel attributeDescriptorModel = extractAttributeDescriptor(propertyDescriptor);
					if (attributeDescriptorModel != null)
					{
						// Unique attributes and configured import properties get "unique".
						// Otherwise, mandatory attributes get "notoptional". The first matching
						// rule wins.
						if (attributeDescriptorModel.getUnique() || importProperties.contains(propertyDescriptor.getQualifier()))
						{
							listItem.setSclass("unique");
						}
						else if (!attributeDescriptorModel.getOptional())
						{
							listItem.setClass("notoptional");
						}
					}

				}
				// The tooltip always shows the technical qualifier, even when the label is a
				// display name.
				listItem.setTooltiptext(propertyDescriptor.getQualifier());
			}
		}
	}

	/**
	 * Returns null for any descriptor that is not an item attribute descriptor.
	 */
	private AttributeDescriptorModel extractAttributeDescriptor(final PropertyDescriptor propertyDescriptor)
	{
		if (propertyDescriptor instanceof ItemAttributePropertyDescriptor)
		{
			final ItemAttributePropertyDescriptor itemAttributePropertyDescriptor = (ItemAttributePropertyDescriptor) propertyDescriptor;
			final AttributeDescriptorModel attributeDescriptorModel = itemAttributePropertyDescriptor
					.getFirstAttributeDescriptor();
			return attributeDescriptorModel;
		}
		return null;
	}

	/**
	 * Adds the configured special translators that are not yet mapped to the target list.
	 * 
	 * @param listBoxAttributeList
	 *           the list box to fill
	 * @param mappingLineConfiguration
	 *           the configuration providing the special translators
	 */
	private void addTranslatorsToList(final Listbox listBoxAttributeList, final MappingLineConfiguration mappingLineConfiguration)
	{
		final List<SpecialTranslator> specialTranslators = mappingLineConfiguration.getSpecialTranslators();

		for (final SpecialTranslator specialTranslator : specialTranslators)
		{
			// A translator is hidden once a translator line with the same qualifier exists. It is
			// also hidden if the mapping holds any attribute collection line at all.
			if (!isTranslatorInMapping(specialTranslator))
			{
				// Create list item for the special translator
				final Listitem listItem = new Listitem();
				listItem.setParent(listBoxAttributeList);

				listItem.setLabel(specialTranslator.getQualifier());
				listItem.setDraggable("dnd_dragid");
				listItem.setAttribute("targetDragSourceType", specialTranslator.getQualifier());
				listItem.setAttribute("targetDragSourceAttribute", specialTranslator.getTranslator());
			}
		}
	}

	/**
	 * Checks if a property descriptor is of a map type and if it is not a localized property.
	 * 
	 * @param propDesc
	 *           the property descriptor to check
	 * @return yes | no
	 */
	private boolean isMapNotLocalizedType(final PropertyDescriptor propDesc)
	{
		if (propDesc instanceof ItemAttributePropertyDescriptor)
		{
			// Only item attribute descriptors are checked, so other descriptor kinds never count
			// as maps.
			final Object typeModel = getMappingLineTypeService().getTypeModel((ItemAttributePropertyDescriptor) propDesc);
			if (typeModel instanceof MapTypeModel
					&& !getMappingLineTypeService().isLocalizedType((ItemAttributePropertyDescriptor) propDesc))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks if the property of the target attribute is already in the mapping.
	 * 
	 * @param propertyDescriptor
	 *           the property descriptor to check
	 * @return yes | no
	 */
	private boolean isAttributeInMapping(final PropertyDescriptor propertyDescriptor)
	{

		final String currentPropQualifier = propertyDescriptor.getQualifier();
		final MappingModel mapping = getBrowserModel().getMapping();

		// Only top-level entries are checked. A qualifier used only in a child line stays in the
		// list.
		for (final MappingLineModel mappingLine : mapping.getEntries())
		{
			// Check descriptor
			if (StringUtils.equals(mappingLine.getPropDescriptorQualifier(), currentPropQualifier))
			{
				return true;
			}
		}
		return false;
	}


	/**
	 * Checks if the specialTranslator is already in the mapping.
	 * 
	 * @param specialTranslator
	 *           the translator to check
	 * @return yes | no
	 */
	private boolean isTranslatorInMapping(final SpecialTranslator specialTranslator)
	{

		final MappingModel mapping = getBrowserModel().getMapping();

		for (final MappingLineModel mappingLine : mapping.getEntries())
		{
			// a matching translator line or any attribute collection line counts as mapped
			if ((mappingLine instanceof TranslatorMappingLine && StringUtils.equals(
					((TranslatorMappingLine) mappingLine).getTranslatorQualifier(), specialTranslator.getQualifier()))
					|| mappingLine instanceof AttributeCollectionMappingLine)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{

		// Removing a line, dropping an attribute or changing the type rebuilds the list, so mapped
		// attributes disappear and removed ones come back.
		if ((event instanceof MappingLineRemovedEvent) || (event instanceof TargetAttributeDroppedEvent)
				|| (event instanceof TargetTypeChangedEvent))
		{
			LOG.debug("event of type '" + event.getClass().getSimpleName() + "' to be handled by "
					+ this.getClass().getSimpleName());
			updateAttributeList();
		}
		else if (event instanceof MappingLoadedEvent)
		{
			// A loaded mapping reaches the same rebuild through update().
			update();
		}

	}

	@Override
	public void desktopRemoved(final Desktop paramDesktop)
	{
		LOG.debug("Desktop was removed! Cleaning up...");
		getBrowserModel().removeCockpitEventAcceptor(this);
		if (perspective != null)
		{
			perspective.removeCockpitEventAcceptor(this);
		}

	}

	/**
	 * @return the importCockpitMappingUtils
	 */
	public ImportCockpitMappingUtils getImportCockpitMappingUtils()
	{
		if (importCockpitMappingUtils == null)
		{
			importCockpitMappingUtils = (ImportCockpitMappingUtils) SpringUtil.getBean("importCockpitMappingUtils");
		}
		return importCockpitMappingUtils;
	}
}
