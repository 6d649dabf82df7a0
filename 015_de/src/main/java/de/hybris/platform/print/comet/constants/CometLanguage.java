package de.hybris.platform.print.comet.constants;

/**
 * This enum represents a set of languages known to COMET.
 * 
 */
public enum CometLanguage
{
	/**
	 * Comet ids run from 0 to 37 without gaps or repeats, so a lookup by id finds at most one
	 * constant. Regional codes use an underscore, as in "en_UK".
	 */
	ENGLISH(0, "en"), //
	ENGLISH_UK(1, "en_UK"), //
	GERMAN(2, "de"), //
	FRENCH(3, "fr"), //
	JAPANESE(4, "ja"), //
	SPANISH(5, "es"), //
	PORTUGUESE(6, "pt"), //
	SWEDISH(7, "sv"), //
	DANISH(8, "da"), //
	DUTCH(9, "nl"), //
	ITALIAN(10, "it"), //
	NORWEGIAN(11, "no"), //
	FINNISH(12, "fi"), //
	GREEK(13, "el"), //
	CZECH(14, "cs"), //
	POLISH(15, "pl"), //
	CROATIAN(16, "hr"), //
	HUNGARIAN(17, "hu"), //
	RUSSIAN(18, "ru"), //
	SLOVAK(19, "sk"), //
	TURKISH(20, "tr"), //
	ROMANIAN(21, "ro"), //
	BULGARIAN(22, "bg"), //
	BELARUSIAN(23, "be"), //
	ESTONIAN(24, "et"), //
	LATVIAN(25, "lv"), //
	LITHUANIAN(26, "lt"), //
	SLOVENE(27, "sl"), //
	UKRAINIAN(28, "uk"), //
	HEBREW(29, "he"), //
	ARABIC(30, "ar"), //
	KOREAN(31, "ko"), //
	CHINESE(32, "zh"), //
	CHINESE_TAIWAN(33, "zh_TW"), //
	TAMIL(34, "ta"), //
	THAI(35, "th"), //
	VIETNAMESE(36, "vi"), //
	ALBANIAN(37, "sq");

	private final int cometId;
	private final String isocode;

	/**
	 * Private constructor for an enum value.
	 * 
	 * @param cometId
	 *           The id for Comet
	 * @param isocode
	 *           The isocode of the language as defined by hybris locale settings
	 */
	private CometLanguage(final int cometId, final String isocode)
	{
		this.cometId = cometId;
		this.isocode = isocode;
	}

	/**
	 * Get the comet id of this enum instance.
	 * 
	 * @return a non-negative integer value
	 */
	public int getCometId()
	{
		return cometId;
	}

	/**
	 * Get the isocode representation of this language.
	 * 
	 * @return the isocode as returned by hybris.
	 */
	public String getIsocode()
	{
		return isocode;
	}

	/**
	 * Lookup a language enumeration instance by the given comet id.
	 * 
	 * @param cometId
	 *           The id to look up
	 * @return on of the enums or {@code null} if none found.
	 */
	public static CometLanguage getCometLanguage(final int cometId)
	{
		// Linear scan over all constants. An unknown id such as -1 or 38 returns null instead of
		// throwing, so callers must handle null.
		for (final CometLanguage lang : CometLanguage.values())
		{
			if (lang.getCometId() == cometId)
			{
				return lang;
			}
		}
		return null;
	}
}
