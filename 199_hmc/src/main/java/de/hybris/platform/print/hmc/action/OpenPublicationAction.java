package de.hybris.platform.print.hmc.action;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.hmc.webchips.Blank;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.Utilities;

/**
 * {@link ItemAction} implementation which opens up a new Print Cockpit window in the HMC
 * and redirects it to the Print Cockpit web app with the {@link Publication} and a login token.
 * 
 *
 */
public class OpenPublicationAction extends ItemAction
{
	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final Item item = getItem(event);
		if (item == null)
		{
			// No item gives result code 1 without a message. A wrong item type below also gives
			// code 1, but with a message.
			return new ActionResult(1, false, false);
		}

		if (item instanceof Publication)
		{
			final Publication publication = (Publication) item;
			final Chip chip = (Chip) event.getSource();

			final DisplayState ds = chip.getDisplayState();
			final JaloSession js = ds.getJaloSession();


			final Window window = new Window(ds, HMCHelper.getLocalizedString("print.fenleno.title")); //$NON-NLS-1$
			window.setMainChip(new Blank(ds, window));


			// The window name is fixed, so every publication opened here targets the same
			// "_HMC_fenleNo" window name.
			final WindowOpenEvent woe = new WindowOpenEvent(window, ConfigConstants.getInstance().WINDOW_ORGANIZER)
			{
				@Override
				public String getWindowName()
				{
					return "_HMC_fenleNo"; //$NON-NLS-1$
				}
			};

			// The window is opened first. The redirect further down is sent to this already opened
			// window.
			window.open(woe);

			final StringBuilder sb = new StringBuilder();

			// The path is looked up by the "fenleno" key. If that key is absent, the lookup
			// gives null and StringBuilder appends the text "null".
			final String webappName = (String) Utilities.getInstalledWebModules().get("fenleno"); //$NON-NLS-1$
			sb.append(webappName);
			sb.append("/index.zul?"); //$NON-NLS-1$

			// The token parameter name comes from configuration. The token is generated for the
			// session user and the session language ISO code.
			sb.append(Config.getParameter("login.token.url.parameter")).append('=') //$NON-NLS-1$
					.append(UserManager.getInstance().generateLoginTokenCookieValue(js.getUser(),
							js.getSessionContext().getLanguage().getIsoCode()));

			// The publication is identified only by its PK.
			sb.append('&').append("publication").append('=').append(publication.getPK()); //$NON-NLS-1$

			//this param prevents browsers from cacheing
			sb.append('&').append("openedTS").append('=') //$NON-NLS-1$
					.append(System.currentTimeMillis());

			// The session language is sent twice: as ISO code in "lang" and as locale in "y_loc".
			sb.append('&').append("lang").append('=').append( //$NON-NLS-1$
					js.getSessionContext().getLanguage().getIsoCode());
			sb.append('&').append("y_loc").append('=').append( //$NON-NLS-1$
					js.getSessionContext().getLanguage().getLocale());

			window.redirect(sb.toString());

			// Code 0 marks success.
			return new ActionResult(0, false, false);

		}
		else
		{
			return new ActionResult(1, "Item must be a publication!", false, true); //$NON-NLS-1$
		}
	}

}
