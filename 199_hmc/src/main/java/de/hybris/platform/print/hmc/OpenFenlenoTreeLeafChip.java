/*
 * A tree leaf that shows no editor of its own. Selecting it opens a named window and redirects it
 * to the fenleno web module. The URL carries a login token for the session user, so the module
 * opens with that user and the session language. edit() starts the flow and logs password encoder
 * failures instead of passing them on.
 */
package de.hybris.platform.print.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.TreeLeafChip;
import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.webchips.Blank;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.persistence.security.EJBPasswordEncoderNotFoundException;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.Utilities;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings ("unchecked")
public class OpenFenlenoTreeLeafChip extends TreeLeafChip {
	
	private static final Logger LOG = Logger.getLogger(OpenFenlenoTreeLeafChip.class.getName());

	public OpenFenlenoTreeLeafChip(final DisplayState displayState, final Chip parent) {
		super(displayState, parent);
	}

	// A missing password encoder only logs its message, so the tree stays usable and no window is
	// redirected.
	@Override
	protected void edit() {
		try {
			openFenleno();
		} catch (final EJBPasswordEncoderNotFoundException e) {
			LOG.error(e.getMessage());
		}
	}

	// This leaf has no display chip, which matches getDisplayChip returning null.
	@Override
	public boolean hasDisplayChip() {
		return false;
	}

	@Override
	public void processEvents(final Map<String, List<String>> events) {
		super.processEvents(events);
	}

	// The window is opened before the redirect, because the redirect acts on that window.
	public void openFenleno() throws EJBPasswordEncoderNotFoundException {
		final DisplayState ds  = getDisplayState();
		final JaloSession js = ds.getJaloSession();
		// The Blank main chip only fills the window until the redirect loads the module page.
		final Window window = new Window(ds, HMCHelper.getLocalizedString("print.fenleno.title"));
		window.setMainChip(new Blank(ds, window));
		// The fixed window name means each later open goes to the same named window.
		final WindowOpenEvent woe = new WindowOpenEvent(window, ConfigConstants.getInstance().WINDOW_ORGANIZER){
			@Override
			public String getWindowName()	{
				return "_HMC_fenleNo";
			}
			
		};
		
		window.open(woe);
		// Produces e.g. "<fenleno module path>/index.zul?<token
		// parameter>=<token>&openedTS=<current millis>&lang=en&y_loc=en_US". openedTS makes each
		// URL differ from the previous one.
		final String url = new StringBuilder().
			append(Utilities.getInstalledWebModules().get("fenleno")).
			append("/index.zul?").
			append(Config.getParameter("login.token.url.parameter")).
			append("=").
			append(UserManager.getInstance().generateLoginTokenCookieValue(js.getUser(), js.getSessionContext().getLanguage().getIsoCode())).
			append("&").
			append("openedTS").
			append("=").
			append(System.currentTimeMillis()).
			append("&").
			append("lang").
			append("=").
			append(js.getSessionContext().getLanguage().getIsoCode()).
			append("&").
			append("y_loc").
			append("=").
			append(js.getSessionContext().getLanguage().getLocale()).
			toString();
		
		// The token is made from the session user and language, so the module sees the same user
		// and language.
		window.redirect(url);
	}

	@Override
	public String getIcon() {
		return "images/icons/t_undefined.gif";
	}

	@Override
	public String getName() {
		return getDisplayState().getLocalizedString("openprintcockpitnode");
	}

	@Override
	public boolean isActive() 
	{
		return true;
	}

	@Override
	protected Chip getDisplayChip (final Chip parent) 
	{
		// Returns null because hasDisplayChip is false.
		return null;
	}

}
