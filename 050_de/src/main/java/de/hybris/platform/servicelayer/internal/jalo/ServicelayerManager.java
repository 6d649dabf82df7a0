package de.hybris.platform.servicelayer.internal.jalo;

import de.hybris.platform.hmc.jalo.UserProfile;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Answers questions of the service layer about the current session that the jalo layer knows.
 */
public class ServicelayerManager
{
	private static final ServicelayerManager INSTANCE = new ServicelayerManager();
	private static final String USER_PROFILE = "userprofile";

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

	/**
	 * @return the languages that the session's user may read localized values in: every language of the system, as
	 *         {@link #getAllWritableLanguages()}
	 */
	public Set<Language> getAllReadableLanguages()
	{
		return new LinkedHashSet<>(C2LManager.getInstance().getAllLanguages());
	}

	/**
	 * @return every language of the system
	 */
	public Set<Language> getAllLanguages()
	{
		return new LinkedHashSet<>(C2LManager.getInstance().getAllLanguages());
	}

	/**
	 * @return the profile of the session's user (its <code>userprofile</code>), created and assigned if it has none
	 */
	public UserProfile getOrCreateUserProfile()
	{
		final User user = JaloSession.getCurrentSession().getUser();
		try
		{
			UserProfile profile = (UserProfile) user.getAttribute(USER_PROFILE);
			if (profile == null)
			{
				profile = (UserProfile) TypeManager.getInstance().getComposedType(UserProfile.class)
						.newInstance(Collections.singletonMap(Item.OWNER, user));
				user.setAttribute(USER_PROFILE, profile);
			}
			return profile;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot get the profile of " + user.getLogin(), 0);
		}
	}
}
