package de.hybris.platform.personalizationaddon.data;

/**
 * It allows to encode/ decode values
 */
public interface CxViewValueCoder
{
	/**
	 * decode is expected to reverse encode, so decode(encode(x)) equals x.
	 */
	String encode(String input);

	String decode(String input);
}
