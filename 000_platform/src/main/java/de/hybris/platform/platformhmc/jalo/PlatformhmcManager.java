package de.hybris.platform.platformhmc.jalo;

import de.hybris.platform.cronjob.jalo.MoveMediaWizard;
import de.hybris.platform.hmc.jalo.HMCManager;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.syvador.constants.GeneratedSyvadorConstants;

import java.util.Map;


/**
 * The manager of the extension <code>platformhmc</code>, the console's screens of the platform's extensions: it
 * creates the wizards that their actions open.
 */
public class PlatformhmcManager extends Extension
{
	public static final String EXTENSIONNAME = "platformhmc";

	public static PlatformhmcManager getInstance()
	{
		return (PlatformhmcManager) JaloSession.getCurrentSession().getExtensionManager().getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * @return a new move media wizard with the initial values (the medias to move among them), set through its setters
	 *         (it keeps them in the cron job it prepares)
	 */
	public MoveMediaWizard createMoveMediaWizard(final Map values)
	{
		final MoveMediaWizard wizard = (MoveMediaWizard) HMCManager.getInstance()
				.createWizard(GeneratedSyvadorConstants.TC.MOVEMEDIAWIZARD);
		try
		{
			wizard.setAllAttributes(getSession().getSessionContext(), values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set the values of the move media wizard", 0);
		}
		return wizard;
	}
}
