/*
 * Extends the generated constants with a currency parameter name, JNDI lookup names and numeric
 * type codes, so callers can reach both the inherited and the added constants through one class.
 */
package de.hybris.platform.elnonor.constants;

public class StandardPaymentModeConstants extends GeneratedStandardPaymentModeConstants
{
	public static final String EXTENSIONNAME = "elnonor";
	
	/**
	 * Parameter name for the payment currency.
	 */
	public static final String PARAM_CURRENCY = "currency";

	/**
	 * Private, so code outside this class cannot create an instance or extend it.
	 */
	private StandardPaymentModeConstants()
	{
	}
	
	public interface JNDI
	{
		String StandardPaymentModeValue = "de.hybris.platform.elnonor.entity.StandardPaymentModeValue";
		String StandardPaymentModeManager = "de.hybris.platform.elnonor.session.StandardPaymentModeManager";
	}

	public interface TYPECODES
	{
		int StandardPaymentMode = 1023;
		int StandardPaymentModeManager = 1021;
		int StandardPaymentModeValue = 1022;
	}

}
