package de.hybris.platform.hmc.wizard;

import de.hybris.platform.hmc.HMCServlet;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * The console's screens with its wizards: <code>/wizard?type=&lt;wizard type&gt;</code> opens a wizard, the posts of its
 * screen (<code>id</code> naming the open wizard) drive it; a closed wizard goes back to the explorer, a wizard that
 * opens an item, a type or another wizard goes there.
 */
public class WizardServlet extends HMCServlet
{
	private static final long serialVersionUID = 1L;
	private static final AtomicLong WIZARDS = new AtomicLong();
	/**
	 * The open chip under which a screen leaves the initial values of the wizard it opens next.
	 */
	public static final String PARAMETERS = "hmcWizardParameters";

	@Override
	protected void serve(final String path, final HttpServletRequest request, final HttpServletResponse response,
			final DisplayState state) throws ServletException, IOException
	{
		if (!"/wizard".equals(path))
		{
			super.serve(path, request, response, state);
			return;
		}
		String id = request.getParameter("id");
		WizardEditorChip wizard = id == null ? null : (WizardEditorChip) state.getOpenChip(id);
		if (wizard == null)
		{
			try
			{
				wizard = new WizardEditorChip(state, null, TypeManager.getInstance().getComposedType(request.getParameter("type")),
						(Map) state.getOpenChip(PARAMETERS));
			}
			catch (final JaloBusinessException e)
			{
				throw new ServletException("cannot open the wizard " + request.getParameter("type"), e);
			}
			state.putOpenChip(PARAMETERS, null);
			id = "wizard" + WIZARDS.incrementAndGet();
			state.putOpenChip(id, wizard);
		}
		if ("POST".equals(request.getMethod()))
		{
			wizard.processEvents(getEvents(request));
		}
		else
		{
			wizard.poll();
		}
		final String location = wizard.takeNextLocation();
		if (location != null || wizard.isClosed())
		{
			if (wizard.isClosed())
			{
				state.putOpenChip(id, null);
			}
			response.sendRedirect(request.getContextPath() + "/" + (location == null ? "explorer" : location));
			return;
		}
		request.setAttribute("id", id);
		request.setAttribute("wizard", wizard);
		request.getRequestDispatcher("/WEB-INF/jsp/wizard.jsp").forward(request, response);
	}
}
