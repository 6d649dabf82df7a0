/*
 * Switches the session user to a new customer, then runs two comet call processors of the
 * controller bean in turn. The operating-system call must go through and leave MACOSX in the
 * session manager. The attribute call must throw a CometException carrying the denied result code.
 * The finally block gives the session back to admin on every path.
 */
package de.hybris.platform.print.comet.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.OS;
import de.hybris.platform.print.comet.PublicationController;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;


/**
 * 015's guard of the comet calls that change something: a user who may not change an item is refused an attribute
 * change of it with CHANGE_DENIED, while a call that only sets the session's operating system passes.
 */
public class CometServicePermissionAdviceTest extends HybrisJUnit4TransactionalTest
{
	@Test
	public void attributeChangeIsDeniedToUserWhoMayNotChangeTheItem() throws Exception
	{
		final PublicationController controller = (PublicationController) Registry.getApplicationContext().getBean(
				"DefaultPublicationController");
		final Publication publication = (Publication) TypeManager.getInstance().getComposedType("Publication")
				.newInstance(map("code", "pub"));
		final Page page = (Page) TypeManager.getInstance().getComposedType("Page")
				.newInstance(map("code", "p1", "id", "page1", "publication", publication));
		final User customer = (User) TypeManager.getInstance().getComposedType("Customer").newInstance(map("uid", "dtp"));
		// The comet calls below run as this customer.
		JaloSession.getCurrentSession().setUser(customer);
		try
		{
			final Map<String, String> osParameters = new HashMap<String, String>();
			osParameters.put("os", OS.MACOSX.getCometQualifier());
			// This call is checked before the attribute call, so a refusal here would show the
			// guard blocking a call that only sets session state.
			controller.getCometCallProcessor("SET_os").process("SET_os", osParameters);
			assertEquals(OS.MACOSX, PrintManager.getInstance().getSessionManager().getOperatingSystem());

			final Map<String, String> parameters = new HashMap<String, String>();
			parameters.put(CometConstants.Action.ID, page.getId());
			// Only the page id is passed; the test needs the refusal, not a completed change.
			controller.getCometCallProcessor("SET_attribute").process("SET_attribute", parameters);
			// fail throws an AssertionError, which the CometException catch below does not take,
			// so a call that succeeds fails the test.
			fail("a customer changed a page");
		}
		catch (final CometException e)
		{
			assertEquals(CometConstants.ResultCode.CHANGE_DENIED.code(), e.getResultCode());
		}
		finally
		{
			// Restores admin even after a failed assertion, so the session is not left to the
			// customer.
			JaloSession.getCurrentSession().setUser(UserManager.getInstance().getUserByLogin("admin"));
		}
	}

	/**
	 * Builds an attribute map from alternating keys and values, e.g. map("code", "p1", "id",
	 * "page1") gives {code=p1, id=page1}. Keys must be Strings. An odd count of arguments throws
	 * ArrayIndexOutOfBoundsException on the last key.
	 */
	private static Map<String, Object> map(final Object... keysAndValues)
	{
		final Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
