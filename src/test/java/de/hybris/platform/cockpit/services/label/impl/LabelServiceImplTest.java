/*
 * Wires a LabelServiceImpl and a cockpit TypeServiceImpl by hand to the platform's model, type and
 * search services from the registry. Only one label provider is registered, under the CMSItem type
 * code. Before each test ImpEx creates a catalog, its Staged version and a content slot, and after
 * each test removes them in reverse order. The tests find those items, wrap them as typed objects
 * and check their text labels, descriptions and icons, both through a super type's provider and
 * through the fallback for a type without one.
 */
package de.hybris.platform.cockpit.services.label.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.hybris.platform.cmscockpit.services.label.impl.CMSItemLabelProvider;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The labels of the cockpits' objects: from the provider of the object's type or of its nearest super type, else the
 * type's name and PK.
 */
public class LabelServiceImplTest extends HybrisJUnit4Test
{
	private final LabelServiceImpl labelService = new LabelServiceImpl();
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUp() throws Exception
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final TypeService typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService(typeService);
		labelService.setModelService(modelService);
		labelService.setTypeService(typeService);
		// The only provider is keyed by CMSItem; ContentSlot has no key of its own, so its label
		// must come from a super type.
		labelService.setLabelProviders(Map.<String, AbstractObjectLabelProvider> of("CMSItem", new CMSItemLabelProvider()));
		// Each block is an ImpEx header followed by rows starting with ';'. The order is catalog,
		// version, slot because each row refers to the one before.
		importData("INSERT_UPDATE Catalog;id[unique=true]\n;labelcatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;labelcatalog;Staged\n"
				+ "INSERT_UPDATE ContentSlot;uid[unique=true];name;catalogVersion(catalog(id),version)\n"
				+ ";headerSlot;Header;labelcatalog:Staged\n");
	}

	@After
	public void tearDown() throws Exception
	{
		// Removed in reverse order of creation, so nothing is removed while a later item still
		// refers to it.
		importData("REMOVE ContentSlot;uid[unique=true]\n;headerSlot\n"
				+ "REMOVE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;labelcatalog;Staged\n"
				+ "REMOVE Catalog;id[unique=true]\n;labelcatalog\n");
	}

	private static void importData(final String impex) throws Exception
	{
		// The text is read as UTF-8, with ';' as field separator and '"' as quote character.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(impex.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	@Test
	public void shouldLabelCmsItemByItsSuperTypesProviderWithCatalogVersion()
	{
		final TypedObject slot = find("SELECT {pk} FROM {ContentSlot} WHERE {uid} = ?code", "headerSlot");
		// The item's own type is ContentSlot, which has no provider of its own.
		assertEquals("ContentSlot", slot.getType().getCode());
		// The CMS provider's format: the name, the uid in brackets, then the version name and the
		// catalog id in parentheses.
		assertEquals("Header [headerSlot] - Staged (labelcatalog)", labelService.getObjectTextLabel(slot));
		// The provider gives an empty description and no icon path.
		assertEquals("", labelService.getObjectDescription(slot));
		assertNull(labelService.getObjectIconPath(slot));
	}

	@Test
	public void shouldLabelObjectOfTypeWithoutProviderByTypeAndPk()
	{
		final TypedObject catalog = find("SELECT {pk} FROM {Catalog} WHERE {id} = ?code", "labelcatalog");
		// The fallback label is the type's name and the item's PK, separated by one space.
		assertEquals(catalog.getType().getName() + " " + ((ItemModel) catalog.getObject()).getPk(),
				labelService.getObjectTextLabel(catalog));
		// Without a provider the description is null, not empty as with the CMS provider.
		assertNull(labelService.getObjectDescription(catalog));
	}

	private TypedObject find(final String query, final String code)
	{
		// Takes the first result of the query with the code bound to ?code, so the query must find
		// at least one item; the type service then wraps it as a typed object.
		return cockpitTypeService.wrapItem(flexibleSearchService.search(query, Map.of("code", code)).getResult().get(0));
	}
}
