/*
 * Calls DefaultMultiCountryCockpitService directly, with its collaborators wired by hand, in a
 * transactional test. setUp builds a global and a country content catalog, each with a Staged
 * version. In the global version it creates an action, a paragraph carrying that action, a slot
 * holding the paragraph, and a page whose template and Section1 relation place the slot. Each test
 * passes the page wrapped as a TypedObject with the country version as target, then checks which
 * resulting items were cloned into the country version and which are still shared with the global
 * page.
 */
package de.hybris.platform.taldero.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import de.hybris.platform.acceleratorcms.model.actions.AbstractCMSActionModel;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.multicountry.service.CatalogLevelService;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.impl.SystemServiceImpl;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.internal.i18n.LocalizationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.ApplicationContext;


/**
 * The multi-country CMS cockpit's page copies into a country's catalog version (as its page and wizard actions call
 * them): the deep copy clones the page's slots, their components and the components' actions into the version, the
 * localized copy gets slots of its own that share the original components and points back to its original page.
 */
public class DefaultMultiCountryCockpitServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Created directly; setUp hands it each collaborator through a setter.
	 */
	private final DefaultMultiCountryCockpitService service = new DefaultMultiCountryCockpitService();
	/**
	 * Used both by the service under test and by the tests to wrap the page as a TypedObject.
	 */
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
	private ModelService modelService;
	private CatalogVersionModel country;
	private ContentPageModel page;
	private AbstractCMSComponentModel paragraph;
	private AbstractCMSActionModel action;

	@Before
	public void setUp()
	{
		final ApplicationContext ctx = Registry.getApplicationContext();
		modelService = (ModelService) ctx.getBean("modelService");
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService((TypeService) ctx.getBean("typeService"));
		final SystemServiceImpl systemService = new SystemServiceImpl();
		systemService.setCommonI18NService((CommonI18NService) ctx.getBean("commonI18NService"));
		systemService.setUserService((UserService) ctx.getBean("userService"));
		systemService.setPermissionCheckingService((PermissionCheckingService) ctx.getBean("permissionCheckingService"));
		final GenericRandomNameProducer names = new GenericRandomNameProducer();
		names.setFlexibleSearchService((FlexibleSearchService) ctx.getBean("flexibleSearchService"));
		service.setTypeService(cockpitTypeService);
		service.setModelService(modelService);
		service.setFlexibleSearchService((FlexibleSearchService) ctx.getBean("flexibleSearchService"));
		service.setSystemService(systemService);
		service.setUserService((UserService) ctx.getBean("userService"));
		service.setLocalizationService((LocalizationService) ctx.getBean("localizationService"));
		service.setGenericRandomNameProducer(names);
		service.setCatalogVersionService((CatalogVersionService) ctx.getBean("catalogVersionService"));
		service.setCmsCatalogLevelService((CatalogLevelService) ctx.getBean("cmsCatalogLevelService"));

		// Two separate content catalogs, each with its own Staged version; the country version is
		// the copy target.
		final ContentCatalogModel global = catalog("mcGlobal");
		final CatalogVersionModel globalVersion = version(global);
		country = version(catalog("mcCountry"));

		// The action and the paragraph live in the global version, so their clones can be told
		// apart by version as well as by identity.
		action = modelService.create(AbstractCMSActionModel.class);
		action.setUid("mcAction");
		action.setCatalogVersion(globalVersion);
		modelService.save(action);
		paragraph = (AbstractCMSComponentModel) modelService.create("CMSParagraphComponent");
		paragraph.setUid("mcParagraph");
		paragraph.setCatalogVersion(globalVersion);
		paragraph.setActions(Collections.singletonList(action));
		modelService.save(paragraph);
		final ContentSlotModel slot = modelService.create(ContentSlotModel.class);
		slot.setUid("mcSlot");
		slot.setCatalogVersion(globalVersion);
		slot.setCmsComponents(Collections.singletonList(paragraph));
		modelService.save(slot);
		page = modelService.create(ContentPageModel.class);
		page.setUid("mcHome");
		page.setName("Home");
		page.setLabel("/home");
		page.setCatalogVersion(globalVersion);
		final ItemModel template = modelService.create("PageTemplate");
		modelService.setAttributeValue(template, "uid", "mcTemplate");
		modelService.setAttributeValue(template, "catalogVersion", globalVersion);
		modelService.setAttributeValue(page, "masterTemplate", template);
		modelService.save(page);
		// The relation is the page's only slot placement, at Section1.
		final ContentSlotForPageModel relation = modelService.create(ContentSlotForPageModel.class);
		relation.setUid("mcHomeSection1");
		relation.setCatalogVersion(globalVersion);
		relation.setPosition("Section1");
		relation.setContentSlot(slot);
		relation.setPage(page);
		modelService.save(relation);
		// Refreshed so the page lists the relation saved after it.
		modelService.refresh(page);
	}

	private ContentCatalogModel catalog(final String id)
	{
		final ContentCatalogModel catalog = modelService.create(ContentCatalogModel.class);
		catalog.setId(id);
		modelService.save(catalog);
		return catalog;
	}

	private CatalogVersionModel version(final ContentCatalogModel catalog)
	{
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.save(version);
		return version;
	}

	@Test
	public void deepCopyClonesSlotsComponentsAndActionsIntoTheVersion()
	{
		// The deep copy is asked for under the new name "Home DE" in the country version.
		final TypedObject copy = service.createDeepCopyPageFirstLevel(cockpitTypeService.wrapItem(page), "Home DE", country);

		assertNotNull(copy);
		final ContentPageModel copied = (ContentPageModel) copy.getObject();
		assertEquals("Home DE", copied.getName());
		assertEquals("/home", copied.getLabel());
		assertEquals(country, copied.getCatalogVersion());
		final List<ContentSlotForPageModel> relations = copied.getContentSlots();
		assertEquals(1, relations.size());
		assertEquals("Section1", relations.get(0).getPosition());
		final ContentSlotModel slot = relations.get(0).getContentSlot();
		assertEquals(country, slot.getCatalogVersion());
		// The component in the copied slot is a different item from the paragraph and lives in the
		// country version, so components are cloned rather than shared.
		final AbstractCMSComponentModel component = slot.getCmsComponents().get(0);
		assertNotEquals(paragraph, component);
		assertEquals(country, component.getCatalogVersion());
		// The cloned component's action is itself a new item in the country version.
		final AbstractCMSActionModel clonedAction = component.getActions().get(0);
		assertNotEquals(action, clonedAction);
		assertEquals(country, clonedAction.getCatalogVersion());
		// the original keeps its own
		modelService.refresh(paragraph);
		// After the refresh the assertion reads the stored action list, so it shows whether the
		// clone altered the original's list in the database.
		assertEquals(Collections.singletonList(action), paragraph.getActions());
	}

	@Test
	public void localizedCopySharesTheComponentsAndKnowsItsOriginal()
	{
		// The localized copy is requested with an empty name argument.
		final TypedObject copy = service.createLocalizedPageFirstLevel(cockpitTypeService.wrapItem(page), "", country);

		final ContentPageModel localized = (ContentPageModel) copy.getObject();
		// With that argument the copy is expected to carry the original's name "Home".
		assertEquals("Home", localized.getName());
		// assertSame requires the Boolean.TRUE instance itself, although setUp never set
		// defaultPage on the global page.
		assertSame(Boolean.TRUE, localized.getDefaultPage());
		assertEquals(page, localized.getOriginalPage());
		// The copy's slot is its own, in the country version, yet it holds the same paragraph
		// instance as the global slot.
		final ContentSlotModel slot = localized.getContentSlots().get(0).getContentSlot();
		assertEquals(country, slot.getCatalogVersion());
		assertEquals(Collections.singletonList(paragraph), slot.getCmsComponents());
		// After the global page is refreshed, asking it for its personalized pages must yield the
		// new localized copy and nothing else.
		modelService.refresh(page);
		assertEquals(Collections.singletonList(copy), service.getPersonalizedPages(cockpitTypeService.wrapItem(page), false, true));
	}
}
