package de.hybris.platform.servicelayer.internal.jalo;

import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Answers questions of the service layer about the current session that the jalo layer knows.
 */
public class ServicelayerManager
{
	private static final ServicelayerManager INSTANCE = new ServicelayerManager();

	public static ServicelayerManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the languages that the session's user may write localized values in: every language of the system, since
	 *         its type system restricts no principal to some of them
	 */
	public Set<Language> getAllWritableLanguages()
	{
		return new LinkedHashSet<>(C2LManager.getInstance().getAllLanguages());
	}
}
