/*
 * Tests the action that exports synonyms for each indexed type of a facet search configuration,
 * with Mockito mocks for every collaborator. setUp chains stubs from the model's name to a single
 * indexed type, so perform's export loop runs once. One test checks the success result; the other
 * makes the export throw and checks the error result.
 */
package de.hybris.platform.solrfacetsearchbackoffice.actions;

import com.google.common.collect.Maps;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.testing.AbstractActionUnitTest;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.Collections;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

@UnitTest
public class ExportSynonymsActionTest extends AbstractActionUnitTest<ExportSynonymsAction>
{

	/**
	 * Serves as both the thrown exception's message and the expected result message, because
	 * perform copies getMessage into the result.
	 */
	private static final String ERROR_MESSAGE = "indexUpdateFailed";
	private ActionContext actionContext;
	private SolrFacetSearchConfigModel lanriNexConfig;
	@Mock
	private SolrSynonymsService solrSynonymsService;

	@Mock
	private FacetSearchConfigService facetSearchConfigService;


	@Mock
	private IndexedType indexedType;

	@Mock
	private FacetSearchConfig facetSearchConfig;

	@Mock
	private IndexConfig indexConfig;

	/**
	 * After initMocks, Mockito injects the synonyms and config-service mocks into this instance's
	 * fields by type.
	 */
	@InjectMocks
	private final ExportSynonymsAction action = new ExportSynonymsAction();

	@Override
	public ExportSynonymsAction getActionInstance() {
		return action;
	}

	@Before
	public void setUp() throws FacetConfigServiceException
	{
		MockitoAnnotations.initMocks(this);

		lanriNexConfig = Mockito.mock(SolrFacetSearchConfigModel.class);
		// create action context
		actionContext = new ActionContext(lanriNexConfig, null, Collections.emptyMap(), Collections.emptyMap());
		Mockito.when(lanriNexConfig.getName()).thenReturn("testConfig");
		// Stubbed only for the name returned above; any other name makes the mock return null, and
		// perform would then fail on getIndexConfig.
		Mockito.when(facetSearchConfigService.getConfiguration("testConfig")).thenReturn(facetSearchConfig);
		Mockito.when(facetSearchConfig.getIndexConfig()).thenReturn(indexConfig);
		final Map<String, IndexedType> indexedTypes = Maps.newHashMap();
		// With one entry, exportSynonyms is called once with this indexedType, the same argument
		// the doThrow stub in testErrorResult expects.
		indexedTypes.put("test", indexedType);
		Mockito.when(indexConfig.getIndexedTypes()).thenReturn(indexedTypes);
	}

	@Test
	public void testSuccessfulExport()
	{

		Assert.assertTrue(action.canPerform(actionContext));
		final ActionResult<SolrFacetSearchConfigModel> result = action.perform(actionContext);
		Assert.assertEquals("success", result.getResultCode());
		// On success perform returns the context's own data model as the payload.
		Assert.assertEquals(lanriNexConfig, result.getData());

	}

	@Test
	public void testErrorResult()
	{
		try
		{
			final FacetConfigExportException indexOperationException = new FacetConfigExportException(ERROR_MESSAGE);
			// exportSynonyms declares FacetConfigExportException, so this stubbing call must sit
			// in the try; the catch fails the test only if that call throws.
			Mockito.doThrow(indexOperationException).when(solrSynonymsService).exportSynonyms(facetSearchConfig, indexedType);
			Assert.assertTrue(action.canPerform(actionContext));
			final ActionResult<SolrFacetSearchConfigModel> result = action.perform(actionContext);
			Assert.assertEquals("error", result.getResultCode());
			Assert.assertEquals(ERROR_MESSAGE, result.getResultMessage());
			// The error result's data is the caught exception itself, so the same instance is
			// expected.
			Assert.assertEquals(indexOperationException, result.getData());
		}
		catch (FacetConfigExportException e)
		{
			Assert.fail();
		}
	}

}
