/*
 * Drives the REST web services through the base class helpers. Each test saves a dynamic
 * constraint on the Product type and a mobile receive-and-send item action. It then sends XML PUT
 * bodies whose content element carries an xsi:type and an id, and reads the action back with GET
 * to see which pk its content holds. In the first test, an id that no constraint has is sent
 * together with a changed subject, and the test expects a 400 with a message and no change at all
 * to the stored action. The second test expects a 400 when a dynamicConstraintDTO carries the
 * action's own code as its id. The unique value from the base class is appended to every id and
 * code.
 */
package de.hybris.platform.validation.dto.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendItemActionModel;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.validation.enums.ValidatorLanguage;
import de.hybris.platform.validation.model.constraints.DynamicConstraintModel;
import de.hybris.platform.webservices.RestWebServicesTestCase;

import java.net.http.HttpResponse;

import org.junit.Test;

/**
 * 013's DTOs of the validation constraints over HTTP on the web start: the item of an item action is set to a dynamic
 * constraint named by its id, as a dynamic or as a type constraint, and an id that names no constraint is refused.
 */
public class ConstraintDTORestTest extends RestWebServicesTestCase
{
	/**
	 * Declares the xsi prefix so that xsi:type in the request bodies resolves to the XML Schema
	 * instance namespace.
	 */
	private static final String XSI = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

	@Test
	public void itemOfAnActionIsADynamicConstraintNamedByItsIdAndAnUnknownIdIsRefused() throws Exception
	{
		final DynamicConstraintModel constraint = modelService().create(DynamicConstraintModel.class);
		constraint.setId("constraint" + unique);
		constraint.setType(((TypeService) Registry.getApplicationContext().getBean("typeService"))
				.getComposedTypeForCode(ProductModel._TYPECODE));
		constraint.setLanguage(ValidatorLanguage.BEANSHELL);
		// The expression true makes the constraint hold for any product; only its id matters in
		// this test.
		constraint.setExpression("true");
		save(constraint);
		final MobileReceiveAndSendItemActionModel action = modelService().create(MobileReceiveAndSendItemActionModel.class);
		action.setCode("action" + unique);
		final DeeplinkUrlModel deeplinkUrl = deeplinkUrl();
		// The action starts with a deeplink URL as its content, so a later GET showing the
		// constraint's pk proves the PUT replaced it.
		action.setContent(deeplinkUrl);
		modelService().setAttributeValue(action, "deeplinkUrl", deeplinkUrl);
		save(action);
		final String item = rest + "/mobilereceiveandsenditemactions/action" + unique;

		final HttpResponse<String> put = send("PUT", item, "<mobilereceiveandsenditemaction " + XSI
				+ "><content xsi:type=\"dynamicConstraintDTO\"><id>constraint" + unique + "</id></content></mobilereceiveandsenditemaction>");
		// The response body serves as the assertion message, so a failure shows the server's
		// reply.
		assertEquals(put.body(), 200, put.statusCode());
		// In the GET response the content element carries the pk of the referenced item, which
		// identifies the constraint.
		final String content = "<content pk=\"" + constraint.getPk() + "\"";
		assertTrue(send("GET", item, null).body().contains(content));

		// A subject change rides along with the unknown id, so the test can see whether any part
		// of the refused request was applied.
		final HttpResponse<String> unknown = send("PUT", item, "<mobilereceiveandsenditemaction " + XSI
				+ "><content xsi:type=\"dynamicConstraintDTO\"><id>none" + unique + "</id></content><subject>unknown</subject>"
				+ "</mobilereceiveandsenditemaction>");
		assertEquals(400, unknown.statusCode());
		assertTrue(unknown.body(), unknown.body().contains("no DynamicConstraintModel matches the DynamicConstraintDTO given"));
		final String unchanged = send("GET", item, null).body();
		// The old content must remain and the subject unknown must be absent: the refused request
		// changed nothing.
		assertTrue(unchanged, unchanged.contains(content) && !unchanged.contains("unknown"));
	}

	@Test
	public void aDynamicConstraintIsFoundAsATypeConstraintButAPlainItemIsNot() throws Exception
	{
		final DynamicConstraintModel constraint = modelService().create(DynamicConstraintModel.class);
		constraint.setId("typed" + unique);
		constraint.setType(((TypeService) Registry.getApplicationContext().getBean("typeService"))
				.getComposedTypeForCode(ProductModel._TYPECODE));
		constraint.setLanguage(ValidatorLanguage.BEANSHELL);
		constraint.setExpression("true");
		save(constraint);
		final MobileReceiveAndSendItemActionModel action = modelService().create(MobileReceiveAndSendItemActionModel.class);
		action.setCode("typedAction" + unique);
		final DeeplinkUrlModel deeplinkUrl = deeplinkUrl();
		action.setContent(deeplinkUrl);
		modelService().setAttributeValue(action, "deeplinkUrl", deeplinkUrl);
		save(action);
		final String item = rest + "/mobilereceiveandsenditemactions/typedAction" + unique;

		// The same dynamic constraint is also accepted when its id is sent as a typeConstraintDTO.
		assertEquals(200, send("PUT", item, "<mobilereceiveandsenditemaction " + XSI + "><content xsi:type=\"typeConstraintDTO\"><id>typed"
				+ unique + "</id></content></mobilereceiveandsenditemaction>").statusCode());
		assertTrue(send("GET", item, null).body().contains("<content pk=\"" + constraint.getPk() + "\""));

		// The action's code names an existing item, but not a dynamic constraint, so the PUT is
		// refused with 400.
		assertEquals(400, send("PUT", item, "<mobilereceiveandsenditemaction " + XSI + "><content xsi:type=\"dynamicConstraintDTO\"><id>"
				+ action.getCode() + "</id></content></mobilereceiveandsenditemaction>").statusCode());
	}
}
