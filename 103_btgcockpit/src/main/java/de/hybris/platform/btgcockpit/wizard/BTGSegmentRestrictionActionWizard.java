/*
 * Holds the state of a wizard that restricts a CMS page or component by a segment: the chosen
 * page, the chosen component, a type code ("page" or "component") that picks between them, and a
 * page whose slots supply candidate components. The inverted-restriction and
 * extended-inverse-handling flags are kept as attributes of the wizard context, so
 * setWizardContext must run before those accessors. Editors get prefilled values from two sources:
 * the catalog version stored in the context's predefined-values map, and the catalog version and
 * slots of the restricted component. getRestrictedCmsItem resolves the active item, and the
 * is-checks inspect it. The nested Div draws one icon per restriction of a page.
 */
package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.cms2.servicelayer.data.ContentSlotData;
import de.hybris.platform.cms2.servicelayer.services.CMSPageService;
import de.hybris.platform.cmscockpit.services.config.ContentElementConfiguration;
import de.hybris.platform.cmscockpit.services.config.ContentElementListConfiguration;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.AvailableValuesProvider;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardContext;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Image;

public class BTGSegmentRestrictionActionWizard extends Wizard
{

	private final static Logger LOG = Logger.getLogger(BTGSegmentRestrictionActionWizard.class);

	/**
	 * This class writes and reads the context under RESTRICTION_INVERTED and
	 * EXTENDED_INVERSE_HANDLING, and reads a map stored under PREDEFINED_VALUES.
	 */
	public static final String EXTENDED_INVERSE_HANDLING = "extendedInverseHandling";
	public static final String RESTRICTION_INVERTED = "restrictionInverted";
	public static final String RESTRICTED_PAGE = "restrictedPage";
	public static final String RESTRICTED_COMPONENT = "restrictedComponent";
	public static final String ALT_COMPONENT = "altComponent";
	public static final String ALT_COMPONENT_SELECTED = "altComponentSelected";
	public static final String CLONE_SELECTED_COMPONENT = "cloneSelectedComponent";
	public static final String PREDEFINED_VALUES = "predefinedValues";
	public static final String BTG_OUTPUT_ACTION_SEGMENT = "btgoutputactiondefinition.segment";
	public static final String ADD_TO_EXISTING_PAGE = "addToExistingPage";
	public static final String KEEP_EXISTING_RESTRICTIONS = "keepExistingRestrictions";


	/**
	 * Stays null until setWizardContext is called; the flag accessors dereference it and throw
	 * NullPointerException while it is unset.
	 */
	private DefaultWizardContext ctx;
	private ValueService valueService;
	private TypeService typeService;
	private TypedObject restrictedPage;
	private TypedObject restrictedComponent;
	/**
	 * Only "page" or "component" selects an item; any other value, including null, makes
	 * getRestrictedCmsItem return null.
	 */
	private String selectedTypeCode;
	private TypedObject pageForComponent;

	private CMSPageService cmsPageService;


	/**
	 * The provider gathers every component from all content slots of pageForComponent. It returns
	 * null, not an empty list, while no page is chosen.
	 */
	public AvailableValuesProvider getComponentsForSelectedPageProvider()
	{
		return new AvailableValuesProvider()
		{
			@Override
			public List<? extends Object> getAvailableValues(final PropertyDescriptor propertyDescriptor)
			{
				if (getPageForComponent() != null)
				{
					// A component placed in several slots appears once, at the position where it
					// was first seen.
					final Set<Object> ret = new LinkedHashSet<>();
					final Collection<ContentSlotData> contentSlotsForPage = getCmsPageService().getContentSlotsForPage(
							(AbstractPageModel) pageForComponent.getObject());
					for (final ContentSlotData contentSlotData : contentSlotsForPage)
					{
						ret.addAll(contentSlotData.getCMSComponents());
					}
					return new ArrayList(ret);
				}
				else
				{
					return null;
				}
			}
		};

	}

	/**
	 * Copies the restricted component's catalog version and slots, so an editor for the
	 * alternative component starts with the same values. Any failure, such as a null
	 * restrictedComponent, is logged, and an empty map is returned because both puts come after
	 * both reads.
	 */
	public Map<PropertyDescriptor, Object> getPredefinedValuesForAltComponent()
	{

		final Map<PropertyDescriptor, Object> ret = new HashMap<>();
		try
		{
			final PropertyDescriptor catPropertyDescriptor = typeService
					.getPropertyDescriptor("AbstractCMSComponent.catalogVersion");
			final PropertyDescriptor slotPropertyDescriptor = typeService
					.getPropertyDescriptor("AbstractCMSComponent.slots");

			final Object cat = getValueService().getValue(restrictedComponent, catPropertyDescriptor);
			final Object slots = getValueService().getValue(restrictedComponent, slotPropertyDescriptor);

			ret.put(catPropertyDescriptor, cat);
			ret.put(slotPropertyDescriptor, slots);
		}
		catch (final Exception e)
		{
			LOG.error("Could not fetch predefined values for editor", e);
		}

		return ret;
	}

	/**
	 * The value is null when the context holds no usable segment catalog version; the key is still
	 * added.
	 */
	public Map<PropertyDescriptor, Object> getPredefinedValuesForComponent()
	{

		final Map<PropertyDescriptor, Object> ret = new HashMap<>();
		final PropertyDescriptor catPropertyDescriptor = typeService
				.getPropertyDescriptor("AbstractCMSComponent.catalogVersion");

		ret.put(catPropertyDescriptor, getSegmentCatalogVersion());

		return ret;
	}

	public Map<PropertyDescriptor, Object> getPredefinedValuesForPage()
	{
		final Map<PropertyDescriptor, Object> ret = new HashMap<>();
		final PropertyDescriptor catPropertyDescriptor = typeService
				.getPropertyDescriptor("AbstractPage.catalogVersion");

		ret.put(catPropertyDescriptor, getSegmentCatalogVersion());

		return ret;
	}

	/**
	 * Returns the "btgoutputactiondefinition.catalogversion" entry of the map stored under
	 * PREDEFINED_VALUES. It returns null if the attribute is missing or not a Map, or if the entry
	 * is not a TypedObject.
	 */
	private TypedObject getSegmentCatalogVersion()
	{
		final Object attribute = getWizardContext().getAttribute(PREDEFINED_VALUES);
		if (attribute instanceof Map)
		{
			final Object object = ((Map) attribute).get("btgoutputactiondefinition.catalogversion");
			if (object instanceof TypedObject)
			{
				return (TypedObject) object;
			}
		}
		return null;
	}

	/**
	 * For example, with type code "component" this returns restrictedComponent even when
	 * restrictedPage is also set.
	 */
	public TypedObject getRestrictedCmsItem()
	{
		TypedObject ret = null;
		if ("page".equals(selectedTypeCode))
		{
			ret = getRestrictedPage();
		}
		else if ("component".equals(selectedTypeCode))
		{
			ret = getRestrictedComponent();
		}
		return ret;
	}

	public ObjectValueContainer getPageValueContainer()
	{
		// The container covers only the AbstractPage.restrictions property. That descriptor comes
		// from the current session's type service, not the injected one.
		return TypeTools.createValueContainer(getRestrictedPage(), Collections.singleton(UISessionUtils.getCurrentSession()
				.getTypeService().getPropertyDescriptor("AbstractPage.restrictions")),
				Collections.EMPTY_SET);
	}

	/*
	 * @see de.hybris.platform.cockpit.wizards.Wizard#getWizardContext()
	 */
	@Override
	public DefaultWizardContext getWizardContext()
	{
		return ctx;
	}

	/**
	 * Null clears the context. Any type other than DefaultWizardContext is logged and leaves the
	 * previous context in place.
	 */
	public void setWizardContext(final WizardContext context)
	{
		if ((context == null) || (context instanceof DefaultWizardContext))
		{
			this.ctx = ((DefaultWizardContext) context);
		}
		else
		{
			LOG.error("Could not set wizard context, must be an instance of DefaultWizardContext");
		}
	}

	/**
	 * The result is true only when the active item is a page whose defaultPage flag is TRUE; a
	 * null flag counts as false, and so does a selected component.
	 */
	public boolean isDefaultPageSelected()
	{
		final TypedObject restrictedCmsItem = getRestrictedCmsItem();
		if (restrictedCmsItem != null && restrictedCmsItem.getObject() instanceof AbstractPageModel)
		{
			final AbstractPageModel abstractPageModel = (AbstractPageModel) restrictedCmsItem.getObject();
			return BooleanUtils.isTrue(abstractPageModel.getDefaultPage());
		}
		return false;
	}

	/**
	 * A null or empty restriction list yields false, as does an active item that is not a page.
	 */
	public boolean isSelectedPageRestricted()
	{
		final TypedObject restrictedCmsItem = getRestrictedCmsItem();
		if (restrictedCmsItem != null && restrictedCmsItem.getObject() instanceof AbstractPageModel)
		{
			final AbstractPageModel abstractPageModel = (AbstractPageModel) restrictedCmsItem.getObject();
			return CollectionUtils.isNotEmpty(abstractPageModel.getRestrictions());
		}
		return false;
	}

	/**
	 * The result is true only when the type code is "component" and the stored component wraps an
	 * AbstractCMSComponentModel.
	 */
	public boolean isComponentSelected()
	{
		final TypedObject restrictedCmsItem = getRestrictedCmsItem();
		if (restrictedCmsItem != null && restrictedCmsItem.getObject() instanceof AbstractCMSComponentModel)
		{
			return true;
		}
		return false;
	}

	public void setRestrictedPage(final TypedObject restrictedPage)
	{
		this.restrictedPage = restrictedPage;
	}

	public TypedObject getRestrictedPage()
	{
		return restrictedPage;
	}

	public void setRestrictedComponent(final TypedObject restrictedComponent)
	{
		this.restrictedComponent = restrictedComponent;
	}

	public TypedObject getRestrictedComponent()
	{
		return restrictedComponent;
	}

	public void setSelectedTypeCode(final String selectedTypeCode)
	{
		this.selectedTypeCode = selectedTypeCode;
	}

	public String getSelectedTypeCode()
	{
		return selectedTypeCode;
	}

	public String getSelectedTypeName()
	{
		String ret = null;
		if ("page".equals(selectedTypeCode))
		{
			ret = Labels.getLabel("btgcockpit.wizard.segmentRestrictionAction.restrictionTypePage.pageLabel");
		}
		else if ("component".equals(selectedTypeCode))
		{
			ret = Labels.getLabel("btgcockpit.wizard.segmentRestrictionAction.restrictionTypePage.componentLabel");
		}
		return ret;
	}

	public void setRestrictionInverted(final boolean inverted)
	{
		// The flag is stored as a Boolean. The matching getter treats a missing or non-Boolean
		// attribute as false.
		getWizardContext().setAttribute(RESTRICTION_INVERTED, Boolean.valueOf(inverted));
	}

	public boolean isRestrictionInverted()
	{
		return Boolean.TRUE.equals(getWizardContext().getAttribute(RESTRICTION_INVERTED));
	}

	public void setExtInverseHandling(final boolean inverted)
	{
		// The same storage rule applies as for RESTRICTION_INVERTED, under its own key.
		getWizardContext().setAttribute(EXTENDED_INVERSE_HANDLING, Boolean.valueOf(inverted));
	}

	public boolean isExtInverseHandling()
	{
		return Boolean.TRUE.equals(getWizardContext().getAttribute(EXTENDED_INVERSE_HANDLING));
	}

	@Required
	public void setValueService(final ValueService valueService)
	{
		this.valueService = valueService;
	}

	public ValueService getValueService()
	{
		return valueService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	public void setPageForComponent(final TypedObject pageForComponent)
	{
		this.pageForComponent = pageForComponent;
	}

	public TypedObject getPageForComponent()
	{
		return pageForComponent;
	}

	public void setCmsPageService(final CMSPageService cmsPageService)
	{
		this.cmsPageService = cmsPageService;
	}

	protected CMSPageService getCmsPageService()
	{
		return cmsPageService;
	}

	public void refresh()
	{
		updateView();
	}

	/**
	 * Shows a row of small icons, one per restriction of the page item, each with a tooltip of the
	 * form "name (itemtype)". setPageItem must be called before init, or init throws
	 * NullPointerException.
	 */
	public static class RestrictionIndicator extends Div
	{
		/**
		 * This is resolved once per instance, when the instance is created, from the current UI
		 * session's "contentElement" configuration for the Item template. A session must therefore
		 * exist at construction.
		 */
		private final Map<ObjectType, ContentElementConfiguration> contentConfigEntries = ((ContentElementListConfiguration) UISessionUtils
				.getCurrentSession()
				.getUiConfigurationService()
				.getComponentConfiguration(
						UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("Item"),
						"contentElement", ContentElementListConfiguration.class)).getContentElements();

		private TypedObject page;

		public void init()
		{
			final Hbox hbox = new Hbox();
			// A non-page item still gets an empty Hbox.
			if (page.getObject() instanceof AbstractPageModel)
			{
				for (final AbstractRestrictionModel restriction : ((AbstractPageModel) page.getObject()).getRestrictions())
				{
					final Image img = new Image();
					img.setSclass("smallImg roundedCorners");
					// The restriction is wrapped to obtain its cockpit ObjectType, which is the
					// key type of the configuration map.
					final ContentElementConfiguration contentElementConf = contentConfigEntries.get(UISessionUtils.getCurrentSession()
							.getTypeService().wrapItem(restriction).getType());
					if (contentElementConf != null && contentElementConf.getImage() != null)
					{
						img.setSrc(contentElementConf.getImage());
					}
					else
					{
						// The generic icon is used when the restriction's type has no
						// configuration entry or that entry has no image.
						img.setSrc("/cmscockpit/images/ContentElementOther.gif");
					}

					img.setTooltiptext(restriction.getName() + " (" + restriction.getItemtype() + ")");

					hbox.appendChild(img);
				}
			}
			// Each call to init appends another Hbox, so calling it twice shows the icons twice.
			this.appendChild(hbox);
		}

		public void setPageItem(final TypedObject page)
		{
			this.page = page;
		}

		public TypedObject getPageItem()
		{
			return page;
		}

	}

}
