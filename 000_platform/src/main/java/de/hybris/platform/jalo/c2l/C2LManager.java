package de.hybris.platform.jalo.c2l;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The languages (and other countries, currencies and regions) of the current tenant.
 */
public class C2LManager
{
	private static final C2LManager INSTANCE = new C2LManager();

	public static C2LManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Creates a language of the ISO code.
	 */
	public Language createLanguage(final String isoCode) throws JaloBusinessException
	{
		return (Language) TypeManager.getInstance().getComposedType(Language.class)
				.newInstance(Collections.singletonMap(C2LItem.ISOCODE, isoCode));
	}

	/**
	 * @throws JaloItemNotFoundException
	 *            if there is no language of the ISO code
	 */
	public Language getLanguageByIsoCode(final String isoCode) throws JaloItemNotFoundException
	{
		final List<Language> languages = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Language} WHERE {isocode} = ?isocode", Map.of("isocode", isoCode), Language.class)
				.getResult();
		if (languages.isEmpty())
		{
			throw new JaloItemNotFoundException("no language of iso code " + isoCode, 0);
		}
		return languages.get(0);
	}

	/**
	 * @return every language, ordered by ISO code
	 */
	public Set<Language> getAllLanguages()
	{
		return new LinkedHashSet<>(FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Language} ORDER BY {isocode}", Collections.emptyMap(), Language.class).getResult());
	}
}
