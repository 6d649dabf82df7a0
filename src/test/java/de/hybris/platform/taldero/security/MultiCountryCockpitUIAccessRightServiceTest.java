/*
 * Checks MultiCountryCockpitUIAccessRightService against real platform services wired by hand, in
 * a transactional test. setUp makes one catalog with a Country and an Other version, puts a
 * paragraph component in each wrapped as a cockpit TypedObject, and resolves descriptors for the
 * paragraph's content and uid properties. A proxy ZK session hands out the UISessionImpl under the
 * cockpit's session attribute. logIn makes a user the current user in the user service and in that
 * UI session, with the Country version writable on the user itself.
 */
package de.hybris.platform.taldero.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.impl.SystemServiceImpl;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.UISessionImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.sys.SessionsCtrl;


/**
 * The access rights of the multi-country CMS cockpit: a user without rights on a component type may still change the
 * localized values of the components in a catalog version he may write (his country's), nothing of those in other
 * versions.
 */
public class MultiCountryCockpitUIAccessRightServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * The service under test, created directly; setUp gives it its system, model and catalog
	 * version services.
	 */
	private final MultiCountryCockpitUIAccessRightService accessRightService = new MultiCountryCockpitUIAccessRightService();
	/**
	 * The cockpit type service wraps the paragraphs as TypedObjects and resolves the property
	 * descriptors by type and qualifier.
	 */
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
	/**
	 * The cockpit UI session that the proxy ZK session returns and logIn fills with the current
	 * user.
	 */
	private final UISessionImpl uiSession = new UISessionImpl();
	private ModelService modelService;
	private UserService userService;

	private CatalogVersionModel countryVersion;
	private CatalogVersionModel otherVersion;
	private TypedObject countryParagraph;
	private TypedObject otherParagraph;
	private PropertyDescriptor content;
	private PropertyDescriptor uid;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		userService = (UserService) Registry.getApplicationContext().getBean("userService");
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService((TypeService) Registry.getApplicationContext().getBean("typeService"));
		final SystemServiceImpl systemService = new SystemServiceImpl();
		systemService.setCommonI18NService((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService"));
		systemService.setUserService(userService);
		systemService.setPermissionCheckingService(
				(PermissionCheckingService) Registry.getApplicationContext().getBean("permissionCheckingService"));
		accessRightService.setSystemService(systemService);
		accessRightService.setModelService(modelService);
		accessRightService
				.setCatalogVersionService((CatalogVersionService) Registry.getApplicationContext().getBean("catalogVersionService"));

		// Both versions belong to one catalog, so the tests tell the two paragraphs apart by
		// version alone.
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("mcAccessTestCatalog");
		modelService.save(catalog);
		countryVersion = version(catalog, "Country");
		otherVersion = version(catalog, "Other");
		countryParagraph = paragraph("mcAccessCountry", countryVersion);
		otherParagraph = paragraph("mcAccessOther", otherVersion);
		content = cockpitTypeService.getPropertyDescriptor("CMSParagraphComponent.content");
		uid = cockpitTypeService.getPropertyDescriptor("CMSParagraphComponent.uid");

		// the cockpit session of a ZK session, as the screens find it
		final Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(UISessionUtils.UI_SESSION_ATTRIBUTE, uiSession);
		// Every call on the proxy except getAttribute returns null, and getAttribute answers from
		// the map alone, so the proxy offers nothing but the UI session lookup.
		SessionsCtrl.setCurrent((Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Session.class }, (proxy, method, args) -> "getAttribute".equals(method.getName()) ? attributes.get(args[0]) : null));
	}

	@After
	public void tearDown()
	{
		// The thread's current ZK session is cleared so no later test sees this proxy.
		SessionsCtrl.setCurrent((Session) null);
	}

	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	private TypedObject paragraph(final String code, final CatalogVersionModel version)
	{
		final ItemModel paragraph = modelService.create("CMSParagraphComponent");
		modelService.setAttributeValue(paragraph, "uid", code);
		modelService.setAttributeValue(paragraph, "catalogVersion", version);
		modelService.save(paragraph);
		return cockpitTypeService.wrapItem(paragraph);
	}

	private void logIn(final UserModel user)
	{
		// Only the Country version is put on the user directly, whatever kind of user is passed;
		// versions granted through groups are set up by the test itself.
		modelService.setAttributeValue(user, "writableCatalogVersions", Collections.singletonList(countryVersion));
		modelService.save(user);
		// The same user becomes the platform's current user and the cockpit session's user.
		userService.setCurrentUser(user);
		uiSession.setUser(user);
	}

	private boolean isWritable(final TypedObject item, final PropertyDescriptor property)
	{
		// Item-level check for one property, passing the item's own type and false, as every
		// item-level check in these tests does.
		return accessRightService.isWritable(item.getType(), item, property, false);
	}

	@Test
	public void aCountryEditorChangesTheLocalizedValuesOfHisCountrysComponentsOnly()
	{
		final CustomerModel editor = modelService.create(CustomerModel.class);
		editor.setUid("mcAccessEditor");
		logIn(editor);

		// The type-level check, without an item, denies the customer write access to uid on the
		// paragraph type.
		assertFalse("no right on the type", accessRightService.isWritable(countryParagraph.getType(), uid, false));
		// Yet the content of the paragraph in the Country version is writable, the version being
		// the user's.
		assertTrue(isWritable(countryParagraph, content));
		assertFalse("not localized", isWritable(countryParagraph, uid));
		// The same property on the Other version's paragraph stays closed.
		assertFalse("another country's version", isWritable(otherParagraph, content));
	}

	@Test
	public void theVersionsThatTheEditorsGroupsMayWriteCountToo()
	{
		final UserGroupModel countryEditors = modelService.create(UserGroupModel.class);
		countryEditors.setUid("mcAccessCountryEditors");
		// Other is granted to a group two levels up: the editor belongs to mcAccessEditors, which
		// belongs to mcAccessCountryEditors; logIn still gives the editor Country directly.
		modelService.setAttributeValue(countryEditors, "writableCatalogVersions", Collections.singletonList(otherVersion));
		final UserGroupModel editors = modelService.create(UserGroupModel.class);
		editors.setUid("mcAccessEditors");
		modelService.setAttributeValue(editors, "groups", Collections.singleton(countryEditors));
		final CustomerModel editor = modelService.create(CustomerModel.class);
		editor.setUid("mcAccessEditor");
		modelService.setAttributeValue(editor, "groups", Collections.singleton(editors));
		modelService.saveAll(countryEditors, editors, editor);
		logIn(editor);

		// The editor holds Other only through that chain of groups, and that is enough to write
		// the paragraph's content there.
		assertTrue(isWritable(otherParagraph, content));
	}

	@Test
	public void rightsOnTheTypeDontOpenAVersionTheUserMayNotWrite()
	{
		final EmployeeModel employee = modelService.create(EmployeeModel.class);
		employee.setUid("mcAccessEmployee");
		logIn(employee);

		// The employee is expected to write uid in the Country version, which the customer could
		// not; in the Other version neither uid nor content opens.
		assertTrue(isWritable(countryParagraph, uid));
		assertFalse(isWritable(otherParagraph, uid));
		assertFalse(isWritable(otherParagraph, content));
	}
}
