package de.hybris.platform.cockpit.services;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;


/**
 * The cockpit's view of the platform: its languages, the current user and the user's permissions.
 */
public interface SystemService
{
	/**
	 * @return the active languages of the platform
	 */
	List<LanguageModel> getAvailableLanguages();

	/**
	 * @return the languages that the current user reads localized values in: the active languages (the platform keeps
	 *         no reading rights of languages per user), in their order
	 */
	Set<LanguageModel> getAllReadableLanguages();

	/**
	 * @return the ISO codes of {@link #getAllReadableLanguages()}, in their order
	 */
	default Set<String> getAllReadableLanguageIsos()
	{
		final Set<String> isos = new LinkedHashSet<String>();
		for (final LanguageModel language : getAllReadableLanguages())
		{
			isos.add(language.getIsocode());
		}
		return isos;
	}

	/**
	 * @return the ISO codes of the active languages
	 */
	Set<String> getAvailableLanguageIsos();

	/**
	 * @return the language of the current session
	 */
	LanguageModel getCurrentLanguage();

	/**
	 * @return the active language of the locale (of its ISO code, else of its language), null if there is none
	 */
	LanguageModel getLanguageForLocale(Locale locale);

	UserModel getCurrentUser();

	/**
	 * @return whether the current user has the permission (e.g. "create", "remove") on the type of the code
	 */
	boolean checkPermissionOn(String typeCode, String permission);
}
