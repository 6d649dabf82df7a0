package de.hybris.platform.warehousingbackoffice.actions.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.CockpitDefinitions.ActionDefinition;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.commons.model.renderer.RendererTemplateModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.warehousingbackoffice.services.printpacklabel.PrintPackLabelService;
import de.hybris.platform.warehousingbackoffice.services.printshippinglabel.PrintShippingLabelService;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The print-label half of the warehousing back office: a consignment's label is its renderer template filled with the
 * consignment and the action's labels, made into the script that opens it in a browser window.
 */
public class PrintLabelTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private ConsignmentModel consignment;

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(PrintLabelTest.class.getClassLoader());
	}

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final LanguageModel english = modelService.create(LanguageModel.class);
		modelService.setAttributeValue(english, "isocode", "en");
		modelService.save(english);
		((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).setCurrentLanguage(english);
		consignment = modelService.create(ConsignmentModel.class);
		consignment.setCode("c1");
		modelService.save(consignment);
	}

	private void template(final String code, final String text)
	{
		final MediaService mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		final MediaModel content = modelService.create("CatalogUnawareMedia");
		content.setCode(code + "-content");
		modelService.save(content);
		mediaService.setDataForMedia(content, text.getBytes(StandardCharsets.UTF_8));
		final RendererTemplateModel template = modelService.create(RendererTemplateModel.class);
		modelService.setAttributeValue(template, RendererTemplateModel.CODE, code);
		modelService.setAttributeValue(template, RendererTemplateModel.CONTENT, content);
		modelService.setAttributeValue(template, "rendererType",
				modelService.get(EnumerationManager.getInstance().getEnumerationValue("RendererTypeEnum", "velocity")));
		modelService.save(template);
	}

	private ActionContext<ConsignmentModel> context(final String actionId)
	{
		final ActionDefinition action = Backoffice.getCurrent().getDefinitions().getAction(actionId);
		return new ActionContext<>(consignment, actionId, new HashMap<>(), action.labels);
	}

	@Test
	public void thePackLabelOpensTheFilledTemplateInAWindow()
	{
		template("pack-template", "<div class=\"label\">\n\t$labels.get('order.id'): $consignment.code\n</div>");

		final String script = BackofficeSpringUtil.getBean("printPackLabelService", PrintPackLabelService.class)
				.printPackLabel(consignment, context("de.hybris.platform.warehousingbackoffice.actions.print.packlabel"));

		assertTrue(script, script.startsWith("var myWindow = window.open('','','width=950,height=800,scrollbars=yes');"));
		assertTrue(script, script.contains("myWindow.document.write(\"<div class=label>Order: c1</div>\")"));
		assertTrue(script, script.contains("alert(\"Allow pop-up windows to print\")"));
	}

	@Test
	public void theShippingLabelGivesTheConsignmentATrackingId()
	{
		template("shipping-label-template", "$labels.get('trackingNumber') of $consignment.code");

		final String script = BackofficeSpringUtil.getBean("printShippingLabelService", PrintShippingLabelService.class)
				.printShippingLabel(consignment, context("de.hybris.platform.warehousingbackoffice.actions.print.shippinglabel"));

		modelService.refresh(consignment);
		assertNotNull(modelService.getAttributeValue(consignment, "trackingID"));
		assertTrue(script, script.contains("Tracking number of c1"));
	}

	@Test
	public void aConsignmentIsNeededToPrint()
	{
		final PrintPackLabelAction action = Backoffice.getCurrent().createBean(PrintPackLabelAction.class.getName());
		final ActionContext<ConsignmentModel> context = context("de.hybris.platform.warehousingbackoffice.actions.print.packlabel");
		assertTrue(action.canPerform(context));
		assertFalse(action.canPerform(new ActionContext<>(null, "print", new HashMap<>(), new HashMap<>())));
	}
}
