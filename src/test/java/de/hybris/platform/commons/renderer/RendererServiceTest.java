/*
 * Each test is set up with the model, media and renderer services taken from the application
 * context, and with a newly saved English language made current. The template helper stores the
 * given text as UTF-8 data of a media item and saves a template with that media as content and the
 * velocity renderer type. The tests render a product model, render a Velocity context passed
 * directly, and look up a code that has no template.
 */
package de.hybris.platform.commons.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.hybris.platform.commons.model.renderer.RendererTemplateModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.velocity.VelocityContext;
import org.junit.Before;
import org.junit.Test;


public class RendererServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Assigned in the setup method before each test.
	 */
	private ModelService modelService;
	private MediaService mediaService;
	private RendererService rendererService;

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		rendererService = (RendererService) Registry.getApplicationContext().getBean("rendererService");
		// The language is created and made current here, so that the template content and the
		// product's English name are resolved in that language during rendering.
		final LanguageModel english = modelService.create(LanguageModel.class);
		modelService.setAttributeValue(english, "isocode", "en");
		modelService.save(english);
		((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).setCurrentLanguage(english);
	}

	/**
	 * A template whose content (a media in the session's language) holds the template text.
	 */
	private RendererTemplateModel template(final String code, final String text)
	{
		final MediaModel content = modelService.create("CatalogUnawareMedia");
		content.setCode(code + "-content");
		// The text is stored as UTF-8 bytes, so the renderer reads it back as the template source.
		mediaService.setDataForMedia(content, text.getBytes(StandardCharsets.UTF_8));
		final RendererTemplateModel template = modelService.create(RendererTemplateModel.class);
		modelService.setAttributeValue(template, RendererTemplateModel.CODE, code);
		modelService.setAttributeValue(template, RendererTemplateModel.CONTENT, content);
		// The enumeration value is looked up by type and code through the enumeration manager. It
		// is then turned into a model because the attribute is set on a model.
		modelService.setAttributeValue(template, "rendererType",
				modelService.get(EnumerationManager.getInstance().getEnumerationValue("RendererTypeEnum", "velocity")));
		modelService.save(template);
		return template;
	}

	@Test
	public void templateRendersTheValuesOfAModel()
	{
		// The model passed to render is reached as ctx. For code p1 and name shoe, the text
		// becomes "Product p1: shoe", and the #if adds " (first)", giving the asserted string.
		template("product-label", "Product $ctx.code: $ctx.name#if($ctx.code == 'p1') (first)#end");
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("p1");
		product.setCatalogVersion(createCatalogVersion("rendererTest"));
		product.setName("shoe", Locale.ENGLISH);
		modelService.save(product);

		// The template is looked up by code rather than taken from the helper, so that the lookup
		// is exercised too.
		final RendererTemplateModel template = rendererService.getRendererTemplateForCode("product-label");
		final StringWriter output = new StringWriter();
		rendererService.render(template, product, output);
		assertEquals("Product p1: shoe (first)", output.toString());
	}

	@Test
	public void velocityContextIsUsedAsItIs()
	{
		// Passed as it is, the context exposes greeting at the top level, not under ctx.
		// "$greeting world" therefore renders as "hello world".
		final VelocityContext context = new VelocityContext();
		context.put("greeting", "hello");
		final StringWriter output = new StringWriter();
		rendererService.render(template("greeting", "$greeting world"), context, output);
		assertEquals("hello world", output.toString());
	}

	@Test
	public void unknownCodeIsRefused()
	{
		try
		{
			// No template was created with this code, so the lookup throws
			// UnknownIdentifierException rather than returning null.
			rendererService.getRendererTemplateForCode("nothing");
			fail("no renderer template has the code");
		}
		catch (final UnknownIdentifierException expected)
		{
			// expected
		}
	}
}
