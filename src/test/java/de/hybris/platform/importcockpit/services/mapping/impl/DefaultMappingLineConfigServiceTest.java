/*
 * Checks what mappingLineConfigService answers from the import cockpit's Spring XML: the line
 * configuration for a type code or for a mapping line, the whitelisted target types, and the sub
 * types that stay available once a type is blacklisted. Before each test, a child of the platform
 * context is loaded and a cockpit UISession is wired with its own type and UI configuration
 * services. A proxy ZK Session that stores that UISession under
 * UISessionUtils.UI_SESSION_ATTRIBUTE is then made current, so code that reads the current
 * session's attributes finds it. After each test, the current session is cleared and the context
 * is closed.
 */
package de.hybris.platform.importcockpit.services.mapping.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.services.config.impl.UIConfigurationServiceImpl;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.UISessionImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.services.config.mapping.MappingLineConfiguration;
import de.hybris.platform.importcockpit.services.config.mapping.TargetsConfiguration;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.sys.SessionsCtrl;


/**
 * The configuration of the import cockpit's mapping view, as its target section and line components get it in a ZK
 * session: the target types and the lines of a type (by the mapping's base type or the line's property) from the UI
 * configuration of importcockpit-spring.xml, the sub types offered less those left out.
 */
public class DefaultMappingLineConfigServiceTest extends HybrisJUnit4Test
{
	private GenericXmlApplicationContext cockpit;
	private MappingLineConfigService mappingLineConfigService;
	/**
	 * The test creates these two services itself instead of taking them from the context; setUp
	 * gives them the context's beans and hands them to the UI session.
	 */
	private final UIConfigurationServiceImpl uiConfigurationService = new UIConfigurationServiceImpl();
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();

	@Before
	public void setUp()
	{
		cockpit = new GenericXmlApplicationContext();
		cockpit.setParent(Registry.getApplicationContext());
		cockpit.load("classpath:cockpit/importcockpit-spring.xml");
		cockpit.refresh();
		mappingLineConfigService = (MappingLineConfigService) cockpit.getBean("mappingLineConfigService");

		// The cockpit type service gets the context's model and platform type services before the
		// session or the tests call getObjectType.
		cockpitTypeService.setModelService((ModelService) cockpit.getBean("modelService"));
		cockpitTypeService.setPlatformTypeService((TypeService) cockpit.getBean("typeService"));
		// The UI configuration service gets the bean factory holding the definitions loaded from
		// the cockpit XML.
		uiConfigurationService.setBeanFactory(cockpit.getBeanFactory());
		final UISessionImpl uiSession = new UISessionImpl();
		uiSession.setTypeService(cockpitTypeService);
		uiSession.setUiConfigurationService(uiConfigurationService);
		final Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(UISessionUtils.UI_SESSION_ATTRIBUTE, uiSession);
		// Only getAttribute, setAttribute and removeAttribute are backed by the map. Any other
		// Session call throws UnsupportedOperationException naming the method, so a test that
		// reaches one fails at once instead of getting null.
		SessionsCtrl.setCurrent((Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Session.class }, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "getAttribute":
					return attributes.get(args[0]);
				case "setAttribute":
					return attributes.put((String) args[0], args[1]);
				case "removeAttribute":
					return attributes.remove(args[0]);
				default:
					throw new UnsupportedOperationException(method.getName());
			}
		}));
	}

	@After
	public void tearDown()
	{
		// Clearing the current session keeps this proxy and its UI session from reaching later
		// code on the thread.
		SessionsCtrl.setCurrent((Session) null);
		cockpit.close();
	}

	@Test
	public void shouldConfigureLinesOfProductsAndNoneOfOtherTypes()
	{
		final MappingLineConfiguration products = mappingLineConfigService.getMappingLineConfiguration("Product");

		// assertSame proves the service hands back the bean mappingLine.Product itself.
		assertSame(cockpit.getBean("mappingLine.Product"), products);
		// The lists are compared with equals, so the order matters: code has to come before
		// catalogVersion.
		assertEquals(Arrays.asList("Product.code", "Product.catalogVersion"), products.getImportPropertiesQualifiers());
		assertNull(products.getEditorCode("Product.name"));
		// A type without a line configuration gives null, and so does the empty code; neither
		// throws.
		assertNull(mappingLineConfigService.getMappingLineConfiguration("Category"));
		assertNull(mappingLineConfigService.getMappingLineConfiguration(""));
	}

	@Test
	public void shouldFindConfigurationOfLineWithoutMappingByItsProperty()
	{
		// A line built with null as its second argument is still matched to the Product
		// configuration through its qualifier Product.name.
		assertSame(cockpit.getBean("mappingLine.Product"),
				mappingLineConfigService.getMappingLineConfiguration(new AtomicTypeMapping("Product.name", null)));
	}

	@Test
	public void shouldOfferWhitelistedTypesAndSubTypesLessBlacklisted()
	{
		final List<ObjectType> whitelisted = mappingLineConfigService.retrieveWhitelistedTypes();
		// Only the first whitelisted type is checked, and its code has to be Product.
		assertEquals(Collections.singletonList("Product"), Arrays.asList(whitelisted.get(0).getCode()));
		assertTrue(mappingLineConfigService.getTargetsConfiguration().getAttributesBlackListQualifiers().contains("Product.pk"));

		final ObjectType product = cockpitTypeService.getObjectType("Product");
		final ObjectType variant = cockpitTypeService.getObjectType("VariantProduct");
		// Before the blacklist is changed, VariantProduct is offered as a sub type of Product.
		assertTrue(mappingLineConfigService.retrieveAvailableSubTypes(product).contains(variant));

		final TargetsConfiguration targets = mappingLineConfigService.getTargetsConfiguration();
		// This changes the TargetsConfiguration bean the service holds; the finally block puts
		// back an empty blacklist even when an assertion fails.
		targets.setTargetTypesBlackListCodes(Collections.singletonList("VariantProduct"));
		try
		{
			final List<ObjectType> subTypes = mappingLineConfigService.retrieveAvailableSubTypes(product);
			assertFalse(subTypes.contains(variant));
			// Exactly one type is dropped: if product.getSubtypes() has n entries, n − 1 stay
			// available.
			assertEquals(product.getSubtypes().size() - 1, subTypes.size());
		}
		finally
		{
			targets.setTargetTypesBlackListCodes(Collections.<String> emptyList());
		}
	}
}
