package de.hybris.platform.validation.dto.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendItemActionModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.validation.enums.ValidatorLanguage;
import de.hybris.platform.validation.model.constraints.DynamicConstraintModel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * 013's DTOs of the validation constraints over HTTP on the web start: the item of an item action is set to a dynamic
 * constraint named by its id, as a dynamic or as a type constraint, and an id that names no constraint is refused.
 */
public class ConstraintDTORestTest
{
	private static final String XSI = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

	private static EmbeddedServer server;
	private static String rest;

	private final HttpClient client = HttpClient.newHttpClient();
	private final String unique = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
	private final List<Object> created = new ArrayList<>();

	@BeforeClass
	public static void startWebStart() throws IOException
	{
		final int port;
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		Registry.activateMasterTenant();
		server = WebStart.start(port);
		rest = "http://127.0.0.1:" + port + "/rest";
	}

	@AfterClass
	public static void stopWebStart()
	{
		server.stop();
		RedeployUtilities.shutdown();
	}

	@After
	public void removeCreated()
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			modelService().remove(created.get(i));
		}
	}

	@Test
	public void itemOfAnActionIsADynamicConstraintNamedByItsIdAndAnUnknownIdIsRefused() throws Exception
	{
		final DynamicConstraintModel constraint = modelService().create(DynamicConstraintModel.class);
		constraint.setId("constraint" + unique);
		constraint.setType(((TypeService) Registry.getApplicationContext().getBean("typeService"))
				.getComposedTypeForCode(ProductModel._TYPECODE));
		constraint.setLanguage(ValidatorLanguage.BEANSHELL);
		constraint.setExpression("true");
		save(constraint);
		final MobileReceiveAndSendItemActionModel action = modelService().create(MobileReceiveAndSendItemActionModel.class);
		action.setCode("action" + unique);
		save(action);
		final String item = rest + "/mobilereceiveandsenditemactions/action" + unique;

		final HttpResponse<String> put = send("PUT", item, "<mobilereceiveandsenditemaction " + XSI
				+ "><content xsi:type=\"dynamicConstraintDTO\"><id>constraint" + unique + "</id></content></mobilereceiveandsenditemaction>");
		assertEquals(put.body(), 200, put.statusCode());
		final String content = "<content pk=\"" + constraint.getPk() + "\"";
		assertTrue(send("GET", item, null).body().contains(content));

		final HttpResponse<String> unknown = send("PUT", item, "<mobilereceiveandsenditemaction " + XSI
				+ "><content xsi:type=\"dynamicConstraintDTO\"><id>none" + unique + "</id></content><subject>unknown</subject>"
				+ "</mobilereceiveandsenditemaction>");
		assertEquals(400, unknown.statusCode());
		assertTrue(unknown.body(), unknown.body().contains("no DynamicConstraintModel matches the DynamicConstraintDTO given"));
		final String unchanged = send("GET", item, null).body();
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
		save(action);
		final String item = rest + "/mobilereceiveandsenditemactions/typedAction" + unique;

		assertEquals(200, send("PUT", item, "<mobilereceiveandsenditemaction " + XSI + "><content xsi:type=\"typeConstraintDTO\"><id>typed"
				+ unique + "</id></content></mobilereceiveandsenditemaction>").statusCode());
		assertTrue(send("GET", item, null).body().contains("<content pk=\"" + constraint.getPk() + "\""));

		assertEquals(400, send("PUT", item, "<mobilereceiveandsenditemaction " + XSI + "><content xsi:type=\"dynamicConstraintDTO\"><id>"
				+ action.getCode() + "</id></content></mobilereceiveandsenditemaction>").statusCode());
	}

	private void save(final Object model)
	{
		modelService().save(model);
		created.add(model);
	}

	private static ModelService modelService()
	{
		return (ModelService) Registry.getApplicationContext().getBean("modelService");
	}

	private HttpResponse<String> send(final String method, final String url, final String xml) throws Exception
	{
		final HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("Accept", "application/xml");
		if (xml == null)
		{
			request.method(method, HttpRequest.BodyPublishers.noBody());
		}
		else
		{
			request.header("Content-Type", "application/xml").method(method, HttpRequest.BodyPublishers.ofString(xml));
		}
		return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}
}
