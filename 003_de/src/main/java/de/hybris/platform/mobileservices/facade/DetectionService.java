package de.hybris.platform.mobileservices.facade;

import java.util.List;

/**
 * Service to check whether mobile devices are detected.
 */
public interface DetectionService
{

	/**
	 * Checks if an User-Agent belongs to a mobile device.
	 *
	 * @param userAgent
	 *           String representing the User-Agent provided within the HTTP Header request.
	 *
	 * @return {@code true} if the User-Agent string is detected as a mobile one, {@code false} otherwise.
	 */
	boolean isMobileDevice(String userAgent);

	/**
	 * Checks if an User-Agent belongs to a desktop device.
	 *
	 * @param userAgent
	 *           String representing the User-Agent provided within the HTTP Header request.
	 *
	 * @return {@code true} if the User-Agent string is detected as a desktop one, {@code false} otherwise.
	 */
	boolean isDesktop(String userAgent);

	/**
	 * Checks if the user-agent belongs to any known BOT device
	 * 
	 * @param userAgent
	 *           String representing the User-Agent provided within the HTTP Header request.
	 * 
	 * @return {@code true} if the User-Agent string is detected as a bot one, {@code false} otherwise.
	 */
	boolean isBot(String userAgent);

	/**
	 * Checks if the client device can render output in the WML language.
	 *
	 * @param userAgent
	 *           String representing the User-Agent provided within the HTTP Header request.
	 * @param header
	 *           the list of headers.
	 *
	 * @return {@code true} if the headers and user-agent string indicate that the client device can render WML,
	 *         {@code false} otherwise.
	 */
	boolean isWmlCapable(String userAgent, List<String> header);

	/**
	 * Takes the same arguments as isWmlCapable: the User-Agent string and the list of headers.
	 */
	boolean isXhtmlCapable(String userAgent, List<String> header);

	boolean isiPhoneCapable(String userAgent, List<String> header);

	/**
	 * The result is a String derived from the User-Agent alone; no headers are passed.
	 */
	String getMobileScreenSize(String userAgent);

	String getBrand(String userAgent);

	String getModel(String userAgent);

	/**
	 * This enumeration is responsible for implementing the negative strings that will be queried for Desktop devices.
	 *
	 */
	public enum DesktopNegatives
	{
		/**
		 * Values keep their mixed case and spacing as written, e.g. "Windows CE". Any
		 * case-insensitive matching is left to the caller.
		 */
		MIDP("MIDP"),

		WINDOWSCE("Windows CE"),
		SYMBIAN("Symbian"),
		IPHONE("iPhone"),
		ANDROID("Android"),
		MOBILE("mobile"),

		WAP("WAP"),
		WIRELESS("Wireless"),
		MMP("MMP"),
		HTC("HTC"),
		NOKIA("Nokia"),
		PALM("Palm"),
		POCKET("Pocket"),

		LG("LG"),
		SAMSUNG("Samsung"),
		MOTOROLA("Motorola");

		private final String name;

		DesktopNegatives(final String name)
		{
			this.name = name;
		}

		/**
		 * Returns the search text, not the constant name. For example, WINDOWSCE gives "Windows
		 * CE".
		 */
		public String getName()
		{
			return this.name;
		}
	}

	/**
	 * This enumeration is responsible for implementing the strings that will be queried for Desktop devices.
	 * 
	 */
	public enum DesktopStrings
	{
		OPERA("opera"),
		LINUX("linux"),
		GOOGLEBOT("Googlebot"),
		YAHOO("Yahoo"),
		MSN("msn"),
		/**
		 * This entry is "Mobile", while DesktopNegatives.MOBILE is "mobile". The two differ only
		 * in case.
		 */
		MOBILE("Mobile"),
		MSIE("msie"),
		MOZILLA("mozilla"),
		SAFARI("safari"),
		CHROME("chrome"),
		GECKO("gecko");

		private final String name;

		DesktopStrings(final String name)
		{
			this.name = name;
		}

		public String getName()
		{
			return this.name;
		}
	}
	
	/** Strings that will be queried for iPhone-capable devices. */
	public enum IPhoneStrings
	{
		/** all strings are lower case */
		IPHONE("iphone"),
		APPLE("apple"),
		TOUCH("touch"),
	   IPAD("ipad"),
	   MOBILE("mobile");
	
		private final String name;

		IPhoneStrings(final String name)
		{
			this.name = name;
		}

		public String getName()
		{
			return this.name;
		}
	}
}
